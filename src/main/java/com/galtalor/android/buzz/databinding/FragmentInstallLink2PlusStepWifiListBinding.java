/*
 * Declares the typed binding for R.layout.fragment_install_link_2_plus_step_wifi_list. It stores
 * the small header list template view and the page view model. Its static factories inflate that
 * layout or bind a view built from it. setViewModel is abstract, so a subclass decides how the
 * model reaches the template.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page013_WifiListViewModel;
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderList;

public abstract class FragmentInstallLink2PlusStepWifiListBinding extends ViewDataBinding {
  @Bindable
  protected Page013_WifiListViewModel mViewModel;

  @NonNull
  public final SmallHeaderList smallHeaderListTemplate;

  protected FragmentInstallLink2PlusStepWifiListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmallHeaderList smallHeaderListTemplate) {
    // Forwards the local field count so the base class can size its observer storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.smallHeaderListTemplate = smallHeaderListTemplate;
  }

  public abstract void setViewModel(@Nullable Page013_WifiListViewModel viewModel);

  @Nullable
  public Page013_WifiListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepWifiListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepWifiListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attachToRoot leave the root detached and without container layout
    // params.
    return ViewDataBinding.<FragmentInstallLink2PlusStepWifiListBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_wifi_list, null, false, component);
  }

  @NonNull
  public static FragmentInstallLink2PlusStepWifiListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepWifiListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepWifiListBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_wifi_list, root, attachToRoot, component);
  }

  public static FragmentInstallLink2PlusStepWifiListBinding bind(@NonNull View view) {
    // Delegates with the default component; the result is cast from the binding for this layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepWifiListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallLink2PlusStepWifiListBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_wifi_list);
  }
}
