/*
 * Declares the typed handle for the recyclerview_basic_item layout: it exposes the price and title
 * views and holds the ServiceBasicCartBlockModel that the layout reads. The inflate and bind
 * factories hand the layout id to ViewDataBinding and cast the result to this type. setViewModel
 * is left to the subclass that writes the model into the views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceBasicCartBlockModel;

public abstract class RecyclerviewBasicItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Kept as a field for getViewModel. Set it through setViewModel so the change is flagged and a
   * rebind is scheduled.
   */
  @Bindable
  protected ServiceBasicCartBlockModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observables it must track listeners for.
   */
  protected RecyclerviewBasicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView price, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.title = title;
  }

  @Nullable
  public ServiceBasicCartBlockModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ServiceBasicCartBlockModel viewModel);

  @NonNull
  public static RecyclerviewBasicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  public static RecyclerviewBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RecyclerviewBasicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_basic_item, null, false, bindingComponent);
  }

  @NonNull
  public static RecyclerviewBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent. When it is false, parent only
    // supplies the layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  public static RecyclerviewBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (RecyclerviewBasicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_basic_item, parent, attachToParent, bindingComponent);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static RecyclerviewBasicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewBasicItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RecyclerviewBasicItemBinding)bind(bindingComponent, view, R.layout.recyclerview_basic_item);
  }
}
