/*
 * Declares the typed binding for the recyclerview_header_block layout, holding a HeaderBlockModel.
 * It offers inflate overloads, which create the views from that layout, and bind overloads, which
 * attach to a view that already exists. Every overload without a component argument fills in
 * DataBindingUtil's default component and passes on to the deprecated overload that takes one.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.HeaderBlockModel;

public abstract class RecyclerviewHeaderBlockBinding extends ViewDataBinding {
  @Bindable
  protected HeaderBlockModel mViewModel;

  protected RecyclerviewHeaderBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented in RecyclerviewHeaderBlockBindingImpl, which stores the model, marks the row dirty
   * and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable HeaderBlockModel viewModel);

  @Nullable
  public HeaderBlockModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewHeaderBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewHeaderBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewHeaderBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the header is neither attached nor sized against a container.
    return ViewDataBinding.<RecyclerviewHeaderBlockBinding>inflateInternal(inflater, R.layout.recyclerview_header_block, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewHeaderBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewHeaderBlockBinding>inflateInternal(inflater, R.layout.recyclerview_header_block, root, attachToRoot, component);
  }

  /**
   * bind expects a view inflated from recyclerview_header_block; the cast depends on that layout
   * id.
   */
  public static RecyclerviewHeaderBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewHeaderBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewHeaderBlockBinding)bind(component, view, R.layout.recyclerview_header_block);
  }
}
