/*
 * Declares the binding type for the wall-or-furniture page layout. It holds the layout's
 * FlexibleHeader view and the bindable view model, and leaves setViewModel to a subclass. Static
 * factories create or attach instances: every inflate overload ends in the library's
 * inflateInternal, and every bind overload ends in ViewDataBinding.bind, each with this layout's
 * resource id. The overloads that take no component pass DataBindingUtil's default component.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page004_WallOrFurnitureViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallLink2WallOrFurnituresBinding extends ViewDataBinding {
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  @Bindable
  protected Page004_WallOrFurnitureViewModel mViewModel;

  /**
   * The subclass finds the header view and hands it in here. _localFieldCount tells the base class
   * how many observable slots to allocate.
   */
  protected FragmentInstallLink2WallOrFurnituresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page004_WallOrFurnitureViewModel viewModel);

  @Nullable
  public Page004_WallOrFurnitureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached to any
    // container.
    return ViewDataBinding.<FragmentInstallLink2WallOrFurnituresBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_wall_or_furnitures, null, false, component);
  }

  @NonNull
  public static FragmentInstallLink2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2WallOrFurnituresBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_wall_or_furnitures, root, attachToRoot, component);
  }

  public static FragmentInstallLink2WallOrFurnituresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2WallOrFurnituresBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose this layout's binding class for the given view, which
    // the cast assumes.
    return (FragmentInstallLink2WallOrFurnituresBinding)ViewDataBinding.bind(component, view, R.layout.fragment_install_link_2_wall_or_furnitures);
  }
}
