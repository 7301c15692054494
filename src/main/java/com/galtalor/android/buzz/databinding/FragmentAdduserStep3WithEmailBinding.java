/*
 * Abstract binding for the add-user step-3 layout with email: it holds the views from that layout,
 * the bindable view model and static factories that inflate or attach the layout. Each factory
 * without a component argument passes the default component from DataBindingUtil to the overload
 * that takes one. The layout resource is fixed in every factory, so the object returned is the
 * binding the data binding library makes for that layout. setViewModel is abstract, and the
 * subclass is what stores the model, marks the bindings dirty and schedules the rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3WithEmailFragmentViewModel;

public abstract class FragmentAdduserStep3WithEmailBinding extends ViewDataBinding {

    /**
     * The view fields are final and non-null and are set once, from the subclass's mapped view
     * array, in the constructor.
     */
    @NonNull
    public final AppCompatButton buttonBack;
    @NonNull
    public final ImageView buttonShare;
    @NonNull
    public final TextView infoMail;
    @NonNull
    public final TextView keypadCode;
    @NonNull
    public final ImageView picUser;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final TextView txtCongrats;
    @NonNull
    public final TextView txtEmail;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final LinearLayout userInfos;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    protected AddUserStep3WithEmailFragmentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass listens on. The subclass
     * passes the views in exactly this parameter order.
     */
    protected FragmentAdduserStep3WithEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonBack, ImageView buttonShare, TextView infoMail, TextView keypadCode, ImageView picUser, ProgressBar progress, AppCompatTextView title, TextView txtCongrats, TextView txtEmail, TextView txtName, LinearLayout userInfos ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonShare = buttonShare;
        this.infoMail = infoMail;
        this.keypadCode = keypadCode;
        this.picUser = picUser;
        this.progress = progress;
        this.title = title;
        this.txtCongrats = txtCongrats;
        this.txtEmail = txtEmail;
        this.txtName = txtName;
        this.userInfos = userInfos;
    }

    public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3WithEmailFragmentViewModel viewModel);

    @Nullable
    public com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3WithEmailFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAdduserStep3WithEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root is used only for layout parameters, and the caller adds
        // the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAdduserStep3WithEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAdduserStep3WithEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_adduser_step3_with_email, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAdduserStep3WithEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAdduserStep3WithEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return (FragmentAdduserStep3WithEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_adduser_step3_with_email, null, false, bindingComponent);
    }
    public static FragmentAdduserStep3WithEmailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAdduserStep3WithEmailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return (FragmentAdduserStep3WithEmailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_adduser_step3_with_email);
    }
}
