/*
 * Declares the typed view handle for the service upsell layout: a continue button, a progress bar,
 * a recycler view and a bindable view model. The static inflate and bind methods pass this
 * layout's resource id to the library's inflateInternal or bind and cast the result to this type.
 * The overloads without a component use DataBindingUtil's default component. The concrete subclass
 * implements setViewModel and the rebinding logic.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell.ServiceUpsellActivityViewModel;

public abstract class ActivityServiceUpsellBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ServiceUpsellActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will watch.
   */
  protected ActivityServiceUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ServiceUpsellActivityViewModel viewModel);

  @Nullable
  public ServiceUpsellActivityViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityServiceUpsellBinding)inflateInternal(inflater, R.layout.activity_service_upsell, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityServiceUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityServiceUpsellBinding)inflateInternal(inflater, R.layout.activity_service_upsell, root, attachToRoot, bindingComponent);
  }

  public static ActivityServiceUpsellBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceUpsellBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding type to build for the given view.
    return (ActivityServiceUpsellBinding)bind(bindingComponent, view, R.layout.activity_service_upsell);
  }
}
