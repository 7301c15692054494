/*
 * Declares the binding for the siren setup's success layout, exposing the included
 * AnimatedHeaderContent template and holding a nullable page view model. The inflate and bind
 * overloads all target one layout resource. Those without a component argument forward the
 * library's default component. Binding work is left to the generated subclass through the abstract
 * setViewModel.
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
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page050_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallSirenv2StepSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  @Bindable
  protected Page050_SuccessViewModel mViewModel;

  protected FragmentInstallSirenv2StepSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    // The local field count fixes how many observable listener slots the base class keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page050_SuccessViewModel viewModel);

  @Nullable
  public Page050_SuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSirenv2StepSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSirenv2StepSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentInstallSirenv2StepSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_step_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallSirenv2StepSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSirenv2StepSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment.
    return ViewDataBinding.<FragmentInstallSirenv2StepSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_step_success, null, false, component);
  }

  public static FragmentInstallSirenv2StepSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSirenv2StepSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentInstallSirenv2StepSuccessBinding)bind(component, view, R.layout.fragment_install_sirenv2_step_success);
  }
}
