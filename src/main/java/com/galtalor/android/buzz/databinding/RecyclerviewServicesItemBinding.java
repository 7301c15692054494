/*
 * Declares the binding type for the recyclerview_services_item layout. It exposes that layout's
 * six views as final fields and holds a ServiceSecurityCartBlockModel. Subclasses implement
 * setViewModel. The static inflate and bind methods either inflate
 * R.layout.recyclerview_services_item or attach to an already-inflated view. All of them pass
 * DataBindingUtil's default component unless the caller gives one.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceSecurityCartBlockModel;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class RecyclerviewServicesItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView afterPrice;

  @NonNull
  public final AppCompatTextView beforePrice;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView incompatible;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final SimpleTextCell serviceTitleSection;

  /**
   * This is stored by subclasses in setViewModel and read back by getViewModel. It stays null
   * until a model is set.
   */
  @Bindable
  protected ServiceSecurityCartBlockModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots a
   * subclass may register.
   */
  protected RecyclerviewServicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView afterPrice, AppCompatTextView beforePrice, LinearLayout container,
      AppCompatTextView incompatible, AppCompatTextView price, SimpleTextCell serviceTitleSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPrice = afterPrice;
    this.beforePrice = beforePrice;
    this.container = container;
    this.incompatible = incompatible;
    this.price = price;
    this.serviceTitleSection = serviceTitleSection;
  }

  public abstract void setViewModel(@Nullable ServiceSecurityCartBlockModel viewModel);

  @Nullable
  public ServiceSecurityCartBlockModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the root view's layout params from a parent are not applied and
    // the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. Either way, the returned
    // binding wraps the layout's own root view.
    return ViewDataBinding.<RecyclerviewServicesItemBinding>inflateInternal(inflater, R.layout.recyclerview_services_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewServicesItemBinding>inflateInternal(inflater, R.layout.recyclerview_services_item, null, false, component);
  }

  public static RecyclerviewServicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewServicesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a recyclerview_services_item layout, since binding is looked up
    // for that layout id before the cast.
    return (RecyclerviewServicesItemBinding)bind(component, view, R.layout.recyclerview_services_item);
  }
}
