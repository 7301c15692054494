/*
 * Declares the typed binding for the keypad discover-device layout. It exposes the layout's single
 * FlexibleHeader view and holds a Page001_DiscoverDeviceViewModel for the subclass to bind. Each
 * inflate and bind factory that takes no component fills in DataBindingUtil's default one. They
 * then hand off to ViewDataBinding with R.layout.fragment_install_keypad_discover_device, and the
 * result is cast to this type. Callers set the view model afterwards through the abstract
 * setViewModel.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page001_DiscoverDeviceViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallKeypadDiscoverDeviceBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass maps out of the layout;
   * binding passes push the header view model into it.
   */
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  @Bindable
  protected Page001_DiscoverDeviceViewModel mViewModel;

  protected FragmentInstallKeypadDiscoverDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page001_DiscoverDeviceViewModel viewModel);

  @Nullable
  public Page001_DiscoverDeviceViewModel getViewModel() {
    // Returns whatever was last stored, including null; it does not read back from the header
    // view.
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadDiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadDiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadDiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_discover_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallKeypadDiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadDiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadDiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_discover_device, null, false, component);
  }

  public static FragmentInstallKeypadDiscoverDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadDiscoverDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed alongside the view so the runtime can build the binding that matches
    // this layout before the cast.
    return (FragmentInstallKeypadDiscoverDeviceBinding)bind(component, view, R.layout.fragment_install_keypad_discover_device);
  }
}
