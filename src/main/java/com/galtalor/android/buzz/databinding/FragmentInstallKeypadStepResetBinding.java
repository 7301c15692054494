/*
 * Base binding for the keypad reset layout. It exposes that layout's ContentButtons view and keeps
 * the bindable reset view model, while the subclass decides how setting the model updates the
 * view. The static inflate overloads build the layout anew, and bind attaches to a view that
 * already exists. The component-free overloads forward with DataBindingUtil's default component.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page070_ResetViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallKeypadStepResetBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * The subclass's setViewModel both stores the model here and marks the binding dirty; assigning
   * the field directly would skip the refresh.
   */
  @Bindable
  protected Page070_ResetViewModel mViewModel;

  protected FragmentInstallKeypadStepResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page070_ResetViewModel viewModel);

  @Nullable
  public Page070_ResetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadStepResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so the new root is returned detached and must be added to the view
    // tree by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates the reset layout and casts the library's binding; the cast is valid because the
    // layout id is this class's own.
    return (FragmentInstallKeypadStepResetBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_keypad_step_reset, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentInstallKeypadStepResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent decides whether the root is added to parent now or parent only supplies
    // layout parameters.
    return (FragmentInstallKeypadStepResetBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_keypad_step_reset, parent, attachToParent, bindingComponent);
  }

  public static FragmentInstallKeypadStepResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadStepResetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Finds the binding for a view inflated from the reset layout; a view from any other layout
    // would not match this cast.
    return (FragmentInstallKeypadStepResetBinding)bind(bindingComponent, view, R.layout.fragment_install_keypad_step_reset);
  }
}
