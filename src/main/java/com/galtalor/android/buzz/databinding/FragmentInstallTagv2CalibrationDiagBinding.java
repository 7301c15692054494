/*
 * Declares the binding for the tagv2 calibration diag layout: its one ContentButtons view and a
 * nullable Page075_CalibrationDiagViewModel. Callers create it with an inflate overload, which
 * resolves to ViewDataBinding.inflateInternal on this layout's id, or attach it to an existing
 * view with a bind overload, which resolves to ViewDataBinding.bind on the same id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and a subclass must implement
 * setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInstallTagv2CalibrationDiagBinding extends ViewDataBinding {

    @Bindable
    protected com.galtalor.android.buzz.activity.installation.tagv2.pages.Page075_CalibrationDiagViewModel mViewModel;
    @NonNull
    public final com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate;

    /**
     * The base class gets the component, the root view and the count of observed fields; the
     * template is kept in the final field.
     */
    protected FragmentInstallTagv2CalibrationDiagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentButtonsTemplate = contentButtonsTemplate;

    }

    /**
     * Creates an instance that is not added to any parent, using the default component.
     */
    @NonNull
    public static FragmentInstallTagv2CalibrationDiagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallTagv2CalibrationDiagBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentInstallTagv2CalibrationDiagBinding) ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_tagv2_calibration_diag,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Always inflates with no parent and attachToRoot false, so the root view comes back
     * unattached.
     */
    @NonNull
    @Deprecated
    public static FragmentInstallTagv2CalibrationDiagBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable Object bindingComponent) {
        return (FragmentInstallTagv2CalibrationDiagBinding) ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_tagv2_calibration_diag,
                null, false, bindingComponent);
    }

    @NonNull
    public static FragmentInstallTagv2CalibrationDiagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of this layout; the default component is used.
     */
    public static FragmentInstallTagv2CalibrationDiagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public com.galtalor.android.buzz.activity.installation.tagv2.pages.Page075_CalibrationDiagViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * FragmentInstallTagv2CalibrationDiagBindingImpl stores the model, sets a dirty bit and
     * requests a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.tagv2.pages.Page075_CalibrationDiagViewModel viewModel);

    /**
     * The cast assumes the view was inflated from the diag layout.
     */
    @Deprecated
    public static FragmentInstallTagv2CalibrationDiagBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentInstallTagv2CalibrationDiagBinding)bind(bindingComponent, view, com.galtalor.android.buzz.R.layout.fragment_install_tagv2_calibration_diag);
    }
}
