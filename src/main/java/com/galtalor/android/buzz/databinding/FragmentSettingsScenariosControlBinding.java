/*
 * Declares the binding for fragment_settings_scenarios_control. It holds a
 * ScenariosSettingsControlFragmentViewModel and exposes static factories that inflate the layout
 * or attach to an existing view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsControlFragmentViewModel;

public abstract class FragmentSettingsScenariosControlBinding extends ViewDataBinding {

    @NonNull
    public static FragmentSettingsScenariosControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default component, which then
        // calls inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
/**
 * Set through the abstract setViewModel, which the subclass implements by storing the value and
 * scheduling a rebind.
 */
@Bindable
protected ScenariosSettingsControlFragmentViewModel mViewModel;
/**
 * _localFieldCount is the number of observables the subclass watches; the subclass here passes 0.
 */
protected FragmentSettingsScenariosControlBinding(Object _bindingComponent, View _root, int _localFieldCount) { super(_bindingComponent, _root, _localFieldCount); }
public abstract void setViewModel(@Nullable ScenariosSettingsControlFragmentViewModel viewModel);
@Nullable
public ScenariosSettingsControlFragmentViewModel getViewModel() { return mViewModel; }
  @NonNull
  public static FragmentSettingsScenariosControlBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
  @Deprecated @NonNull
  public static FragmentSettingsScenariosControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) { return ViewDataBinding.<FragmentSettingsScenariosControlBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_control, root, attachToRoot, component); }
  @Deprecated @NonNull
  public static FragmentSettingsScenariosControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) { return ViewDataBinding.<FragmentSettingsScenariosControlBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_control, null, false, component); }
  /**
   * Binds a view already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentSettingsScenariosControlBinding bind(@NonNull View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }
  @Deprecated
  public static FragmentSettingsScenariosControlBinding bind(@NonNull View view, @Nullable Object component) { return (FragmentSettingsScenariosControlBinding)bind(component, view, R.layout.fragment_settings_scenarios_control); }
}
