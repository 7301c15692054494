/*
 * Declares the binding for the fragment_advice_list_devices layout, exposing its RecyclerView and
 * a bindable DeviceAdviceListFragmentViewModel while leaving setViewModel to a subclass. The
 * static inflate and bind methods that take no component fill in
 * DataBindingUtil.getDefaultComponent() and pass on to the component overloads, which inflate or
 * bind against R.layout.fragment_advice_list_devices.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.advice.DeviceAdviceListFragmentViewModel;

public abstract class FragmentAdviceListDevicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DeviceAdviceListFragmentViewModel mViewModel;

  protected FragmentAdviceListDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable DeviceAdviceListFragmentViewModel viewModel);

  @Nullable
  public DeviceAdviceListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdviceListDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdviceListDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAdviceListDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdviceListDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdviceListDevicesBinding>inflateInternal(inflater, R.layout.fragment_advice_list_devices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAdviceListDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is inflated without a parent and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentAdviceListDevicesBinding>inflateInternal(inflater, R.layout.fragment_advice_list_devices, null, false, component);
  }

  @Deprecated
  public static FragmentAdviceListDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for this layout id to this type, so the view must come
    // from this layout.
    return (FragmentAdviceListDevicesBinding)bind(component, view, R.layout.fragment_advice_list_devices);
  }
}
