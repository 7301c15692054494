/*
 * Declares the binding for the device-discovery step layout. It holds the layout's
 * AnimatedHeaderContent template and a Page030_DiscoverDevicesViewModel that a concrete subclass
 * feeds into that template. Each inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_install_windowcovering_step_discover_devices. Overloads lacking a component
 * fall back to DataBindingUtil.getDefaultComponent().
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page030_DiscoverDevicesViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallWindowcoveringStepDiscoverDevicesBinding extends ViewDataBinding {
  /**
   * Final reference, assigned once in the constructor from the view located by the subclass.
   */
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  @Bindable
  protected Page030_DiscoverDevicesViewModel mViewModel;

  protected FragmentInstallWindowcoveringStepDiscoverDevicesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  /**
   * Implementations must store the model and trigger a rebind. getViewModel simply returns the
   * field, so it is null before this is called.
   */
  public abstract void setViewModel(@Nullable Page030_DiscoverDevicesViewModel viewModel);

  @Nullable
  public Page030_DiscoverDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepDiscoverDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepDiscoverDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringStepDiscoverDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal builds the binding registered for this layout id, which is why the cast
    // succeeds.
    return (FragmentInstallWindowcoveringStepDiscoverDevicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_discover_devices, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringStepDiscoverDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Nothing is attached and no parent is used, so the caller places the returned root into a
    // hierarchy.
    return (FragmentInstallWindowcoveringStepDiscoverDevicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_discover_devices, null, false, bindingComponent);
  }

  public static FragmentInstallWindowcoveringStepDiscoverDevicesBinding bind(@NonNull View view) {
    // Default-component variant of bind for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWindowcoveringStepDiscoverDevicesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds against an inflated view tree without inflating a new one.
    return (FragmentInstallWindowcoveringStepDiscoverDevicesBinding)bind(bindingComponent, view, R.layout.fragment_install_windowcovering_step_discover_devices);
  }
}
