/*
 * Declares the binding type for the services screen layout: final fields hold its buttons, invoice
 * cell, list, progress, swipe-refresh and title views, and a protected field holds a bindable view
 * model. Static inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which inflate activity_services_v2; bind wraps a view already inflated
 * from it. Which views react to the view model is decided by the concrete subclass's setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel;

public abstract class ActivityServicesV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDiscover;

  @NonNull
  public final AppCompatButton btnMigrate;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout invoiceCell;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Returned by getViewModel; assigned by the subclass's setViewModel.
   */
  @Bindable
  protected ServicesActivityViewModel mViewModel;

  protected ActivityServicesV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDiscover, AppCompatButton btnMigrate, AppCompatButton btnUpdate,
      ImageView img, LinearLayout invoiceCell, TextView invoiceName, ProgressBar progress,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, AppCompatTextView title) {
    // _localFieldCount is the number of observable slots the subclass tracks; the ten views follow
    // in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscover = btnDiscover;
    this.btnMigrate = btnMigrate;
    this.btnUpdate = btnUpdate;
    this.img = img;
    this.invoiceCell = invoiceCell;
    this.invoiceName = invoiceName;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  /**
   * Implementations decide which dirty bits a new view model marks and whether a rebind is
   * requested.
   */
  public abstract void setViewModel(@Nullable ServicesActivityViewModel viewModel);

  @Nullable
  public ServicesActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServicesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServicesV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServicesV2Binding>inflateInternal(inflater, R.layout.activity_services_v2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityServicesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params and attachToRoot decides whether the
    // inflated view is added to it.
    return ViewDataBinding.<ActivityServicesV2Binding>inflateInternal(inflater, R.layout.activity_services_v2, root, attachToRoot, component);
  }

  public static ActivityServicesV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicesV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_services_v2.
    return (ActivityServicesV2Binding)bind(component, view, R.layout.activity_services_v2);
  }
}
