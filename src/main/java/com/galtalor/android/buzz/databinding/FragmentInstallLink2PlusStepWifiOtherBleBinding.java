/*
 * Declares the holder for the layout fragment_install_link_2_plus_step_wifi_other_ble: one
 * SmallHeaderList view plus a bindable Page015_WifiOtherBleViewModel. The static inflate methods
 * create that layout, and bind attaches to a view that already exists. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call into
 * ViewDataBinding. setViewModel is left abstract for a subclass to supply along with the binding
 * logic.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page015_WifiOtherBleViewModel;
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderList;

public abstract class FragmentInstallLink2PlusStepWifiOtherBleBinding extends ViewDataBinding {
  /**
   * Final, so it is assigned once in the constructor and always points at the same view
   * afterwards.
   */
  @NonNull
  public final SmallHeaderList smallHeaderListTemplate;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns whatever is stored,
   * including null.
   */
  @Bindable
  protected Page015_WifiOtherBleViewModel mViewModel;

  protected FragmentInstallLink2PlusStepWifiOtherBleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmallHeaderList smallHeaderListTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smallHeaderListTemplate = smallHeaderListTemplate;
  }

  public abstract void setViewModel(
      @Nullable Page015_WifiOtherBleViewModel viewModel);

  @Nullable
  public Page015_WifiOtherBleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepWifiOtherBleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepWifiOtherBleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallLink2PlusStepWifiOtherBleBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepWifiOtherBleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepWifiOtherBleBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_wifi_other_ble, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepWifiOtherBleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentInstallLink2PlusStepWifiOtherBleBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_wifi_other_ble, null, false, component);
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepWifiOtherBleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type. If the view carries a binding of
    // another class, this cast throws ClassCastException.
    return (FragmentInstallLink2PlusStepWifiOtherBleBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_wifi_other_ble);
  }
}
