/*
 * Declares the binding for the window-covering step that asks for the user's configuration. It
 * exposes the layout's ContentButtons template and holds a Page002_AskUserConfigurationViewModel
 * that a concrete subclass pushes into that template. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.fragment_install_windowcovering_step_ask_user_configuration. Calls that omit the
 * component use DataBindingUtil.getDefaultComponent().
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page002_AskUserConfigurationViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallWindowcoveringStepAskUserConfigurationBinding extends ViewDataBinding {
  /**
   * Set once by the constructor to the view the subclass found in the layout.
   */
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  @Bindable
  protected Page002_AskUserConfigurationViewModel mViewModel;

  protected FragmentInstallWindowcoveringStepAskUserConfigurationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  /**
   * Subclasses record the model, flag it dirty and schedule a rebind; until then getViewModel
   * returns null.
   */
  public abstract void setViewModel(@Nullable Page002_AskUserConfigurationViewModel viewModel);

  @Nullable
  public Page002_AskUserConfigurationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepAskUserConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepAskUserConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringStepAskUserConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast is valid because inflateInternal returns the binding class mapped to this layout
    // id.
    return (FragmentInstallWindowcoveringStepAskUserConfigurationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_ask_user_configuration, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringStepAskUserConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root must be added to a view hierarchy
    // by the caller.
    return (FragmentInstallWindowcoveringStepAskUserConfigurationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_ask_user_configuration, null, false, bindingComponent);
  }

  public static FragmentInstallWindowcoveringStepAskUserConfigurationBinding bind(
      @NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWindowcoveringStepAskUserConfigurationBinding bind(
      @NonNull View view, @Nullable Object bindingComponent) {
    // Builds the binding from the existing view tree rather than inflating anything.
    return (FragmentInstallWindowcoveringStepAskUserConfigurationBinding)bind(bindingComponent, view, R.layout.fragment_install_windowcovering_step_ask_user_configuration);
  }
}
