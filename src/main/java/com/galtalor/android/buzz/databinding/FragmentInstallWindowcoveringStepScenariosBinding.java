/*
 * Gives typed access to the scenarios layout, which exposes no named child views and only a
 * bindable view model slot. The inflate and bind overloads pass the layout id to ViewDataBinding,
 * and that call creates the matching concrete subclass. setViewModel is abstract so the subclass
 * can record the value and request a rebind. getViewModel returns the shared field.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page090_ScenariosViewModel;

public abstract class FragmentInstallWindowcoveringStepScenariosBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass's setViewModel stores a value.
     */
    @Bindable
    protected Page090_ScenariosViewModel mViewModel;

    /**
     * Only the root and the local field count are passed, since the layout names no child views.
     */
    protected FragmentInstallWindowcoveringStepScenariosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable Page090_ScenariosViewModel viewModel);

    @Nullable
    public Page090_ScenariosViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallWindowcoveringStepScenariosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallWindowcoveringStepScenariosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot true the new tree is added to root, and otherwise
        // root only supplies layout parameters.
        return ViewDataBinding.<FragmentInstallWindowcoveringStepScenariosBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_scenarios, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInstallWindowcoveringStepScenariosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallWindowcoveringStepScenariosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<FragmentInstallWindowcoveringStepScenariosBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_scenarios, null, false, component);
    }

    public static FragmentInstallWindowcoveringStepScenariosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallWindowcoveringStepScenariosBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view is the root of this scenarios layout.
        return (FragmentInstallWindowcoveringStepScenariosBinding)bind(component, view, R.layout.fragment_install_windowcovering_step_scenarios);
    }
}
