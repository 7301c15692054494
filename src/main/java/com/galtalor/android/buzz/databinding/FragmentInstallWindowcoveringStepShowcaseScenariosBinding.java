/*
 * Declares the typed binding for the showcase-scenarios installation layout. It holds the bindable
 * Page001_ShowcaseScenariosViewModel and offers static factories that either inflate that layout
 * or bind a view already inflated from it. Every factory passes this layout's resource id to
 * ViewDataBinding, which returns the concrete subclass that implements setViewModel. The shorter
 * overloads only add the default binding component.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page001_ShowcaseScenariosViewModel;

public abstract class FragmentInstallWindowcoveringStepShowcaseScenariosBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setViewModel. It stays null until a view model is set, and
     * getViewModel returns exactly this reference.
     */
    @Bindable
    protected Page001_ShowcaseScenariosViewModel mViewModel;

    protected FragmentInstallWindowcoveringStepShowcaseScenariosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable Page001_ShowcaseScenariosViewModel viewModel);

    @Nullable
    public Page001_ShowcaseScenariosViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallWindowcoveringStepShowcaseScenariosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil.getDefaultComponent, which is null unless one
        // has been set, and forwards everything to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallWindowcoveringStepShowcaseScenariosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root. With false, root only
        // supplies layout parameters and the views stay detached.
        return ViewDataBinding.<FragmentInstallWindowcoveringStepShowcaseScenariosBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_showcase_scenarios, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInstallWindowcoveringStepShowcaseScenariosBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload below, so the layout is inflated without any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallWindowcoveringStepShowcaseScenariosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the views get no parent layout parameters and are
        // not attached anywhere.
        return ViewDataBinding.<FragmentInstallWindowcoveringStepShowcaseScenariosBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_showcase_scenarios, null, false, component);
    }

    public static FragmentInstallWindowcoveringStepShowcaseScenariosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallWindowcoveringStepShowcaseScenariosBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from this step's layout. The layout id is passed
        // so the view is bound with this layout's binding class.
        return (FragmentInstallWindowcoveringStepShowcaseScenariosBinding)bind(component, view, R.layout.fragment_install_windowcovering_step_showcase_scenarios);
    }
}
