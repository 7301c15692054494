/*
 * Declares the abstract binding for the keypad wall-or-furniture layout, holding the layout's
 * flexible-header view and the page's view model. Static inflate overloads without a component
 * forward to overloads that take one, using the default binding component. Those inflate the
 * layout resource through the base class and return a concrete subclass. bind wraps a view that is
 * already inflated from the same layout. setViewModel is left abstract so the concrete binding can
 * record the change and schedule a refresh, while getViewModel only returns the field.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page004_WallOrFurnitureViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallKeypadWallOrFurnituresBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped view, so callers may hold this header reference for the
   * binding's whole lifetime.
   */
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * Null until a model is set; nothing in this class checks it, so readers must handle null.
   */
  @Bindable
  protected Page004_WallOrFurnitureViewModel mViewModel;

  protected FragmentInstallKeypadWallOrFurnituresBinding(Object _bindingComponent, View _root,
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
  public static FragmentInstallKeypadWallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallKeypadWallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadWallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The caller chooses whether the view joins root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentInstallKeypadWallOrFurnituresBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_wall_or_furnitures, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadWallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so the returned root view must be placed into a container by
    // the caller.
    return ViewDataBinding.<FragmentInstallKeypadWallOrFurnituresBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_wall_or_furnitures, null, false, component);
  }

  public static FragmentInstallKeypadWallOrFurnituresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadWallOrFurnituresBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallKeypadWallOrFurnituresBinding)bind(component, view, R.layout.fragment_install_keypad_wall_or_furnitures);
  }
}
