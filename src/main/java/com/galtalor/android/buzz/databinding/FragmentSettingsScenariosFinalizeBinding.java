/*
 * Abstract binding for the scenario-finalize settings layout. It exposes no view fields, only the
 * bindable view model, which a subclass sets and then reads when it rebinds. Each inflate overload
 * without a component argument forwards DataBindingUtil's default component, and the overloads
 * that take a component call inflateInternal with this layout. bind does the same for an existing
 * view.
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
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsFinalizeFragmentViewModel;

public abstract class FragmentSettingsScenariosFinalizeBinding extends ViewDataBinding {

    @Bindable
    protected ScenariosSettingsFinalizeFragmentViewModel mViewModel;

    /**
     * Takes no view references because no view of this layout is kept as a field here.
     * _localFieldCount is passed straight to the base class.
     */
    protected FragmentSettingsScenariosFinalizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value here so that getViewModel returns it and the next rebind reads
     * it.
     */
    public abstract void setViewModel(@Nullable ScenariosSettingsFinalizeFragmentViewModel viewModel);

    @Nullable
    public ScenariosSettingsFinalizeFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsScenariosFinalizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsScenariosFinalizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root as a
        // child; with false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentSettingsScenariosFinalizeBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_finalize, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsScenariosFinalizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsScenariosFinalizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and a false attach flag mean the view comes back unattached and without
        // parent layout parameters.
        return ViewDataBinding.<FragmentSettingsScenariosFinalizeBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_finalize, null, false, component);
    }

    public static FragmentSettingsScenariosFinalizeBinding bind(@NonNull View view) {
        // Routes through the overload below with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsScenariosFinalizeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSettingsScenariosFinalizeBinding)bind(component, view, R.layout.fragment_settings_scenarios_finalize);
    }
}
