/*
 * Declares the binding for the keypad step shown when a code is already defined, holding the
 * IllustrationContent view from that layout and the page view model bound to it. The shorter
 * inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * overloads that accept a component. Those overloads inflate or bind the fixed layout resource. A
 * subclass implements setViewModel to store the model and schedule the update, while getViewModel
 * returns the last stored model.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page045_CodeAlreadyDefinedViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallKeypadStepCodeAlreadyDefinedBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  @Bindable
  protected Page045_CodeAlreadyDefinedViewModel mViewModel;

  protected FragmentInstallKeypadStepCodeAlreadyDefinedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page045_CodeAlreadyDefinedViewModel viewModel);

  @Nullable
  public Page045_CodeAlreadyDefinedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadStepCodeAlreadyDefinedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout joins root; with false root only lends layout parameters
    // and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallKeypadStepCodeAlreadyDefinedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned detached, without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepCodeAlreadyDefinedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here or in the overload below, each inflating this same layout
    // resource.
    return ViewDataBinding.<FragmentInstallKeypadStepCodeAlreadyDefinedBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_code_already_defined, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepCodeAlreadyDefinedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadStepCodeAlreadyDefinedBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_code_already_defined, null, false, component);
  }

  public static FragmentInstallKeypadStepCodeAlreadyDefinedBinding bind(@NonNull View view) {
    // Uses the default component for callers that bind a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadStepCodeAlreadyDefinedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the shared bind logic pick the binding for this layout before the cast to
    // this type.
    return (FragmentInstallKeypadStepCodeAlreadyDefinedBinding)bind(component, view, R.layout.fragment_install_keypad_step_code_already_defined);
  }
}
