/*
 * Declares the binding type for the smoke-detector test layout, holding its single
 * IllustrationDescription view and a Page070_TestViewModel. The static inflate and bind overloads
 * all reach inflateInternal or bind with R.layout.fragment_install_sd_step_test, and they use
 * DataBindingUtil's default component when none is passed.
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

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page070_TestViewModel;
import com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription;

public abstract class FragmentInstallSdStepTestBinding extends ViewDataBinding {

    /**
     * The only view in the layout, taken from binding slot 0 by the subclass.
     */
    @NonNull
    public final IllustrationDescription illustrationDescription;

    /**
     * Set by the subclass's setViewModel and returned as is by getViewModel, so it is null before
     * any view model is bound.
     */
    @Bindable
    protected Page070_TestViewModel mViewModel;

    protected FragmentInstallSdStepTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IllustrationDescription illustrationDescription) {
        super(_bindingComponent, _root, _localFieldCount);
            this.illustrationDescription = illustrationDescription;
    }

    @NonNull
    public static FragmentInstallSdStepTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInstallSdStepTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallSdStepTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentInstallSdStepTestBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_test, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallSdStepTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentInstallSdStepTestBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_test, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that is already inflated; the cast succeeds only when the view came from
     * fragment_install_sd_step_test.
     */
    public static FragmentInstallSdStepTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallSdStepTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentInstallSdStepTestBinding)bind(bindingComponent, view, R.layout.fragment_install_sd_step_test);
    }
    /**
     * The subclass stores the view model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable Page070_TestViewModel viewModel);
    @Nullable
    public Page070_TestViewModel getViewModel() {
        return mViewModel;
    }
}
