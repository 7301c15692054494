/*
 * Declares the binding type for the fragment_rts_remote_unpairing_manip_failure layout, which
 * exposes an RTSRemoteUnpairingManipFailureFragmentViewModel. Each inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The view model lives in the
 * @Bindable field mViewModel, and the subclass implements setViewModel.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingManipFailureFragmentViewModel;

public abstract class FragmentRtsRemoteUnpairingManipFailureBinding extends ViewDataBinding {
  @NonNull
  public static FragmentRtsRemoteUnpairingManipFailureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the root view is not added to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRtsRemoteUnpairingManipFailureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingManipFailureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Creates the views from the layout, attaches them to root only when attachToRoot is true, and
    // returns the binding generated for them.
    return ViewDataBinding.<FragmentRtsRemoteUnpairingManipFailureBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_manip_failure, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingManipFailureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRtsRemoteUnpairingManipFailureBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_manip_failure, null, false, component);
  }

  public static FragmentRtsRemoteUnpairingManipFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRtsRemoteUnpairingManipFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated; the layout id lets the library pick the binding
    // class that matches that layout.
    return (FragmentRtsRemoteUnpairingManipFailureBinding)bind(component, view, R.layout.fragment_rts_remote_unpairing_manip_failure);
  }

  @Nullable
  public RTSRemoteUnpairingManipFailureFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * FragmentRtsRemoteUnpairingManipFailureBindingImpl implements this by storing the value and
   * scheduling a rebind.
   */
  public abstract void setViewModel(
      @Nullable RTSRemoteUnpairingManipFailureFragmentViewModel viewModel);

  protected FragmentRtsRemoteUnpairingManipFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This is null until setViewModel is called; it is protected so that the implementation subclass
   * can assign it.
   */
  @Bindable
  protected RTSRemoteUnpairingManipFailureFragmentViewModel mViewModel;
}
