/*
 * Gives typed access to the layout fragment_install_outdoorv2_discover_device, whose root view is
 * a FlexibleHeader kept in flexibleHeaderTemplate. The static inflate and bind factories build an
 * instance for that layout. The caller then passes a Page010_DiscoverDeviceViewModel to
 * setViewModel, which the concrete subclass implements, and can read it back through getViewModel.
 * Each short factory overload supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin that takes an explicit component.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page010_DiscoverDeviceViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallOutdoorv2DiscoverDeviceBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the subclass fills it from the single mapped view, so no lookup by id
   * is involved.
   */
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * Written only by the subclass's setViewModel; it stays null until that call, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected Page010_DiscoverDeviceViewModel mViewModel;

  protected FragmentInstallOutdoorv2DiscoverDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page010_DiscoverDeviceViewModel viewModel);

  @Nullable
  public Page010_DiscoverDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallOutdoorv2DiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorv2DiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout resource and returns the binding attached to it; attachToRoot decides
    // whether the new view is added to root or only uses root for layout params.
    return ViewDataBinding.<FragmentInstallOutdoorv2DiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorv2_discover_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallOutdoorv2DiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorv2DiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentInstallOutdoorv2DiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorv2_discover_device, null, false, component);
  }

  public static FragmentInstallOutdoorv2DiscoverDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorv2DiscoverDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on view; the cast assumes view is the
    // root of that same layout.
    return (FragmentInstallOutdoorv2DiscoverDeviceBinding)bind(component, view, R.layout.fragment_install_outdoorv2_discover_device);
  }
}
