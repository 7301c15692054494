/*
 * Gives typed access to the views of the activity_install_tagv2 layout and holds the view model
 * that the layout declares for data binding. Every static inflate and bind overload ends in one of
 * the two deprecated overloads, which hand R.layout.activity_install_tagv2 to ViewDataBinding. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setViewModel and the rebind logic, and getViewModel reads the same mViewModel
 * field that subclass writes.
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
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2ActivityViewModel;

public abstract class ActivityInstallTagv2Binding extends ViewDataBinding {
  /**
   * Filled by the subclass from the mapped-views slot keyed by the content_frame id, so the view
   * is never looked up by id at call time.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Null until setViewModel is called. getViewModel returns it as is, so a caller must handle
   * null.
   */
  @Bindable
  protected InstallTagV2ActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables this binding can listen to. The subclass passes
   * 0, because nothing in this layout is observed.
   */
  protected ActivityInstallTagv2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
  }

  public abstract void setViewModel(@Nullable InstallTagV2ActivityViewModel viewModel);

  @Nullable
  public InstallTagV2ActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInstallTagv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInstallTagv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallTagv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the inflated tree comes back detached and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<ActivityInstallTagv2Binding>inflateInternal(inflater, R.layout.activity_install_tagv2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInstallTagv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallTagv2Binding>inflateInternal(inflater, R.layout.activity_install_tagv2, root, attachToRoot, component);
  }

  public static ActivityInstallTagv2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallTagv2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_install_tagv2. The layout id passed
    // here selects which binding class ViewDataBinding builds.
    return (ActivityInstallTagv2Binding)bind(component, view, R.layout.activity_install_tagv2);
  }
}
