/*
 * Declares the three views and the bindable model for the total row of a checkout list. It also
 * offers static ways to inflate that layout or to attach to a view already inflated from it. A
 * subclass supplies setViewModel and the binding logic.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.TotalCartBlockModel;

public abstract class RecyclerviewTotalItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView afterPrice;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView price;

  /**
   * getViewModel returns this field, and the subclass's setViewModel writes it before scheduling a
   * rebind.
   */
  @Bindable
  protected TotalCartBlockModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected RecyclerviewTotalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView afterPrice, LinearLayout container, AppCompatTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPrice = afterPrice;
    this.container = container;
    this.price = price;
  }

  public abstract void setViewModel(@Nullable TotalCartBlockModel viewModel);

  @Nullable
  public TotalCartBlockModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads that take no component use DataBindingUtil's default component. All four inflate
   * the same recyclerview_total_item layout.
   */
  @NonNull
  public static RecyclerviewTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewTotalItemBinding>inflateInternal(inflater, R.layout.recyclerview_total_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewTotalItemBinding>inflateInternal(inflater, R.layout.recyclerview_total_item, null, false, component);
  }

  /**
   * The view passed in is expected to come from recyclerview_total_item.
   */
  public static RecyclerviewTotalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewTotalItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerviewTotalItemBinding)bind(component, view, R.layout.recyclerview_total_item);
  }
}
