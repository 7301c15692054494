/*
 * Declares the typed binding for R.layout.fragment_install_link_2_plus_step_success. It holds an
 * animated header template view and the page view model. Static factories inflate the layout or
 * bind an existing view, with or without a parent. The abstract setViewModel is filled in by the
 * generated subclass, which maps the view and performs the rebinding.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page080_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallLink2PlusStepSuccessBinding extends ViewDataBinding {
  @Bindable
  protected Page080_SuccessViewModel mViewModel;

  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  protected FragmentInstallLink2PlusStepSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    // The header view is received already mapped from the layout, and this base class only stores
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page080_SuccessViewModel viewModel);

  @Nullable
  public Page080_SuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Falls through to the component overload, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the root is
    // added.
    return ViewDataBinding.<FragmentInstallLink2PlusStepSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_success, null, false, component);
  }

  @NonNull
  public static FragmentInstallLink2PlusStepSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_success, root, attachToRoot, component);
  }

  public static FragmentInstallLink2PlusStepSuccessBinding bind(@NonNull View view) {
    // bind expects a view inflated from this layout; the overload below casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallLink2PlusStepSuccessBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_success);
  }
}
