/*
 * Declares the abstract binding for the advanced settings layout. It exposes no views as fields
 * and carries only the bound view model, while a subclass implements setViewModel and the binding
 * itself. The overloads without a component fill in DataBindingUtil's default one. They then
 * forward to the deprecated overloads, which name R.layout.fragment_settings_advanced.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.AdvancedSettingsFragmentViewModel;

public abstract class FragmentSettingsAdvancedBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setViewModel and returned as-is by getViewModel, so callers must
   * handle null.
   */
  @Bindable
  protected AdvancedSettingsFragmentViewModel mViewModel;

  protected FragmentSettingsAdvancedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The layout exposes no view fields, so only the observable slot count is passed on.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AdvancedSettingsFragmentViewModel viewModel);

  @Nullable
  public AdvancedSettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentSettingsAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the other overloads; attachToRoot decides whether the new view is
    // added to root or only takes root's layout params.
    return ViewDataBinding.<FragmentSettingsAdvancedBinding>inflateInternal(inflater, R.layout.fragment_settings_advanced, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSettingsAdvancedBinding>inflateInternal(inflater, R.layout.fragment_settings_advanced, null, false, component);
  }

  @Deprecated
  @Nullable
  public static FragmentSettingsAdvancedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (FragmentSettingsAdvancedBinding)bind(component, view, R.layout.fragment_settings_advanced);
  }
}
