/*
 * Declares the binding type for fragment_service_detail_v2, exposing the layout's ServiceDetail
 * template view and a bindable ServiceDetailFragmentViewModel. A subclass supplies the template
 * view through the constructor and implements setViewModel. The static inflate and bind factories
 * without a component look up DataBindingUtil's default component and delegate to the deprecated
 * overloads, which give ViewDataBinding the layout id to create or attach the concrete binding.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel;

abstract public class FragmentServiceDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final com.lorvivik.protect.templates.v1.service.ServiceDetail templateServiceDetail;

  @Bindable
  protected ServiceDetailFragmentViewModel mViewModel;

  protected FragmentServiceDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v1.service.ServiceDetail templateServiceDetail) {
    // _localFieldCount tells the base how many observable slots the subclass will register; the
    // subclass passes 7.
    super(_bindingComponent, _root, _localFieldCount);

    this.templateServiceDetail = templateServiceDetail;
  }

  public abstract void setViewModel(@Nullable ServiceDetailFragmentViewModel viewModel);

  @Nullable
  public ServiceDetailFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServiceDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentServiceDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceDetailV2Binding>inflateInternal(inflater, R.layout.fragment_service_detail_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentServiceDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller is responsible for adding the returned root
    // view to the screen.
    return ViewDataBinding.<FragmentServiceDetailV2Binding>inflateInternal(inflater, R.layout.fragment_service_detail_v2, null, false, component);
  }

  @Deprecated
  public static FragmentServiceDetailV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_service_detail_v2.
    return (FragmentServiceDetailV2Binding)bind(component, view, R.layout.fragment_service_detail_v2);
  }
}
