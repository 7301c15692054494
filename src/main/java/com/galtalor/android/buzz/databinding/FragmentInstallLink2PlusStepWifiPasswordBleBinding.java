/*
 * Declares the holder for the layout fragment_install_link_2_plus_step_wifi_password_ble, exposing
 * its SmallHeaderList view and a bindable Page014_WifiPasswordBleViewModel. Callers either inflate
 * the layout through the static inflate overloads or wrap an inflated view with bind. The
 * overloads without a component fill it from DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated variants, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * subclass must implement setViewModel.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page014_WifiPasswordBleViewModel;
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderList;

public abstract class FragmentInstallLink2PlusStepWifiPasswordBleBinding extends ViewDataBinding {
  @NonNull
  public final SmallHeaderList smallHeaderListTemplate;

  @Bindable
  protected Page014_WifiPasswordBleViewModel mViewModel;

  protected FragmentInstallLink2PlusStepWifiPasswordBleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmallHeaderList smallHeaderListTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smallHeaderListTemplate = smallHeaderListTemplate;
  }

  public abstract void setViewModel(
      @Nullable Page014_WifiPasswordBleViewModel viewModel);

  @Nullable
  public Page014_WifiPasswordBleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepWifiPasswordBleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepWifiPasswordBleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallLink2PlusStepWifiPasswordBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepWifiPasswordBleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root acts as the parent for the inflated layout; the new view is added to it only when
    // attachToRoot is true, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentInstallLink2PlusStepWifiPasswordBleBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_wifi_password_ble, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepWifiPasswordBleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the returned root view is detached and must be added by the
    // caller.
    return ViewDataBinding.<FragmentInstallLink2PlusStepWifiPasswordBleBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_wifi_password_ble, null, false, component);
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepWifiPasswordBleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding returned by ViewDataBinding.bind; a view bound to another binding
    // class makes this throw ClassCastException.
    return (FragmentInstallLink2PlusStepWifiPasswordBleBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_wifi_password_ble);
  }
}
