/*
 * Declares the typed view holder for the recyclerview_service_detail_warning_block layout, with
 * public handles to its LinearLayout container and its message text view and a bindable slot for a
 * ServiceDetailWarningBlockModel. The static inflate and bind overloads create or attach an
 * instance through ViewDataBinding. The overloads without a component argument forward to the
 * deprecated ones, passing DataBindingUtil's default component. Subclasses supply setViewModel,
 * which must store the model in mViewModel and schedule the view update.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailWarningBlockModel;

public abstract class RecyclerviewServiceDetailWarningBlockBinding extends ViewDataBinding {
  /**
   * The layout's container view, assigned once in the constructor and never null.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Read back by getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected ServiceDetailWarningBlockModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable slots to reserve for listeners; the
   * subclass passes 1.
   */
  protected RecyclerviewServiceDetailWarningBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, AppCompatTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.message = message;
  }

  /**
   * Implementations store the model and mark it dirty so the next binding pass reads from it.
   */
  public abstract void setViewModel(@Nullable ServiceDetailWarningBlockModel viewModel);

  @Nullable
  public ServiceDetailWarningBlockModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewServiceDetailWarningBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and its layout params are not taken
    // from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceDetailWarningBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<RecyclerviewServiceDetailWarningBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_warning_block, null, false, bindingComponent);
  }

  @NonNull
  public static RecyclerviewServiceDetailWarningBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceDetailWarningBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecyclerviewServiceDetailWarningBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_warning_block, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecyclerviewServiceDetailWarningBlockBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceDetailWarningBlockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the warning block layout, since that layout id
    // is what the lookup uses.
    return (RecyclerviewServiceDetailWarningBlockBinding)bind(bindingComponent, view, R.layout.recyclerview_service_detail_warning_block);
  }
}
