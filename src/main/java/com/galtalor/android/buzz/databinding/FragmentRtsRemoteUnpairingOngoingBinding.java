/*
 * Declares the binding type for the fragment_rts_remote_unpairing_ongoing layout, which carries an
 * RTSRemoteUnpairingOnGoingFragmentViewModel. Every static factory funnels into inflateInternal or
 * bind with this layout id, and the shorter overloads fill in DataBindingUtil's default component.
 * The result is cast to this abstract type, while FragmentRtsRemoteUnpairingOngoingBindingImpl
 * provides setViewModel and the binding logic.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingOnGoingFragmentViewModel;

public abstract class FragmentRtsRemoteUnpairingOngoingBinding extends ViewDataBinding {
  @NonNull
  public static FragmentRtsRemoteUnpairingOngoingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Routes to the component overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRtsRemoteUnpairingOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingOngoingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The untyped component goes straight to inflateInternal, which inflates the layout and builds
    // its binding.
    return ViewDataBinding.<FragmentRtsRemoteUnpairingOngoingBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_ongoing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRtsRemoteUnpairingOngoingBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_ongoing, null, false, component);
  }

  public static FragmentRtsRemoteUnpairingOngoingBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRtsRemoteUnpairingOngoingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library choose the binding class that matches this layout for
    // the given view.
    return (FragmentRtsRemoteUnpairingOngoingBinding)bind(component, view, R.layout.fragment_rts_remote_unpairing_ongoing);
  }

  @Nullable
  public RTSRemoteUnpairingOnGoingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation assigns mViewModel, sets dirty bit 0x1, and schedules a rebind.
   */
  public abstract void setViewModel(
      @Nullable RTSRemoteUnpairingOnGoingFragmentViewModel viewModel);

  protected FragmentRtsRemoteUnpairingOngoingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected RTSRemoteUnpairingOnGoingFragmentViewModel mViewModel;
}
