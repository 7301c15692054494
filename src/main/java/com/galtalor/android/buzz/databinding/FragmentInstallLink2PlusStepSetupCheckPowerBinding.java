/*
 * Declares the typed binding for R.layout.fragment_install_link_2_plus_step_setup_check_power. It
 * holds the layout's illustration pager view and the page view model. Its static factories either
 * inflate that layout or bind a view that is already inflated. The concrete subclass supplies
 * setViewModel and the rebinding logic. Every factory ends in ViewDataBinding.inflateInternal or
 * bind, called with this layout id.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page010_SetupCheckPowerViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallLink2PlusStepSetupCheckPowerBinding extends ViewDataBinding {
  @Bindable
  protected Page010_SetupCheckPowerViewModel mViewModel;

  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  protected FragmentInstallLink2PlusStepSetupCheckPowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  public abstract void setViewModel(@Nullable Page010_SetupCheckPowerViewModel viewModel);

  @Nullable
  public Page010_SetupCheckPowerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckPowerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and creates the view without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckPowerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root receives no layout params from
    // a container.
    return ViewDataBinding.<FragmentInstallLink2PlusStepSetupCheckPowerBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_setup_check_power, null, false, component);
  }

  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckPowerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckPowerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepSetupCheckPowerBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_setup_check_power, root, attachToRoot, component);
  }

  public static FragmentInstallLink2PlusStepSetupCheckPowerBinding bind(@NonNull View view) {
    // Delegates with the default component; the overload below casts the generic binding for this
    // layout id to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepSetupCheckPowerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallLink2PlusStepSetupCheckPowerBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_setup_check_power);
  }
}
