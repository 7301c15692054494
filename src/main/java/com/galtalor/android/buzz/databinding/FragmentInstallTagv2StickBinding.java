/*
 * Declares the binding API for the stick page layout. It exposes the layout's ContentButtons view
 * as a final public field and holds a @Bindable Page030_StickViewModel that only subclasses set
 * through setViewModel. Each short inflate or bind overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the matching @Deprecated overload. Those
 * overloads work on R.layout.fragment_install_tagv2_stick.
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
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page030_StickViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallTagv2StickBinding extends ViewDataBinding {
  /**
   * The constructor assigns this view once. executeBindings in the subclass pushes a
   * content-buttons view model into it.
   */
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * getViewModel returns this field, which may be null before setViewModel is first called.
   */
  @Bindable
  protected Page030_StickViewModel mViewModel;

  protected FragmentInstallTagv2StickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page030_StickViewModel viewModel);

  @Nullable
  public Page030_StickViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes root and attachToRoot through unchanged. When attachToRoot is true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static FragmentInstallTagv2StickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallTagv2StickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallTagv2StickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallTagv2StickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallTagv2StickBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_stick, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallTagv2StickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallTagv2StickBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_stick, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout. The cast assumes the lookup for that layout
   * returns this binding type.
   */
  @Deprecated
  public static FragmentInstallTagv2StickBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallTagv2StickBinding)bind(component, view, R.layout.fragment_install_tagv2_stick);
  }
}
