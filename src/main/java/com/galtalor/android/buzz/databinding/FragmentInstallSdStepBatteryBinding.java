/*
 * Typed handle for the fragment_install_sd_step_battery layout, holding a Page040_BatteryViewModel
 * and offering bind and inflate factories. Every factory resolves through the ViewDataBinding
 * library with this single layout id. The subclass does the view lookup and the value updates.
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
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page040_BatteryViewModel;

public abstract class FragmentInstallSdStepBatteryBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged.
   */
  @Bindable
  protected Page040_BatteryViewModel mViewModel;

  /**
   * No view fields are exposed, so the views can be reached only through the subclass or the root.
   */
  protected FragmentInstallSdStepBatteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Page040_BatteryViewModel viewModel);

  @Nullable
  public Page040_BatteryViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentInstallSdStepBatteryBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSdStepBatteryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view came from this layout.
    return (FragmentInstallSdStepBatteryBinding)bind(component, view, R.layout.fragment_install_sd_step_battery);
  }

  @NonNull
  public static FragmentInstallSdStepBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSdStepBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSdStepBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the tree stands alone.
    return (FragmentInstallSdStepBatteryBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_sd_step_battery, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSdStepBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflation.
    return (FragmentInstallSdStepBatteryBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_sd_step_battery, root, attachToRoot, component);
  }
}
