/*
 * Declares the abstract binding for the keypad install success layout, holding that layout's
 * single animated-header view and the screen's view model. The static factories build a concrete
 * binding. The inflate overloads without a component pass the default binding component to the
 * component-taking overloads, which inflate the layout resource through the base class. bind does
 * the same for a view that is already inflated. Subclasses must implement setViewModel so that
 * storing a model also schedules a UI refresh, while getViewModel just returns the stored field.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page050_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallKeypadStepSuccessBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so this header reference never changes for the
   * life of the binding.
   */
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Stays null until setViewModel is first called; the bindable mark lets property-change
   * notifications be raised for it.
   */
  @Bindable
  protected Page050_SuccessViewModel mViewModel;

  protected FragmentInstallKeypadStepSuccessBinding(Object _bindingComponent, View _root,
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
  public static FragmentInstallKeypadStepSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallKeypadStepSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentInstallKeypadStepSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentInstallKeypadStepSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_success, null, false, component);
  }

  public static FragmentInstallKeypadStepSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadStepSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallKeypadStepSuccessBinding)bind(component, view, R.layout.fragment_install_keypad_step_success);
  }
}
