/*
 * Exposes the views of the activity_account_liked layout as typed final fields and holds the view
 * model that a concrete subclass binds to them. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). setViewModel
 * is abstract, so the subclass decides how a new model marks views for rebinding, while
 * getViewModel just returns the stored field.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.videostorage.AccountLinkedActivityViewModel;

public abstract class ActivityAccountLikedBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Assigned only by the subclass's setViewModel; it may be null, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected AccountLinkedActivityViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register
   * listeners on; the views passed in are the ones located in the inflated hierarchy.
   */
  protected ActivityAccountLikedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, CoordinatorLayout coordinatorLayout,
      ProgressBar progress, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.coordinatorLayout = coordinatorLayout;
    this.progress = progress;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable AccountLinkedActivityViewModel viewModel);

  @Nullable
  public AccountLinkedActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the inflated root view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityAccountLikedBinding>inflateInternal(inflater, R.layout.activity_account_liked, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityAccountLikedBinding>inflateInternal(inflater, R.layout.activity_account_liked, null, false, component);
  }

  public static ActivityAccountLikedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLikedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_account_liked layout.
    return (ActivityAccountLikedBinding)bind(component, view, R.layout.activity_account_liked);
  }
}
