/*
 * Declares the binding type for the fragment_rts_remote_unpairing_manip layout, which holds an
 * RTSRemoteUnpairingManipFragmentViewModel. Static inflate and bind methods either create the
 * views or attach to existing ones, and return the result cast to this type. The two-argument
 * overloads fill in DataBindingUtil's default component. The concrete subclass supplies
 * setViewModel and the rebind logic.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingManipFragmentViewModel;

public abstract class FragmentRtsRemoteUnpairingManipBinding extends ViewDataBinding {
  @NonNull
  public static FragmentRtsRemoteUnpairingManipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRtsRemoteUnpairingManipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingManipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is passed untyped to inflateInternal, which inflates the layout and returns
    // the binding created for it.
    return ViewDataBinding.<FragmentRtsRemoteUnpairingManipBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_manip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingManipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRtsRemoteUnpairingManipBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_manip, null, false, component);
  }

  public static FragmentRtsRemoteUnpairingManipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRtsRemoteUnpairingManipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along so the library can select this layout's binding for the
    // already inflated view.
    return (FragmentRtsRemoteUnpairingManipBinding)bind(component, view, R.layout.fragment_rts_remote_unpairing_manip);
  }

  @Nullable
  public RTSRemoteUnpairingManipFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * FragmentRtsRemoteUnpairingManipBindingImpl implements this: it stores the value, marks it
   * dirty and schedules a rebind.
   */
  public abstract void setViewModel(
      @Nullable RTSRemoteUnpairingManipFragmentViewModel viewModel);

  protected FragmentRtsRemoteUnpairingManipBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected RTSRemoteUnpairingManipFragmentViewModel mViewModel;
}
