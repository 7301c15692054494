/*
 * Declares the abstract binding for the link-plus Bluetooth Low Energy (BLE) activation layout,
 * holding that layout's illustration content view and the page's view model. Inflate overloads
 * without a component use the default binding component and forward to overloads that inflate the
 * layout resource through the base class. bind creates a binding for a view already inflated from
 * this layout. The concrete subclass implements setViewModel so a new model schedules a refresh,
 * while getViewModel only returns the stored model.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page003_BleActivationViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallLink2PlusBleActivationBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the illustration view reference cannot change after
   * construction.
   */
  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  /**
   * Null until setViewModel runs; marked bindable so property-change listeners can be told when it
   * changes.
   */
  @Bindable
  protected Page003_BleActivationViewModel mViewModel;

  protected FragmentInstallLink2PlusBleActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page003_BleActivationViewModel viewModel);

  @Nullable
  public Page003_BleActivationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusBleActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusBleActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusBleActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses the caller's parent and attach flag; with false, root only supplies layout parameters
    // and the view is not added.
    return ViewDataBinding.<FragmentInstallLink2PlusBleActivationBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_ble_activation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusBleActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must insert the returned root view into a
    // container itself.
    return ViewDataBinding.<FragmentInstallLink2PlusBleActivationBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_ble_activation, null, false, component);
  }

  public static FragmentInstallLink2PlusBleActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusBleActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallLink2PlusBleActivationBinding)bind(component, view, R.layout.fragment_install_link_2_plus_ble_activation);
  }
}
