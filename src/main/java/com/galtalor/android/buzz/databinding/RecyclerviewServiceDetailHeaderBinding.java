/*
 * Declares the binding type for the recyclerview_service_detail_header layout, which holds a
 * ServiceDetailHeaderBlockModel. Its static inflate and bind factories create or attach an
 * instance, defaulting to DataBindingUtil's default component, and a subclass supplies
 * setViewModel.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailHeaderBlockModel;

public abstract class RecyclerviewServiceDetailHeaderBinding extends androidx.databinding.ViewDataBinding {
  /**
   * mViewModel is written by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected ServiceDetailHeaderBlockModel mViewModel;

  protected RecyclerviewServiceDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ServiceDetailHeaderBlockModel viewModel);

  @Nullable
  public ServiceDetailHeaderBlockModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewServiceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewServiceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object created for it, cast to
    // this type.
    return ViewDataBinding.<RecyclerviewServiceDetailHeaderBinding>inflateInternal(inflater,
        R.layout.recyclerview_service_detail_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<RecyclerviewServiceDetailHeaderBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_header, null, false, component);
  }

  public static RecyclerviewServiceDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewServiceDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout rather than inflating a new
    // one.
    return (RecyclerviewServiceDetailHeaderBinding)bind(component, view, R.layout.recyclerview_service_detail_header);
  }
}
