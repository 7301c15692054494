/*
 * Declares the binding type for the loading row layout, holding its ProgressWheel and the
 * LoadingRowModel given to it. The static inflate overloads all end in inflateInternal with the
 * recyclerview_loading layout, and bind wraps a view already inflated from it. Both use
 * DataBindingUtil's default component when none is given. The subclass decides what setting the
 * model does to the views.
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
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.LoadingRowModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class RecyclerviewLoadingBinding extends ViewDataBinding {
  /**
   * Progress view taken from the layout by its id during construction.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @Bindable
  protected LoadingRowModel mViewModel;

  protected RecyclerviewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressWheel progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWheel = progressWheel;
  }

  public abstract void setViewModel(@Nullable LoadingRowModel viewModel);

  @Nullable
  public LoadingRowModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root, and the binding for it is still
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewLoadingBinding>inflateInternal(inflater, R.layout.recyclerview_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: passes a null root and false for attach to the internal call.
    return ViewDataBinding.<RecyclerviewLoadingBinding>inflateInternal(inflater, R.layout.recyclerview_loading, null, false, component);
  }

  public static RecyclerviewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from recyclerview_loading.
    return (RecyclerviewLoadingBinding)bind(component, view, R.layout.recyclerview_loading);
  }
}
