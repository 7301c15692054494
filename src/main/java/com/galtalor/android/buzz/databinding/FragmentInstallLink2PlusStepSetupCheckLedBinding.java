/*
 * Declares the binding for the LED-check step layout, which exposes its content buttons view and
 * the bindable LED-check view model. Inflating through an overload without a component, or binding
 * an existing view the same way, uses DataBindingUtil's default component. The overloads that take
 * a component pass the LED-check layout id to ViewDataBinding. The subclass supplies setViewModel
 * and with it the rebind logic.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page008_SetupCheckLedViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallLink2PlusStepSetupCheckLedBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * This is written only through the subclass's setViewModel, so getViewModel returns null before
   * one is given.
   */
  @Bindable
  protected Page008_SetupCheckLedViewModel mViewModel;

  protected FragmentInstallLink2PlusStepSetupCheckLedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is stored after the super call, so the base binding is set up before this reference
    // exists.
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page008_SetupCheckLedViewModel viewModel);

  @Nullable
  public Page008_SetupCheckLedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckLedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag pass through unchanged, with the default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckLedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This ends in inflation with no parent and no attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckLedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The LED-check layout id picks the layout to inflate, and the parent is used only as given by
    // the caller.
    return ViewDataBinding.<FragmentInstallLink2PlusStepSetupCheckLedBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_setup_check_led, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckLedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached here, so the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<FragmentInstallLink2PlusStepSetupCheckLedBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_setup_check_led, null, false, component);
  }

  public static FragmentInstallLink2PlusStepSetupCheckLedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepSetupCheckLedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the LED-check layout, because the binding built for this layout id
    // is cast to this type.
    return (FragmentInstallLink2PlusStepSetupCheckLedBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_setup_check_led);
  }
}
