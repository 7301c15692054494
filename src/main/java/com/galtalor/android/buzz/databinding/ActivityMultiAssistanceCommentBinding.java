/*
 * Holds typed references to the activity_multi_assistance_comment layout's root LinearLayout and
 * progress bar, along with the ConfigCommentActivityViewModel variable declared for it. Its static
 * inflate and bind methods create a binding from that layout or from a view that was already
 * inflated from it. The overloads that take no component pass DataBindingUtil's default component
 * to the ones that do. A subclass implements setViewModel and does the view updates, and
 * getViewModel returns the last stored model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommentActivityViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityMultiAssistanceCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected ConfigCommentActivityViewModel mViewModel;

  /**
   * Receives views located in the inflated hierarchy; _localFieldCount is how many observables the
   * subclass registers on.
   */
  protected ActivityMultiAssistanceCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout coordinatorLayout, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable ConfigCommentActivityViewModel viewModel);

  @Nullable
  public ConfigCommentActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMultiAssistanceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultiAssistanceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultiAssistanceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiAssistanceCommentBinding>inflateInternal(inflater, R.layout.activity_multi_assistance_comment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMultiAssistanceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiAssistanceCommentBinding>inflateInternal(inflater, R.layout.activity_multi_assistance_comment, root, attachToRoot, component);
  }

  /**
   * The view must come from activity_multi_assistance_comment, because its layout id is passed
   * with it to build the binding.
   */
  public static ActivityMultiAssistanceCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiAssistanceCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMultiAssistanceCommentBinding)bind(component, view, R.layout.activity_multi_assistance_comment);
  }
}
