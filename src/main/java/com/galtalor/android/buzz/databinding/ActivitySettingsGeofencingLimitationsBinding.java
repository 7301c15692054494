/*
 * Declares the binding for the geofencing limitations settings layout: a nullable
 * GeofencingLimitationsActivityViewModel in mViewModel, a setter that subclasses implement, and
 * static factories. Each inflate overload ends in inflateInternal with the
 * activity_settings_geofencing_limitations layout, and each bind overload binds an existing view
 * against that layout. Overloads without a component argument pass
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
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingLimitationsActivityViewModel;

public abstract class ActivitySettingsGeofencingLimitationsBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected GeofencingLimitationsActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the
   * implementation in this package passes 0.
   */
  protected ActivitySettingsGeofencingLimitationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GeofencingLimitationsActivityViewModel viewModel);

  @Nullable
  public GeofencingLimitationsActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsGeofencingLimitationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is returned unattached and without layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsGeofencingLimitationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsGeofencingLimitationsBinding>inflateInternal(inflater, R.layout.activity_settings_geofencing_limitations, null, false, component);
  }

  @NonNull
  public static ActivitySettingsGeofencingLimitationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsGeofencingLimitationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsGeofencingLimitationsBinding>inflateInternal(inflater, R.layout.activity_settings_geofencing_limitations, parent, attachToParent, component);
  }

  public static ActivitySettingsGeofencingLimitationsBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsGeofencingLimitationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingsGeofencingLimitationsBinding)bind(component, view, R.layout.activity_settings_geofencing_limitations);
  }
}
