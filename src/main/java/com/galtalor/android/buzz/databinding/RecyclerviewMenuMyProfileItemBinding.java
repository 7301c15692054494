/*
 * Declares the binding type for the profile entry of the menu, holding its IconTitleCell and the
 * MenuProfileRowModel. The inflate overloads feed inflateInternal with the
 * recyclerview_menu_my_profile_item layout, either under a parent or detached. They use
 * DataBindingUtil's default component unless one is given, and bind wraps a view already inflated
 * from that layout. The concrete class defines what happens when a model is set.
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
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuProfileRowModel;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;

public abstract class RecyclerviewMenuMyProfileItemBinding extends ViewDataBinding {
  /**
   * Cell taken from the layout; the concrete binding sets its tag from a string resource when it
   * is built.
   */
  @NonNull
  public final IconTitleCell cell;

  /**
   * Latest profile row model; null until setViewModel runs.
   */
  @Bindable
  protected MenuProfileRowModel mViewModel;

  protected RecyclerviewMenuMyProfileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTitleCell cell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
  }

  public abstract void setViewModel(@Nullable MenuProfileRowModel viewModel);

  @Nullable
  public MenuProfileRowModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewMenuMyProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewMenuMyProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewMenuMyProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewMenuMyProfileItemBinding>inflateInternal(inflater, R.layout.recyclerview_menu_my_profile_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewMenuMyProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewMenuMyProfileItemBinding>inflateInternal(inflater, R.layout.recyclerview_menu_my_profile_item, null, false, component);
  }

  public static RecyclerviewMenuMyProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewMenuMyProfileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from recyclerview_menu_my_profile_item.
    return (RecyclerviewMenuMyProfileItemBinding)bind(component, view, R.layout.recyclerview_menu_my_profile_item);
  }
}
