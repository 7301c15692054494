/*
 * Declares the abstract binding for the service detail toolbar layout. It holds the bound view
 * model and a final reference to the ServiceDetail view taken from that layout, while a subclass
 * supplies setViewModel and the binding work. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component. They then forward to the deprecated
 * overloads, which name the layout resource and build the binding through ViewDataBinding.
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
import com.lorvivik.protect.templates.v1.service.ServiceDetail;

public abstract class FragmentServiceDetailV2ToolbarBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel, so it may be null
   * whenever no view model has been given.
   */
  @Bindable
  protected ServiceDetailFragmentViewModel mViewModel;

  /**
   * The ServiceDetail view found in the inflated layout. It is assigned once at construction, so
   * the binding keeps the same view instance for its whole life.
   */
  @NonNull
  public final ServiceDetail templateServiceDetail;

  protected FragmentServiceDetailV2ToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ServiceDetail templateServiceDetail) {
    // _localFieldCount sizes the base class's table of observable registrations; the subclass
    // passes one slot per observable it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.templateServiceDetail = templateServiceDetail;
  }

  public abstract void setViewModel(@Nullable ServiceDetailFragmentViewModel viewModel);

  @Nullable
  public ServiceDetailFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServiceDetailV2ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceDetailV2ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentServiceDetailV2ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceDetailV2ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new hierarchy only takes its layout params from root and is not
    // added to it.
    return ViewDataBinding.<FragmentServiceDetailV2ToolbarBinding>inflateInternal(inflater, R.layout.fragment_service_detail_v2_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentServiceDetailV2ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout params and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentServiceDetailV2ToolbarBinding>inflateInternal(inflater, R.layout.fragment_service_detail_v2_toolbar, null, false, component);
  }

  @Deprecated
  @Nullable
  public static FragmentServiceDetailV2ToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (FragmentServiceDetailV2ToolbarBinding)bind(component, view, R.layout.fragment_service_detail_v2_toolbar);
  }
}
