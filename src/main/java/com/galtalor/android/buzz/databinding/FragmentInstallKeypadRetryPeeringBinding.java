/*
 * Declares the binding for the keypad retry-peering layout, holding the ContentButtons view found
 * there and the page view model given to it. The shorter inflate and bind overloads fill in
 * DataBindingUtil's default component and pass on to the overloads that take one. Those overloads
 * inflate or bind the fixed layout resource through the ViewDataBinding helpers. A concrete
 * subclass supplies setViewModel, which stores the model and schedules the view update, while
 * getViewModel returns whatever was last stored.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page080_RetryPeeringViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallKeypadRetryPeeringBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons flexibleHeaderTemplate;

  @Bindable
  protected Page080_RetryPeeringViewModel mViewModel;

  protected FragmentInstallKeypadRetryPeeringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page080_RetryPeeringViewModel viewModel);

  @Nullable
  public Page080_RetryPeeringViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadRetryPeeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallKeypadRetryPeeringBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadRetryPeeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadRetryPeeringBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_retry_peering, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadRetryPeeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadRetryPeeringBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_retry_peering, null, false, component);
  }

  public static FragmentInstallKeypadRetryPeeringBinding bind(@NonNull View view) {
    // Uses the default component so that callers binding an already inflated view need not supply
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadRetryPeeringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the shared bind logic which layout the view came from, and the result is
    // cast to this binding type.
    return (FragmentInstallKeypadRetryPeeringBinding)bind(component, view, R.layout.fragment_install_keypad_retry_peering);
  }
}
