/*
 * Declares the typed binding for the installation success layout. It keeps a bindable
 * Page080_SuccessViewModel and offers static factories that inflate the layout or bind an existing
 * view. Each factory resolves the layout id and lets ViewDataBinding build the concrete subclass,
 * which implements setViewModel and observes the view model's data.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page080_SuccessViewModel;

public abstract class FragmentInstallWindowcoveringStepSuccessBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setViewModel and null until then. getViewModel hands back
     * this same reference.
     */
    @Bindable
    protected Page080_SuccessViewModel mViewModel;

    protected FragmentInstallWindowcoveringStepSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable Page080_SuccessViewModel viewModel);

    @Nullable
    public Page080_SuccessViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallWindowcoveringStepSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null when none was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallWindowcoveringStepSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated views are added to root or only use it for
        // layout parameters.
        return ViewDataBinding.<FragmentInstallWindowcoveringStepSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_success, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInstallWindowcoveringStepSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallWindowcoveringStepSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the inflated root view is returned detached,
        // without parent layout parameters.
        return ViewDataBinding.<FragmentInstallWindowcoveringStepSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_success, null, false, component);
    }

    public static FragmentInstallWindowcoveringStepSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallWindowcoveringStepSuccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from the success layout for this cast to hold, since bind chooses the
        // binding class by that layout id.
        return (FragmentInstallWindowcoveringStepSuccessBinding)bind(component, view, R.layout.fragment_install_windowcovering_step_success);
    }
}
