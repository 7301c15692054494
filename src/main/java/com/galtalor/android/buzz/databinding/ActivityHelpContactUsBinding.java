/*
 * Declares the binding for the activity_help_contact_us layout. It exposes a primary button, an
 * image, a DescriptionCell and a second text view as final fields, beside the bindable
 * ContactUsActivityViewModel that a subclass's setViewModel stores and applies. Static inflate and
 * bind methods turn the layout id into a binding through ViewDataBinding. They use
 * DataBindingUtil's default component unless one is passed.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.help.ContactUsActivityViewModel;
import com.lorvivik.protect.components.cell.description.DescriptionCell;

public abstract class ActivityHelpContactUsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton illustrationDescriptionBtnPrimary;
    @NonNull
    public final AppCompatImageView illustrationDescriptionImg;
    @NonNull
    public final DescriptionCell illustrationDescriptionText;
    @NonNull
    public final TextView illustrationDescriptionText2;
    @Bindable
    protected ContactUsActivityViewModel mViewModel;

    /**
     * The subclass supplies _localFieldCount and the four views, already located in the inflated
     * tree and cast to these types.
     */
    protected ActivityHelpContactUsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton illustrationDescriptionBtnPrimary,
            AppCompatImageView illustrationDescriptionImg, DescriptionCell illustrationDescriptionText,
            TextView illustrationDescriptionText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.illustrationDescriptionBtnPrimary = illustrationDescriptionBtnPrimary;
        this.illustrationDescriptionImg = illustrationDescriptionImg;
        this.illustrationDescriptionText = illustrationDescriptionText;
        this.illustrationDescriptionText2 = illustrationDescriptionText2;
    }

    /**
     * Implementations store the model in mViewModel, which is what getViewModel returns.
     */
    public abstract void setViewModel(@Nullable ContactUsActivityViewModel viewModel);

    @Nullable
    public ContactUsActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHelpContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a component are marked deprecated; the others route through them
     * with the default component.
     */
    @Deprecated
    @NonNull
    public static ActivityHelpContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passes root and attachToRoot along with the layout id. The inflater-only overloads use a
        // null root and false.
        return ViewDataBinding.<ActivityHelpContactUsBinding>inflateInternal(inflater, R.layout.activity_help_contact_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHelpContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpContactUsBinding>inflateInternal(inflater, R.layout.activity_help_contact_us, null, false, component);
    }

    public static ActivityHelpContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpContactUsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view is the root of an inflated activity_help_contact_us
        // layout.
        return (ActivityHelpContactUsBinding)bind(component, view, R.layout.activity_help_contact_us);
    }
}
