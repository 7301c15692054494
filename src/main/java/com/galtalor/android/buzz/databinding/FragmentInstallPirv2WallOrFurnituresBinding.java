/*
 * Gives typed access to the fragment_install_pirv2_wall_or_furnitures layout, its FlexibleHeader
 * and a single Page030_WallOrFurnitureViewModel variable. Callers get an instance from one of the
 * static bind or inflate factories. Each factory ends in a ViewDataBinding library call for this
 * one layout id. The caller then hands over the view model through setViewModel. The concrete
 * subclass decides how that model reaches the header.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page030_WallOrFurnitureViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallPirv2WallOrFurnituresBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass from its mapped views. Because it is final, it refers to the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  @Bindable
  protected Page030_WallOrFurnitureViewModel mViewModel;

  protected FragmentInstallPirv2WallOrFurnituresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind. A null model is
   * accepted, and the header then receives a null value.
   */
  public abstract void setViewModel(@Nullable Page030_WallOrFurnitureViewModel viewModel);

  @Nullable
  public Page030_WallOrFurnitureViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentInstallPirv2WallOrFurnituresBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which may be null. The view must already
    // be inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirv2WallOrFurnituresBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view really was inflated from this layout id.
    return (FragmentInstallPirv2WallOrFurnituresBinding)bind(component, view, R.layout.fragment_install_pirv2_wall_or_furnitures);
  }

  @NonNull
  public static FragmentInstallPirv2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2WallOrFurnituresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2WallOrFurnituresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root takes no layout params from a
    // container.
    return (FragmentInstallPirv2WallOrFurnituresBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_pirv2_wall_or_furnitures, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2WallOrFurnituresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root.
    return (FragmentInstallPirv2WallOrFurnituresBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_pirv2_wall_or_furnitures, root, attachToRoot, component);
  }
}
