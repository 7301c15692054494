/*
 * Declares the binding for the scenarios settings layout: public contentFrame and progress views,
 * a nullable ScenariosSettingsActivityViewModel in mViewModel, and a setter for subclasses. The
 * static inflate overloads all end in inflateInternal with the activity_settings_scenarios layout,
 * and the bind overloads attach to an existing view of that layout. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsActivityViewModel;

public abstract class ActivitySettingsScenariosBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor. The implementation supplies the view it finds through the
   * content_frame id.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The implementation drives this view's visibility from the model's progressBarIsLoading value.
   */
  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected ScenariosSettingsActivityViewModel mViewModel;

  /**
   * Subclasses pass their observable slot count and the two views they located; the implementation
   * passes 1.
   */
  protected ActivitySettingsScenariosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable ScenariosSettingsActivityViewModel viewModel);

  @Nullable
  public ScenariosSettingsActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsScenariosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsScenariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is returned unattached and without
    // parent layout parameters.
    return ViewDataBinding.<ActivitySettingsScenariosBinding>inflateInternal(inflater, R.layout.activity_settings_scenarios, null, false, component);
  }

  @NonNull
  public static ActivitySettingsScenariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsScenariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsScenariosBinding>inflateInternal(inflater, R.layout.activity_settings_scenarios, parent, attachToParent, component);
  }

  public static ActivitySettingsScenariosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsScenariosBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from this layout; the result is cast to this type.
    return (ActivitySettingsScenariosBinding)bind(component, view, R.layout.activity_settings_scenarios);
  }
}
