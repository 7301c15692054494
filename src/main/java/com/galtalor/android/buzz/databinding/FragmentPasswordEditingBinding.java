/*
 * Binds the fragment_password_editing layout and carries a ChangePasswordFragmentViewModel. The
 * layout has fields for the current password, two new-password entries, a checkbox, a validate
 * button and a progress bar. The static inflate and bind methods all end in inflateInternal or the
 * base bind with this layout id, and that call returns the concrete subclass. Callers then read
 * the final view fields directly and pass the model to setViewModel, which the subclass uses to
 * drive the progress bar.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myaccount.ChangePasswordFragmentViewModel;

public abstract class FragmentPasswordEditingBinding extends ViewDataBinding {
  @NonNull
  public final EditText accEditPwdCurrent;

  @NonNull
  public final EditText accEditPwdNew1;

  @NonNull
  public final EditText accEditPwdNew2;

  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final CheckBox editPasswordCheckbox;

  @NonNull
  public final ProgressBar progress;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel. It is null
   * until set.
   */
  @Bindable
  protected ChangePasswordFragmentViewModel mViewModel;

  /**
   * The constructor parameter order is fixed by the subclass's super call, not by the order of the
   * views in the layout.
   */
  protected FragmentPasswordEditingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText accEditPwdCurrent, EditText accEditPwdNew1,
      EditText accEditPwdNew2, AppCompatButton btnValidate, CheckBox editPasswordCheckbox,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accEditPwdCurrent = accEditPwdCurrent;
    this.accEditPwdNew1 = accEditPwdNew1;
    this.accEditPwdNew2 = accEditPwdNew2;
    this.btnValidate = btnValidate;
    this.editPasswordCheckbox = editPasswordCheckbox;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable ChangePasswordFragmentViewModel viewModel);

  @Nullable
  public ChangePasswordFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasswordEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need only an inflater and a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasswordEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by layout id returns the subclass that matches fragment_password_editing. When
    // attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<FragmentPasswordEditingBinding>inflateInternal(inflater, R.layout.fragment_password_editing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordEditingBinding>inflateInternal(inflater, R.layout.fragment_password_editing, null, false, component);
  }

  public static FragmentPasswordEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_password_editing layout. The cast assumes the base bind
    // returned a binding for that layout id.
    return (FragmentPasswordEditingBinding)bind(component, view, R.layout.fragment_password_editing);
  }
}
