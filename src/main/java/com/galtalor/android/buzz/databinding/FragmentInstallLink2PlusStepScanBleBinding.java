/*
 * Declares the binding for the BLE scan step layout, which exposes its animated header view and
 * the bindable scan view model. The static inflate and bind overloads without a component call
 * their component-taking overloads with DataBindingUtil's default component. Those overloads pass
 * the scan layout id on to ViewDataBinding. The abstract setViewModel leaves storing the model and
 * scheduling a rebind to the subclass.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page011_ScanBLEViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallLink2PlusStepScanBleBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * The field is protected so the subclass can write it, and getViewModel returns null before the
   * first setViewModel.
   */
  @Bindable
  protected Page011_ScanBLEViewModel mViewModel;

  protected FragmentInstallLink2PlusStepScanBleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page011_ScanBLEViewModel viewModel);

  @Nullable
  public Page011_ScanBLEViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepScanBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here, while the parent and attach flag are passed on as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepScanBleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepScanBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates the scan layout through ViewDataBinding and returns its binding, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentInstallLink2PlusStepScanBleBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_scan_ble, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepScanBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the returned root view is not added anywhere by this
    // call.
    return ViewDataBinding.<FragmentInstallLink2PlusStepScanBleBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_scan_ble, null, false, component);
  }

  public static FragmentInstallLink2PlusStepScanBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepScanBleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id on an existing view, and the
    // result is cast to this type.
    return (FragmentInstallLink2PlusStepScanBleBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_scan_ble);
  }
}
