/*
 * Declares the typed view holder for the fragment_account_editing layout, keeping each named view
 * in a public final field and the MyAccountFragmentViewModel in a bindable field. The static
 * inflate and bind methods build an instance through ViewDataBinding using that one layout id. The
 * non-deprecated overloads supply DataBindingUtil's default component. Storing the view model and
 * refreshing the views are left to a subclass through setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragmentViewModel;
import com.lorvivik.protect.components.cell.title.TitleCell;

public abstract class FragmentAccountEditingBinding extends ViewDataBinding {

    /**
     * Written by setViewModel in the implementing class; getViewModel returns it as stored, so it
     * is null until one is set.
     */
    @Bindable
    protected MyAccountFragmentViewModel mViewModel;

    @NonNull
    public final EditText accEditFirstName;
    @NonNull
    public final EditText accEditLastName;
    @NonNull
    public final TitleCell accEditPasscode;
    @NonNull
    public final TextView accEditPhone;
    @NonNull
    public final TitleCell accEditPwd;
    @NonNull
    public final TextView accEmail;
    @NonNull
    public final TitleCell accountProperties;
    @NonNull
    public final LinearLayout containerEmail;
    @NonNull
    public final LinearLayout editPhone;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TitleCell rgpdLegalDocs;
    @NonNull
    public final LinearLayout sectionGDPR;
    @NonNull
    public final LinearLayout sectionInformation;
    @NonNull
    public final TextView userChangePhoto;
    @NonNull
    public final ImageView userPhoto;

    /**
     * The subclass passes views taken from its bindings array, and _localFieldCount is how many
     * observables it may register; the views are stored unchanged so callers reach them directly.
     */
    protected FragmentAccountEditingBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText accEditFirstName, EditText accEditLastName, TitleCell accEditPasscode, TextView accEditPhone, TitleCell accEditPwd, TextView accEmail, TitleCell accountProperties, LinearLayout containerEmail, LinearLayout editPhone, ProgressBar progress, TitleCell rgpdLegalDocs, LinearLayout sectionGDPR, LinearLayout sectionInformation, TextView userChangePhoto, ImageView userPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accEditFirstName = accEditFirstName;
        this.accEditLastName = accEditLastName;
        this.accEditPasscode = accEditPasscode;
        this.accEditPhone = accEditPhone;
        this.accEditPwd = accEditPwd;
        this.accEmail = accEmail;
        this.accountProperties = accountProperties;
        this.containerEmail = containerEmail;
        this.editPhone = editPhone;
        this.progress = progress;
        this.rgpdLegalDocs = rgpdLegalDocs;
        this.sectionGDPR = sectionGDPR;
        this.sectionInformation = sectionInformation;
        this.userChangePhoto = userChangePhoto;
        this.userPhoto = userPhoto;
    }

    /**
     * The shown implementation stores the view model, marks it dirty and requests a rebind, so
     * views change only after the pending bindings execute.
     */
    public abstract void setViewModel(@Nullable MyAccountFragmentViewModel viewModel);

    @Nullable
    public MyAccountFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned binding's root view itself.
     */
    @NonNull
    public static FragmentAccountEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAccountEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so the inflated hierarchy always matches the fields
        // declared above.
        return ViewDataBinding.<FragmentAccountEditingBinding>inflateInternal(inflater, R.layout.fragment_account_editing, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from one.
     */
    @NonNull
    public static FragmentAccountEditingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAccountEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountEditingBinding>inflateInternal(inflater, R.layout.fragment_account_editing, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_account_editing; the cast in the overload below
     * assumes the view came from that layout.
     */
    public static FragmentAccountEditingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccountEditingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAccountEditingBinding)bind(component, view, R.layout.fragment_account_editing);
    }
}
