/*
 * Declares the binding for the siren setup's wall-or-furniture layout, exposing an included
 * FlexibleHeader template and holding a nullable page view model. Every inflate and bind overload
 * targets one layout resource, and those lacking a component argument pass the library's default
 * component. Through the abstract setViewModel, an implementing subclass decides how the page view
 * model reaches the header template.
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
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page002_WallOrFurnitureViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallSirenv2WallOrFurnituresBinding extends ViewDataBinding {
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  @Bindable
  protected Page002_WallOrFurnitureViewModel mViewModel;

  protected FragmentInstallSirenv2WallOrFurnituresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    // The local field count sets how many observables the base class can track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page002_WallOrFurnitureViewModel viewModel);

  @Nullable
  public Page002_WallOrFurnitureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSirenv2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSirenv2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the inflated view to root only if attachToRoot is true; root otherwise just
    // provides layout parameters.
    return ViewDataBinding.<FragmentInstallSirenv2WallOrFurnituresBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_wall_or_furnitures, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallSirenv2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSirenv2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentInstallSirenv2WallOrFurnituresBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_wall_or_furnitures, null, false, component);
  }

  public static FragmentInstallSirenv2WallOrFurnituresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSirenv2WallOrFurnituresBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the wall-or-furniture layout for this cast to hold.
    return (FragmentInstallSirenv2WallOrFurnituresBinding)bind(component, view, R.layout.fragment_install_sirenv2_wall_or_furnitures);
  }
}
