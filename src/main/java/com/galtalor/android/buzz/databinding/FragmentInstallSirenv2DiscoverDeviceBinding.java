/*
 * Gives typed access to the FlexibleHeader root of the
 * R.layout.fragment_install_sirenv2_discover_device layout and holds the
 * Page001_DiscoverDeviceViewModel variable. Instances come from the static inflate and bind
 * methods, which all resolve to the library's inflateInternal or bind with this layout id. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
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
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page001_DiscoverDeviceViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallSirenv2DiscoverDeviceBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated layout, and final afterwards.
   */
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  @Bindable
  protected Page001_DiscoverDeviceViewModel mViewModel;

  protected FragmentInstallSirenv2DiscoverDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  /**
   * The concrete binding stores the model and schedules a pass that hands its header model to
   * flexibleHeaderTemplate.
   */
  public abstract void setViewModel(@Nullable Page001_DiscoverDeviceViewModel viewModel);

  @Nullable
  public Page001_DiscoverDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSirenv2DiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSirenv2DiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the root must be added to a container by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSirenv2DiscoverDeviceBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSirenv2DiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout id through the library and returns the binding it made.
    return ViewDataBinding.<FragmentInstallSirenv2DiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_discover_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSirenv2DiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSirenv2DiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_discover_device, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentInstallSirenv2DiscoverDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding, which is cast to this layout's type.
    return (FragmentInstallSirenv2DiscoverDeviceBinding)bind(component, view, R.layout.fragment_install_sirenv2_discover_device);
  }
}
