/*
 * Declares the typed binding for the recyclerview_device_advice_item layout, holding a
 * DeviceAdviceRowModel. It offers inflate overloads, which create the views from that layout, and
 * bind overloads, which attach to a view that already exists. Every overload without a component
 * argument fills in DataBindingUtil's default component and passes on to the deprecated overload
 * that takes one.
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
import com.galtalor.android.buzz.activity.installation.advice.DeviceAdviceRowModel;

public abstract class RecyclerviewDeviceAdviceItemBinding extends ViewDataBinding {
  @Bindable
  protected DeviceAdviceRowModel mViewModel;

  protected RecyclerviewDeviceAdviceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented in RecyclerviewDeviceAdviceItemBindingImpl, which stores the model, marks the row
   * dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable DeviceAdviceRowModel viewModel);

  @Nullable
  public DeviceAdviceRowModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewDeviceAdviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewDeviceAdviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewDeviceAdviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row is neither attached nor sized against a container.
    return ViewDataBinding.<RecyclerviewDeviceAdviceItemBinding>inflateInternal(inflater, R.layout.recyclerview_device_advice_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewDeviceAdviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewDeviceAdviceItemBinding>inflateInternal(inflater, R.layout.recyclerview_device_advice_item, root, attachToRoot, component);
  }

  /**
   * bind expects a view inflated from recyclerview_device_advice_item; the cast depends on that
   * layout id.
   */
  public static RecyclerviewDeviceAdviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewDeviceAdviceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewDeviceAdviceItemBinding)bind(component, view, R.layout.recyclerview_device_advice_item);
  }
}
