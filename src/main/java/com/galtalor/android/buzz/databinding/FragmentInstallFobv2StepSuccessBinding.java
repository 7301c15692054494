/*
 * Gives callers a typed binding for the success page layout, with direct access to its
 * AnimatedHeaderContent view through a public final field that the concrete subclass fills in
 * through this constructor. Callers inflate the layout or bind an existing view through the static
 * factories, which all resolve to the same layout resource and use DataBindingUtil's default
 * component when none is given. They then pass a Page050_SuccessViewModel to setViewModel.
 * getViewModel reads the protected @Bindable field, which stays null until that setter runs.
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
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page050_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallFobv2StepSuccessBinding extends ViewDataBinding {
  /**
   * This is the view that receives the success page's AnimatedHeaderContentViewModel during
   * binding, and it stays fixed for the binding's lifetime.
   */
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  @Bindable
  protected Page050_SuccessViewModel mViewModel;

  protected FragmentInstallFobv2StepSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page050_SuccessViewModel viewModel);

  @Nullable
  public Page050_SuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallFobv2StepSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching depends on attachToRoot; with a non-null root and false, the container only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallFobv2StepSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallFobv2StepSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallFobv2StepSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_fobv2_step_success, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallFobv2StepSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallFobv2StepSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_fobv2_step_success, root, attachToRoot, component);
  }

  public static FragmentInstallFobv2StepSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallFobv2StepSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast back from the library's generic result relies on the layout id having selected this
    // layout's binding class.
    return (FragmentInstallFobv2StepSuccessBinding)bind(component, view, R.layout.fragment_install_fobv2_step_success);
  }
}
