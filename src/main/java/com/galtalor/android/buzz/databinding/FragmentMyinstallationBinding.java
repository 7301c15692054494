/*
 * Binds the fragment_myinstallation layout, which holds a list and the pull-to-refresh container
 * around it, and carries a MyInstallationFragmentViewModel. Callers get an instance from one of
 * the static inflate or bind methods. Each of these ends in ViewDataBinding.inflateInternal or the
 * base bind, keyed by the layout id, and that call returns the concrete subclass. From then on,
 * callers reach the views through the two final fields and hand the model over with setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationFragmentViewModel;

public abstract class FragmentMyinstallationBinding extends ViewDataBinding {
  /**
   * Taken from the mapped layout in the constructor and final, so it points at the same
   * RecyclerView for the life of the binding.
   */
  @NonNull
  public final RecyclerView listInstallation;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it as stored, which is null
   * until a model is set.
   */
  @Bindable
  protected MyInstallationFragmentViewModel mViewModel;

  protected FragmentMyinstallationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listInstallation, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listInstallation = listInstallation;
    this.swipeToRefresh = swipeToRefresh;
  }

  public abstract void setViewModel(@Nullable MyInstallationFragmentViewModel viewModel);

  @Nullable
  public MyInstallationFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyinstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyinstallationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and any layout parameters that depend
    // on a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyinstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyinstallationBinding>inflateInternal(inflater, R.layout.fragment_myinstallation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyinstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyinstallationBinding>inflateInternal(inflater, R.layout.fragment_myinstallation, null, false, component);
  }

  public static FragmentMyinstallationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyinstallationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_myinstallation layout. The cast relies on the base
    // bind having resolved a binding for that layout id.
    return (FragmentMyinstallationBinding)bind(component, view, R.layout.fragment_myinstallation);
  }
}
