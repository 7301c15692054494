/*
 * Declares the binding for the naming page layout: the header view found in that layout plus the
 * page view model, with static factories that inflate the layout or wrap an already inflated view.
 * The short factories fill in the default binding component and forward to the component forms,
 * which pass this layout's resource id to the base class so the concrete binding is built.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page070_NameViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallWindowcoveringStepNamingBinding extends ViewDataBinding {
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * Assigned only by the subclass's setViewModel; null until then, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected Page070_NameViewModel mViewModel;

  protected FragmentInstallWindowcoveringStepNamingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    // _localFieldCount tells the base class how many observable field slots the subclass may
    // register; the naming subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page070_NameViewModel viewModel);

  @Nullable
  public Page070_NameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepNamingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepNamingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallWindowcoveringStepNamingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringStepNamingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepNamingBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_naming, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringStepNamingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepNamingBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_naming, null, false, component);
  }

  @Deprecated
  public static FragmentInstallWindowcoveringStepNamingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FragmentInstallWindowcoveringStepNamingBinding)bind(component, view, R.layout.fragment_install_windowcovering_step_naming);
  }
}
