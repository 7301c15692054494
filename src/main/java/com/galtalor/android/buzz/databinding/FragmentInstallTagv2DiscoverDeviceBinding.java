/*
 * Declares the binding type for the discover-device layout. It holds the FlexibleHeader taken from
 * that layout and the slot for a Page001_DiscoverDeviceViewModel, and offers static inflate and
 * bind entry points. Every inflate overload ends in inflateInternal with the same layout resource,
 * and both bind overloads end in the base bind with that resource. Subclasses must implement
 * setViewModel, which is what writes mViewModel and schedules a rebind.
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
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page001_DiscoverDeviceViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallTagv2DiscoverDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  @Bindable
  protected Page001_DiscoverDeviceViewModel mViewModel;

  protected FragmentInstallTagv2DiscoverDeviceBinding(Object _bindingComponent, View _root,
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
  public static FragmentInstallTagv2DiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallTagv2DiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallTagv2DiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallTagv2DiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_discover_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallTagv2DiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params apply and the new root is not attached
    // anywhere.
    return ViewDataBinding.<FragmentInstallTagv2DiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_discover_device, null, false, component);
  }

  public static FragmentInstallTagv2DiscoverDeviceBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallTagv2DiscoverDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallTagv2DiscoverDeviceBinding)bind(component, view, R.layout.fragment_install_tagv2_discover_device);
  }
}
