/*
 * Abstract binding for the link block row layout. Its static inflate and bind helpers create it
 * from a LayoutInflater or an existing View, and it holds the bindable ServiceDetailLinkBlockModel
 * that the concrete subclass sets and binds.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLinkBlockModel;

@SuppressWarnings("unchecked")
public abstract class RecyclerviewServiceDetailLinkBlockBinding extends ViewDataBinding {
  @NonNull
  public static RecyclerviewServiceDetailLinkBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component when none is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewServiceDetailLinkBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the caller attaches the
    // root itself.
    return ViewDataBinding.<RecyclerviewServiceDetailLinkBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_link_block, null, false, component);
  }

  @NonNull
  public static RecyclerviewServiceDetailLinkBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same fallback to the default component for the parent-aware overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewServiceDetailLinkBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewServiceDetailLinkBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_link_block, root, attachToRoot, component);
  }

  public static RecyclerviewServiceDetailLinkBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewServiceDetailLinkBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from recyclerview_service_detail_link_block,
    // since bind chooses the binding class by that layout id.
    return (RecyclerviewServiceDetailLinkBlockBinding)bind(component, view, R.layout.recyclerview_service_detail_link_block);
  }

  @Nullable
  public ServiceDetailLinkBlockModel getViewModel() {
    return mViewModel;
  }

  /**
   * The link block Impl stores the model in mViewModel, notifies property 1 and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ServiceDetailLinkBlockModel viewModel);

  protected RecyclerviewServiceDetailLinkBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observables the subclass watches; the link block Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected ServiceDetailLinkBlockModel mViewModel;
}
