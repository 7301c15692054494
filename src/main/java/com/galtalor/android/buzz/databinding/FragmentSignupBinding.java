/*
 * Declares the data-binding class for the sign-up fragment layout: it holds fourteen of the
 * layout's views, among them four EditTexts, a ProgressBar, a ProgressWheel, a button, several
 * TextViews and LinearLayouts and a FrameLayout, plus the bindable sign-up view model. All static
 * inflate and bind factories go through ViewDataBinding with R.layout.fragment_signup, and
 * subclasses provide setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.startup.SignUpFragmentViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final ProgressWheel btnValidateLoader;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editEmailConfirm;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editPwdConfirm;

  @NonNull
  public final ProgressBar editPwdStrength;

  @NonNull
  public final LinearLayout rgpdPrivacyPolicyLayout;

  @NonNull
  public final TextView rgpdPrivacyPolicyText;

  @NonNull
  public final LinearLayout rgpdTermAndConditionsLayout;

  @NonNull
  public final TextView rgpdTermsAndConditionsText;

  @NonNull
  public final TextView txtShowPassword;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final FrameLayout validateLayout;

  @Bindable
  protected SignUpFragmentViewModel mViewModel;

  /**
   * Each view is stored in the field of the same name, in parameter order, while _localFieldCount
   * goes to the base class to size its observable registration slots.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnValidate, ProgressWheel btnValidateLoader, EditText editEmail,
      EditText editEmailConfirm, EditText editPwd, EditText editPwdConfirm,
      ProgressBar editPwdStrength, LinearLayout rgpdPrivacyPolicyLayout,
      TextView rgpdPrivacyPolicyText, LinearLayout rgpdTermAndConditionsLayout,
      TextView rgpdTermsAndConditionsText, TextView txtShowPassword, TextView txtTerms,
      FrameLayout validateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnValidate = btnValidate;
    this.btnValidateLoader = btnValidateLoader;
    this.editEmail = editEmail;
    this.editEmailConfirm = editEmailConfirm;
    this.editPwd = editPwd;
    this.editPwdConfirm = editPwdConfirm;
    this.editPwdStrength = editPwdStrength;
    this.rgpdPrivacyPolicyLayout = rgpdPrivacyPolicyLayout;
    this.rgpdPrivacyPolicyText = rgpdPrivacyPolicyText;
    this.rgpdTermAndConditionsLayout = rgpdTermAndConditionsLayout;
    this.rgpdTermsAndConditionsText = rgpdTermsAndConditionsText;
    this.txtShowPassword = txtShowPassword;
    this.txtTerms = txtTerms;
    this.validateLayout = validateLayout;
  }

  /**
   * Only the concrete binding class implements this, and getViewModel just returns whatever was
   * last stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable SignUpFragmentViewModel viewModel);

  @Nullable
  public SignUpFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, and the root joins parent only when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit binding component, with parent and attachToParent passed straight
   * to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, parent, attachToParent, component);
  }

  /**
   * Uses the default component with no parent, so the returned root is detached.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToParent false, whatever component is given.
   */
  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result to this type, so the view is expected to be the root
    // inflated from fragment_signup.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
