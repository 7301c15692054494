/*
 * Declares the typed binding for the control-account layout: it holds that layout's frame layout
 * and coordinator layout plus the bindable view model. Its static inflate and bind factories all
 * hand R.layout.activity_control_account to the data binding library, and the shorter overloads
 * fill in the default DataBindingComponent. setViewModel is left to a generated subclass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountActivityViewModel;

public abstract class ActivityControlAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @Bindable
  protected ControlAccountActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views arrive already cast by the subclass.
   */
  protected ActivityControlAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
  }

  /**
   * The implementing subclass decides whether setting the variable also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ControlAccountActivityViewModel viewModel);

  @Nullable
  public ControlAccountActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityControlAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only by supplying
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityControlAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityControlAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a root view that belongs to no parent; the
    // caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityControlAccountBinding>inflateInternal(inflater, R.layout.activity_control_account, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityControlAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityControlAccountBinding>inflateInternal(inflater, R.layout.activity_control_account, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from this layout for the cast in the
   * overload below to hold.
   */
  public static ActivityControlAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityControlAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ActivityControlAccountBinding)bind(component, view, R.layout.activity_control_account);
  }
}
