/*
 * Gives typed access to the layout fragment_install_pirv2_discover_device, whose root
 * FlexibleHeader is held in flexibleHeaderTemplate. The static inflate and bind factories build an
 * instance for that layout. A Page001_DiscoverDeviceViewModel is supplied through the abstract
 * setViewModel, which the subclass implements, and returned by getViewModel. The short overloads
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take an explicit
 * component.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page001_DiscoverDeviceViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallPirv2DiscoverDeviceBinding extends ViewDataBinding {
  /**
   * Root view of the layout, obtained from the one mapped view, not looked up by id.
   */
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * Set solely by the subclass's setViewModel, so it reads null until that call.
   */
  @Bindable
  protected Page001_DiscoverDeviceViewModel mViewModel;

  protected FragmentInstallPirv2DiscoverDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page001_DiscoverDeviceViewModel viewModel);

  @Nullable
  public Page001_DiscoverDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallPirv2DiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2DiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding created for it; root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentInstallPirv2DiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_discover_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallPirv2DiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2DiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned root view has no parent layout params until the caller
    // adds it.
    return ViewDataBinding.<FragmentInstallPirv2DiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_discover_device, null, false, component);
  }

  public static FragmentInstallPirv2DiscoverDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirv2DiscoverDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Keyed on this layout id; the cast assumes view came from this layout.
    return (FragmentInstallPirv2DiscoverDeviceBinding)bind(component, view, R.layout.fragment_install_pirv2_discover_device);
  }
}
