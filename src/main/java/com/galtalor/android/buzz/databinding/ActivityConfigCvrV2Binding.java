/*
 * Gives typed access to the six named views of the activity_config_cvr_v2 layout and stores the
 * ConfigCVRActivityViewModel that a concrete subclass binds into them. Callers obtain an instance
 * through inflate, which inflates that layout, or through bind on an existing root view. Overloads
 * that omit the component argument use DataBindingUtil.getDefaultComponent(). The subclass
 * implements setViewModel and decides how a new model triggers rebinding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCVRActivityViewModel;

public abstract class ActivityConfigCvrV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView afterPrice;

  @NonNull
  public final AppCompatButton btnChoose;

  @NonNull
  public final LinearLayout containerFix;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as stored, possibly
   * null.
   */
  @Bindable
  protected ConfigCVRActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the six views must
   * come from this layout's hierarchy.
   */
  protected ActivityConfigCvrV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView afterPrice, AppCompatButton btnChoose, LinearLayout containerFix,
      AppCompatTextView price, ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPrice = afterPrice;
    this.btnChoose = btnChoose;
    this.containerFix = containerFix;
    this.price = price;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ConfigCVRActivityViewModel viewModel);

  @Nullable
  public ConfigCVRActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfigCvrV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigCvrV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the layout is inflated against root but left
    // detached for the caller to add.
    return ViewDataBinding.<ActivityConfigCvrV2Binding>inflateInternal(inflater, R.layout.activity_config_cvr_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigCvrV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigCvrV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no layout parameters from a container and is
    // returned unattached.
    return ViewDataBinding.<ActivityConfigCvrV2Binding>inflateInternal(inflater, R.layout.activity_config_cvr_v2, null, false, component);
  }

  public static ActivityConfigCvrV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigCvrV2Binding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_config_cvr_v2 layout, which the cast to this
    // type relies on.
    return (ActivityConfigCvrV2Binding)bind(component, view, R.layout.activity_config_cvr_v2);
  }
}
