/*
 * Gives typed access to the recyclerview_cvr_item layout, its three text views and its container,
 * and the ServiceCvrCartBlockModel it shows. Every inflate and bind overload ends in a call naming
 * that one layout id, and the shorter ones supply DataBindingUtil's default component. A subclass
 * passes the four views to the constructor and implements setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceCvrCartBlockModel;

public abstract class RecyclerviewCvrItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView afterPrice;

  @NonNull
  public final AppCompatTextView beforePrice;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView price;

  @Bindable
  protected ServiceCvrCartBlockModel mViewModel;

  /**
   * The views are stored in a fixed order that the caller must match: afterPrice, beforePrice and
   * price share one type, so a swapped argument would still compile.
   */
  protected RecyclerviewCvrItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView afterPrice, AppCompatTextView beforePrice, LinearLayout container,
      AppCompatTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPrice = afterPrice;
    this.beforePrice = beforePrice;
    this.container = container;
    this.price = price;
  }

  public abstract void setViewModel(@Nullable ServiceCvrCartBlockModel viewModel);

  @Nullable
  public ServiceCvrCartBlockModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewCvrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewCvrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCvrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewCvrItemBinding>inflateInternal(inflater, R.layout.recyclerview_cvr_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCvrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<RecyclerviewCvrItemBinding>inflateInternal(inflater, R.layout.recyclerview_cvr_item, null, false, component);
  }

  public static RecyclerviewCvrItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewCvrItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from the cvr item layout.
    return (RecyclerviewCvrItemBinding)bind(component, view, R.layout.recyclerview_cvr_item);
  }
}
