/*
 * Declares the binding type for the recyclerview_service_detail_info_block layout. It exposes the
 * container LinearLayout and the message text view as public final fields and holds a
 * ServiceDetailInfoBlockModel. Static inflate and bind factories create or attach an instance, and
 * a subclass implements setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailInfoBlockModel;

public abstract class RecyclerviewServiceDetailInfoBlockBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's view lookup and never reassigned.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The message view is public so callers can reach it without going through the model.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView message;

  @Bindable
  protected ServiceDetailInfoBlockModel mViewModel;

  /**
   * The subclass passes the two views it located, and they are stored as is.
   */
  protected RecyclerviewServiceDetailInfoBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container,
      androidx.appcompat.widget.AppCompatTextView message) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.message = message;
  }

  public abstract void setViewModel(@Nullable ServiceDetailInfoBlockModel viewModel);

  @Nullable
  public ServiceDetailInfoBlockModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewServiceDetailInfoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewServiceDetailInfoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceDetailInfoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding object created for it, cast to
    // this type.
    return ViewDataBinding.<RecyclerviewServiceDetailInfoBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_info_block, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceDetailInfoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<RecyclerviewServiceDetailInfoBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_info_block, null, false, component);
  }

  public static RecyclerviewServiceDetailInfoBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewServiceDetailInfoBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (RecyclerviewServiceDetailInfoBlockBinding)bind(component, view, R.layout.recyclerview_service_detail_info_block);
  }
}
