/*
 * Holds the five views of the step-three, no-email add-user layout and the bound
 * AddUserStep3NoEmailFragmentViewModel. Its subclass applies the model through setViewModel. The
 * static inflate and bind methods all resolve to R.layout.fragment_adduser_step3_no_email, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3NoEmailFragmentViewModel;

abstract public class FragmentAdduserStep3NoEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtConfirmUserAdded;

  @NonNull
  public final TextView txtCongrats;

  @NonNull
  public final TextView txtName;

  /**
   * Filled by the subclass's setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected AddUserStep3NoEmailFragmentViewModel mViewModel;

  protected FragmentAdduserStep3NoEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, ProgressBar progress,
      TextView txtConfirmUserAdded, TextView txtCongrats, TextView txtName) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.progress = progress;
    this.txtConfirmUserAdded = txtConfirmUserAdded;
    this.txtCongrats = txtCongrats;
    this.txtName = txtName;
  }

  public abstract void setViewModel(@Nullable AddUserStep3NoEmailFragmentViewModel viewModel);

  @Nullable
  public AddUserStep3NoEmailFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdduserStep3NoEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdduserStep3NoEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAdduserStep3NoEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdduserStep3NoEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to the new views.
    return ViewDataBinding.<FragmentAdduserStep3NoEmailBinding>inflateInternal(inflater, R.layout.fragment_adduser_step3_no_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAdduserStep3NoEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container and is not
    // attached to one.
    return ViewDataBinding.<FragmentAdduserStep3NoEmailBinding>inflateInternal(inflater, R.layout.fragment_adduser_step3_no_email, null, false, component);
  }

  @Deprecated
  public static FragmentAdduserStep3NoEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of creating new views.
    return (FragmentAdduserStep3NoEmailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_adduser_step3_no_email);
  }
}
