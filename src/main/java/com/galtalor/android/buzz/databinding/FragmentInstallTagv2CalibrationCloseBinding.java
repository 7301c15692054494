/*
 * Typed binding for the tagv2 calibration close layout, holding its ContentButtons view and the
 * Page070_CalibrationCloseViewModel it displays. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and every bind overload ends in
 * ViewDataBinding.bind with that id. DataBindingUtil's default component is filled in wherever the
 * caller gives none, and setViewModel is left to a subclass.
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

public abstract class FragmentInstallTagv2CalibrationCloseBinding extends ViewDataBinding {

    @Bindable
    protected com.galtalor.android.buzz.activity.installation.tagv2.pages.Page070_CalibrationCloseViewModel mViewModel;
    /**
     * Set once by the constructor from the view found in the inflated layout, so it stays non-null
     * for the life of the binding.
     */
    @NonNull
    public final com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate;

    protected FragmentInstallTagv2CalibrationCloseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentButtonsTemplate = contentButtonsTemplate;

    }

    @NonNull
    public static FragmentInstallTagv2CalibrationCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through with this layout's id and casts the result to this
     * type.
     */
    @NonNull
    @Deprecated
    public static FragmentInstallTagv2CalibrationCloseBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentInstallTagv2CalibrationCloseBinding) ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_tagv2_calibration_close,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallTagv2CalibrationCloseBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable Object bindingComponent) {
        return (FragmentInstallTagv2CalibrationCloseBinding) ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_tagv2_calibration_close,
                null, false, bindingComponent);
    }

    /**
     * Non-deprecated way to inflate into a parent; it supplies the default component to the
     * four-argument overload.
     */
    @NonNull
    public static FragmentInstallTagv2CalibrationCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding of a view already inflated from this layout, using the default
     * component.
     */
    public static FragmentInstallTagv2CalibrationCloseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the model last stored, or null if none has been set.
     */
    @Nullable
    public com.galtalor.android.buzz.activity.installation.tagv2.pages.Page070_CalibrationCloseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.tagv2.pages.Page070_CalibrationCloseViewModel viewModel);

    @Deprecated
    public static FragmentInstallTagv2CalibrationCloseBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentInstallTagv2CalibrationCloseBinding)bind(bindingComponent, view, com.galtalor.android.buzz.R.layout.fragment_install_tagv2_calibration_close);
    }
}
