/*
 * Declares the binding for the battery-check step layout, holding its illustration content pager
 * view and the bindable battery-check view model. The static inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and call the overloads that take one.
 * Those overloads hand the battery-check layout id to ViewDataBinding. Storing a new model is left
 * to the subclass through the abstract setViewModel.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page009_SetupCheckBatteryCheckViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallLink2PlusStepSetupCheckBatteryBinding extends ViewDataBinding {
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  /**
   * The subclass writes this field in setViewModel, and until then getViewModel returns null.
   */
  @Bindable
  protected Page009_SetupCheckBatteryCheckViewModel mViewModel;

  protected FragmentInstallLink2PlusStepSetupCheckBatteryBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    // The super call must come first, and the pager reference is fixed after it, so it cannot be
    // swapped later.
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  public abstract void setViewModel(@Nullable Page009_SetupCheckBatteryCheckViewModel viewModel);

  @Nullable
  public Page009_SetupCheckBatteryCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckBatteryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are forwarded, and only the component is replaced by the default
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckBatteryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This reaches the two-argument component overload, which inflates without a parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckBatteryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects the battery-check layout, and attachToRoot decides whether the new
    // root joins the given parent.
    return ViewDataBinding.<FragmentInstallLink2PlusStepSetupCheckBatteryBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_setup_check_battery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckBatteryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach leave adding the returned root view to the caller.
    return ViewDataBinding.<FragmentInstallLink2PlusStepSetupCheckBatteryBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_setup_check_battery, null, false, component);
  }

  public static FragmentInstallLink2PlusStepSetupCheckBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepSetupCheckBatteryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be a root of the battery-check layout, since this id names that
    // layout.
    return (FragmentInstallLink2PlusStepSetupCheckBatteryBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_setup_check_battery);
  }
}
