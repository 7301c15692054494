/*
 * Declares the binding type for the recyclerview_service_detail_ilo_link_block layout, which holds
 * a ServiceDetailIloLinkBlockModel. Static inflate and bind factories create or attach an
 * instance, with the two-argument and three-argument forms falling back to DataBindingUtil's
 * default component, and a subclass implements setViewModel.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailIloLinkBlockModel;

public abstract class RecyclerviewServiceDetailIloLinkBlockBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel; getViewModel returns it unchanged, or null before
   * any model is set.
   */
  @Bindable
  protected ServiceDetailIloLinkBlockModel mViewModel;

  protected RecyclerviewServiceDetailIloLinkBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ServiceDetailIloLinkBlockModel viewModel);

  @Nullable
  public ServiceDetailIloLinkBlockModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewServiceDetailIloLinkBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewServiceDetailIloLinkBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceDetailIloLinkBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding object created for it, cast to
    // this type.
    return ViewDataBinding.<RecyclerviewServiceDetailIloLinkBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_ilo_link_block, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceDetailIloLinkBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<RecyclerviewServiceDetailIloLinkBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_ilo_link_block, null, false, component);
  }

  public static RecyclerviewServiceDetailIloLinkBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewServiceDetailIloLinkBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (RecyclerviewServiceDetailIloLinkBlockBinding)bind(component, view, R.layout.recyclerview_service_detail_ilo_link_block);
  }
}
