/*
 * Declares the typed view handle for the service subscription layout: a button, a linear layout, a
 * progress bar and a bindable view model. The static inflate and bind methods pass this layout's
 * resource id to the library's inflateInternal or bind and cast the result to this type. The
 * overloads without a component use DataBindingUtil's default component. The concrete subclass
 * implements setViewModel and fills the views from the view model's observables.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivityViewModel;

public abstract class ActivityServiceSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected ServiceSubscriptionActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will watch.
   */
  protected ActivityServiceSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btn, LinearLayout coordinatorLayout,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.coordinatorLayout = coordinatorLayout;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable ServiceSubscriptionActivityViewModel viewModel);

  @Nullable
  public ServiceSubscriptionActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityServiceSubscriptionBinding)inflateInternal(inflater, R.layout.activity_service_subscription, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityServiceSubscriptionBinding)inflateInternal(inflater, R.layout.activity_service_subscription, root, attachToRoot, bindingComponent);
  }

  public static ActivityServiceSubscriptionBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceSubscriptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding type to build for the given view.
    return (ActivityServiceSubscriptionBinding)bind(bindingComponent, view, R.layout.activity_service_subscription);
  }
}
