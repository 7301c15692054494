/*
 * Abstract binding for the fragment_mount_outdoor_siren_step1 layout. It exposes the layout's two
 * buttons and a bindable PageOutdoorSiren_Mount2ViewModel. The static inflate and bind methods
 * hand the layout id to the ViewDataBinding helpers and cast the result to this type, and a
 * subclass supplies the views and setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount2ViewModel;

public abstract class FragmentMountOutdoorSirenStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnNoFlash;

  @Bindable
  protected PageOutdoorSiren_Mount2ViewModel mViewModel;

  protected FragmentMountOutdoorSirenStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, AppCompatButton btnNoFlash) {
    // _localFieldCount tells the base class how many observable slots to track, which is 1 for the
    // single observable in the step-one subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnNoFlash = btnNoFlash;
  }

  @NonNull
  public static FragmentMountOutdoorSirenStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMountOutdoorSirenStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMountOutdoorSirenStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached, so attachToRoot is false.
    return ViewDataBinding.<FragmentMountOutdoorSirenStep1Binding>inflateInternal(inflater, R.layout.fragment_mount_outdoor_siren_step1, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMountOutdoorSirenStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMountOutdoorSirenStep1Binding>inflateInternal(inflater, R.layout.fragment_mount_outdoor_siren_step1, root, attachToRoot, component);
  }

  public static FragmentMountOutdoorSirenStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMountOutdoorSirenStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the binding to this type.
    return (FragmentMountOutdoorSirenStep1Binding)bind(component, view, R.layout.fragment_mount_outdoor_siren_step1);
  }

  @Nullable
  public PageOutdoorSiren_Mount2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so that the subclass can set its dirty bit and schedule a rebind when the view model
   * changes.
   */
  public abstract void setViewModel(@Nullable PageOutdoorSiren_Mount2ViewModel viewModel);
}
