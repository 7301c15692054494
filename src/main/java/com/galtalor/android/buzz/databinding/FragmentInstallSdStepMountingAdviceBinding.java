/*
 * Base type for the mounting advice layout's binding. It holds the two views callers reach
 * directly, btnNext and containerBtn, plus the Page030_MountingAdviceViewModel, while the subclass
 * supplies setViewModel and the view updates. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind. Both use
 * R.layout.fragment_install_sd_step_mounting_advice, and the result is cast to this type.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page030_MountingAdviceViewModel;

public abstract class FragmentInstallSdStepMountingAdviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final FrameLayout containerBtn;

  @Bindable
  protected Page030_MountingAdviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the two views
   * arrive already located from its bindings array.
   */
  protected FragmentInstallSdStepMountingAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, FrameLayout containerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.containerBtn = containerBtn;
  }

  /**
   * FragmentInstallSdStepMountingAdviceBindingImpl stores the value in mViewModel and schedules a
   * rebind; getViewModel only returns that field.
   */
  public abstract void setViewModel(@Nullable Page030_MountingAdviceViewModel viewModel);

  @Nullable
  public Page030_MountingAdviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSdStepMountingAdviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, using
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSdStepMountingAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The component overloads pass the caller's component straight through, while the others fill
    // in the default component.
    return (FragmentInstallSdStepMountingAdviceBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_sd_step_mounting_advice, null, false, component);
  }

  @NonNull
  public static FragmentInstallSdStepMountingAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSdStepMountingAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentInstallSdStepMountingAdviceBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_sd_step_mounting_advice, root, attachToRoot, component);
  }

  public static FragmentInstallSdStepMountingAdviceBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSdStepMountingAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallSdStepMountingAdviceBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_install_sd_step_mounting_advice);
  }
}
