/*
 * Gives callers a typed handle on the select-user page layout: they inflate that layout or bind a
 * view already inflated from it through the static factories, then hand a
 * Page040_SelectUserViewModel to setViewModel. Every factory ends in one of two library calls,
 * inflateInternal or ViewDataBinding.bind, both keyed to the same layout resource. The overloads
 * without a component fill in DataBindingUtil's default one. The view model sits in a protected
 * @Bindable field that only the concrete subclass writes, so getViewModel returns null until
 * setViewModel has run.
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
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page040_SelectUserViewModel;

public abstract class FragmentInstallFobv2SelectUserBinding extends ViewDataBinding {
  @Bindable
  protected Page040_SelectUserViewModel mViewModel;

  protected FragmentInstallFobv2SelectUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Page040_SelectUserViewModel viewModel);

  @Nullable
  public Page040_SelectUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallFobv2SelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallFobv2SelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallFobv2SelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view comes back detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FragmentInstallFobv2SelectUserBinding>inflateInternal(inflater, R.layout.fragment_install_fobv2_select_user, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallFobv2SelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallFobv2SelectUserBinding>inflateInternal(inflater, R.layout.fragment_install_fobv2_select_user, root, attachToRoot, component);
  }

  public static FragmentInstallFobv2SelectUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallFobv2SelectUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view, and the result is cast
    // back to this abstract type.
    return (FragmentInstallFobv2SelectUserBinding)bind(component, view, R.layout.fragment_install_fobv2_select_user);
  }
}
