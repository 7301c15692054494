/*
 * Gives typed access to the tagv2 calibration open layout: a final reference to its ContentButtons
 * view and a protected, nullable Page060_CalibrationOpenViewModel. Instances come from the static
 * inflate methods, which pass this layout's resource id to ViewDataBinding.inflateInternal, or
 * from the bind methods, which pass it to ViewDataBinding.bind. The shorter overloads add
 * DataBindingUtil's default component, and updating the view from the model is left to the
 * subclass's setViewModel.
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

public abstract class FragmentInstallTagv2CalibrationOpenBinding extends ViewDataBinding {

    @Bindable
    protected com.galtalor.android.buzz.activity.installation.tagv2.pages.Page060_CalibrationOpenViewModel mViewModel;
    /**
     * Filled by the constructor and never reassigned, so it always refers to the layout's button
     * template.
     */
    @NonNull
    public final com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate;

    protected FragmentInstallTagv2CalibrationOpenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentButtonsTemplate = contentButtonsTemplate;

    }

    /**
     * Delegates to the two-argument overload, which inflates without a parent.
     */
    @NonNull
    public static FragmentInstallTagv2CalibrationOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallTagv2CalibrationOpenBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding produced for this layout id being of this type.
        return (FragmentInstallTagv2CalibrationOpenBinding) ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_tagv2_calibration_open,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallTagv2CalibrationOpenBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable Object bindingComponent) {
        return (FragmentInstallTagv2CalibrationOpenBinding) ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_tagv2_calibration_open,
                null, false, bindingComponent);
    }

    @NonNull
    public static FragmentInstallTagv2CalibrationOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static FragmentInstallTagv2CalibrationOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public com.galtalor.android.buzz.activity.installation.tagv2.pages.Page060_CalibrationOpenViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented in FragmentInstallTagv2CalibrationOpenBindingImpl, which records the change and
     * schedules executeBindings.
     */
    public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.tagv2.pages.Page060_CalibrationOpenViewModel viewModel);

    @Deprecated
    public static FragmentInstallTagv2CalibrationOpenBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentInstallTagv2CalibrationOpenBinding)bind(bindingComponent, view, com.galtalor.android.buzz.R.layout.fragment_install_tagv2_calibration_open);
    }
}
