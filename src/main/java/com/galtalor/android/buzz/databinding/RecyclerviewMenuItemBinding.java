/*
 * Declares the binding type for a menu row, exposing its IconTitleCell and the MenuRowModel bound
 * to it. The inflate overloads, with or without a parent and a component, all reach
 * inflateInternal with recyclerview_menu_item. bind wraps an existing view of that layout. The
 * concrete class implements setViewModel, observes part of the model and redraws the cell.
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
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuRowModel;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;

public abstract class RecyclerviewMenuItemBinding extends ViewDataBinding {
  /**
   * The single view this layout exposes; it is final, so it stays the same cell for the life of
   * the binding.
   */
  @NonNull
  public final IconTitleCell cell;

  /**
   * Current menu row model, null before setViewModel is called.
   */
  @Bindable
  protected MenuRowModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1.
   */
  protected RecyclerviewMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTitleCell cell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
  }

  public abstract void setViewModel(@Nullable MenuRowModel viewModel);

  @Nullable
  public MenuRowModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewMenuItemBinding>inflateInternal(inflater, R.layout.recyclerview_menu_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach give a detached view.
    return ViewDataBinding.<RecyclerviewMenuItemBinding>inflateInternal(inflater, R.layout.recyclerview_menu_item, null, false, component);
  }

  public static RecyclerviewMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from recyclerview_menu_item.
    return (RecyclerviewMenuItemBinding)bind(component, view, R.layout.recyclerview_menu_item);
  }
}
