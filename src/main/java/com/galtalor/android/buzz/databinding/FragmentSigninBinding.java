/*
 * Declares the data-binding class for the sign-in fragment layout: it exposes six of the layout's
 * views as final fields, holds the bindable sign-in view model, and offers static inflate and bind
 * factories. Every factory goes through ViewDataBinding with R.layout.fragment_signin, and a
 * concrete subclass supplies setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.startup.SignInFragmentViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentSigninBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnInfoView;

  @NonNull
  public final ProgressWheel btnValidateLoaderView;

  @NonNull
  public final AppCompatButton btnValidateView;

  @NonNull
  public final EditText editEmailView;

  @NonNull
  public final EditText editPasswordView;

  @NonNull
  public final TextView forgotPasswordView;

  @Bindable
  protected SignInFragmentViewModel mViewModel;

  /**
   * Stores views the subclass has already located, as they are, while the local field count goes
   * to the base class to size its observable registration slots.
   */
  protected FragmentSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnInfoView, ProgressWheel btnValidateLoaderView, AppCompatButton btnValidateView,
      EditText editEmailView, EditText editPasswordView, TextView forgotPasswordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfoView = btnInfoView;
    this.btnValidateLoaderView = btnValidateLoaderView;
    this.btnValidateView = btnValidateView;
    this.editEmailView = editEmailView;
    this.editPasswordView = editPasswordView;
    this.forgotPasswordView = forgotPasswordView;
  }

  public abstract void setViewModel(@Nullable SignInFragmentViewModel viewModel);

  @Nullable
  public SignInFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, and the inflated root is attached to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root is not yet in any view
   * hierarchy.
   */
  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component, and the base-class result is cast
   * to this type, so the view is expected to be the root of fragment_signin.
   */
  public static FragmentSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSigninBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSigninBinding)bind(component, view, R.layout.fragment_signin);
  }
}
