/*
 * Exposes the progress bar and recycler view of the activity_config_multi_assistance layout and
 * holds the ConfigMultiAssistanceActivityViewModel a concrete subclass binds to them. Instances
 * come from inflate, which inflates that layout, or from bind on an already inflated root.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass implements
 * setViewModel, and getViewModel returns whatever it stored.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceActivityViewModel;

public abstract class ActivityConfigMultiAssistanceBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * May be null; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected ConfigMultiAssistanceActivityViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
   * subclass uses.
   */
  protected ActivityConfigMultiAssistanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ConfigMultiAssistanceActivityViewModel viewModel);

  @Nullable
  public ConfigMultiAssistanceActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfigMultiAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigMultiAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated against root, which may be null, and attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityConfigMultiAssistanceBinding>inflateInternal(inflater, R.layout.activity_config_multi_assistance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigMultiAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigMultiAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and unattached; the caller adds the root view.
    return ViewDataBinding.<ActivityConfigMultiAssistanceBinding>inflateInternal(inflater, R.layout.activity_config_multi_assistance, null, false, component);
  }

  public static ActivityConfigMultiAssistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigMultiAssistanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an activity_config_multi_assistance layout.
    return (ActivityConfigMultiAssistanceBinding)bind(component, view, R.layout.activity_config_multi_assistance);
  }
}
