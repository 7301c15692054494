/*
 * Abstract binding for the no-device scenarios settings layout, exposing only a bindable view
 * model that a subclass sets. The inflate and bind helpers without a component argument supply
 * DataBindingUtil's default component and forward to the overloads that do the work through
 * inflateInternal or bind.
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
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsNoDeviceFragmentViewModel;

public abstract class FragmentSettingsScenariosNoDeviceBinding extends ViewDataBinding {

    @Bindable
    protected ScenariosSettingsNoDeviceFragmentViewModel mViewModel;

    /**
     * No views are passed here because none of this layout's views is kept as a field at this
     * level.
     */
    protected FragmentSettingsScenariosNoDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass must store the value so that getViewModel and the next rebind see it.
     */
    public abstract void setViewModel(@Nullable ScenariosSettingsNoDeviceFragmentViewModel viewModel);

    @Nullable
    public ScenariosSettingsNoDeviceFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsScenariosNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsScenariosNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // parameters.
        return ViewDataBinding.<FragmentSettingsScenariosNoDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_no_device, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsScenariosNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsScenariosNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parent null and attach false: the inflated view is returned on its own.
        return ViewDataBinding.<FragmentSettingsScenariosNoDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_no_device, null, false, component);
    }

    public static FragmentSettingsScenariosNoDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsScenariosNoDeviceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds the binding for an existing view of this layout and casts it to this type.
        return (FragmentSettingsScenariosNoDeviceBinding)bind(component, view, R.layout.fragment_settings_scenarios_no_device);
    }
}
