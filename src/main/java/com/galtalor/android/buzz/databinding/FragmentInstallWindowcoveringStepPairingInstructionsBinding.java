/*
 * Declares the binding for the pairing instructions layout, exposing its content buttons view and
 * the page view model to callers. Inflation goes through static factories: the overloads without a
 * component use the default binding component and delegate to the component overloads. Those give
 * the base class this layout's resource id so it can build the matching concrete binding, and bind
 * attaches to a view that was inflated elsewhere.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page021_PairingInstructionsViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallWindowcoveringStepPairingInstructionsBinding extends ViewDataBinding {
  /**
   * Button area view from the layout, assigned once in the constructor and final thereafter.
   */
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * Kept here so getViewModel can return it; only the concrete setViewModel writes it, so it stays
   * null until a model is set.
   */
  @Bindable
  protected Page021_PairingInstructionsViewModel mViewModel;

  protected FragmentInstallWindowcoveringStepPairingInstructionsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ContentButtons contentButtonsTemplate) {
    // The concrete class passes 0 here, since it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page021_PairingInstructionsViewModel viewModel);

  @Nullable
  public Page021_PairingInstructionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepPairingInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepPairingInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallWindowcoveringStepPairingInstructionsBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringStepPairingInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root is used with attachToRoot as in LayoutInflater: true adds the new view to root, false
    // leaves it detached.
    return ViewDataBinding.<FragmentInstallWindowcoveringStepPairingInstructionsBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_pairing_instructions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringStepPairingInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepPairingInstructionsBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_pairing_instructions, null, false, component);
  }

  @Deprecated
  public static FragmentInstallWindowcoveringStepPairingInstructionsBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (FragmentInstallWindowcoveringStepPairingInstructionsBinding)bind(component, view, R.layout.fragment_install_windowcovering_step_pairing_instructions);
  }
}
