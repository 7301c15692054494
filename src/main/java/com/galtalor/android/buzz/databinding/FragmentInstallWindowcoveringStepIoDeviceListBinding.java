/*
 * Declares the binding for the io device list step layout. It holds the layout's FlexibleHeader
 * template in a field named animatedHeaderContentTemplate, plus a Page040_IODeviceListViewModel
 * that a concrete subclass binds. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_install_windowcovering_step_io_device_list. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page040_IODeviceListViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallWindowcoveringStepIoDeviceListBinding extends ViewDataBinding {
  /**
   * Typed FlexibleHeader; assigned once from the view the subclass finds in the layout.
   */
  @NonNull
  public final FlexibleHeader animatedHeaderContentTemplate;

  @Bindable
  protected Page040_IODeviceListViewModel mViewModel;

  protected FragmentInstallWindowcoveringStepIoDeviceListBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FlexibleHeader animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind. getViewModel returns null
   * until this has been called.
   */
  public abstract void setViewModel(@Nullable Page040_IODeviceListViewModel viewModel);

  @Nullable
  public Page040_IODeviceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepIoDeviceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepIoDeviceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringStepIoDeviceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast is safe in type terms because inflateInternal returns the binding mapped to this
    // layout id.
    return (FragmentInstallWindowcoveringStepIoDeviceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_io_device_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringStepIoDeviceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must insert the root view into a
    // hierarchy.
    return (FragmentInstallWindowcoveringStepIoDeviceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_io_device_list, null, false, bindingComponent);
  }

  public static FragmentInstallWindowcoveringStepIoDeviceListBinding bind(@NonNull View view) {
    // Default-component shortcut for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWindowcoveringStepIoDeviceListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Creates the binding over an already inflated view tree; no new inflation happens.
    return (FragmentInstallWindowcoveringStepIoDeviceListBinding)bind(bindingComponent, view, R.layout.fragment_install_windowcovering_step_io_device_list);
  }
}
