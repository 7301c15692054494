/*
 * Abstract data-binding class for the recyclerview_button_link_cell layout. It holds the bindable
 * ButtonLinkCellViewModel and offers static inflate and bind factories, each of which ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The concrete setViewModel lives in
 * a subclass. Unlike the other cell bindings here, it exposes no public field for the cell view.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCellViewModel;

public abstract class RecyclerviewButtonLinkCellBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and written by the subclass's setViewModel, which also schedules the
   * rebind.
   */
  @Bindable
  protected ButtonLinkCellViewModel mViewModel;

  protected RecyclerviewButtonLinkCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ButtonLinkCellViewModel viewModel);

  @Nullable
  public ButtonLinkCellViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static RecyclerviewButtonLinkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static RecyclerviewButtonLinkCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewButtonLinkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewButtonLinkCellBinding>inflateInternal(inflater, R.layout.recyclerview_button_link_cell, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewButtonLinkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewButtonLinkCellBinding>inflateInternal(inflater, R.layout.recyclerview_button_link_cell, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static RecyclerviewButtonLinkCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewButtonLinkCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewButtonLinkCellBinding)bind(component, view, R.layout.recyclerview_button_link_cell);
  }
}
