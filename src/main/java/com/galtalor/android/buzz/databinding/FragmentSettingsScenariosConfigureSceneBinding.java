/*
 * Declares the binding for the scene configuration layout. It provides static factories that
 * either inflate fragment_settings_scenarios_configure_scene or attach to an existing view of it,
 * and it holds the view model that the concrete subclass pushes into the views. The overloads
 * without a component argument forward to the deprecated ones, passing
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
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsConfigureSceneFragmentViewModel;

public abstract class FragmentSettingsScenariosConfigureSceneBinding extends ViewDataBinding {

  /**
   * Read through getViewModel and written by the subclass's setViewModel, which also schedules the
   * rebind.
   */
  @Bindable
  protected ScenariosSettingsConfigureSceneFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the subclass shown passes
   * 0.
   */
  protected FragmentSettingsScenariosConfigureSceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSettingsScenariosConfigureSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsScenariosConfigureSceneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsScenariosConfigureSceneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentSettingsScenariosConfigureSceneBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_configure_scene, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsScenariosConfigureSceneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsScenariosConfigureSceneBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_configure_scene, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentSettingsScenariosConfigureSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

public abstract void setViewModel(@Nullable ScenariosSettingsConfigureSceneFragmentViewModel viewModel);

@Nullable
public ScenariosSettingsConfigureSceneFragmentViewModel getViewModel() {
  return mViewModel;
}

  @Deprecated
  public static FragmentSettingsScenariosConfigureSceneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsScenariosConfigureSceneBinding)bind(component, view, R.layout.fragment_settings_scenarios_configure_scene);
  }
}
