/*
 * Declares the binding type for the fragment_rts_remote_unpairing_timeout layout. It holds the
 * bindable RTSRemoteUnpairingTimeOutFragmentViewModel, offers static inflate and bind factories,
 * and leaves setViewModel for a subclass to implement. The non-deprecated factories fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout resource id to ViewDataBinding so it builds or attaches the concrete binding.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingTimeOutFragmentViewModel;

abstract public class FragmentRtsRemoteUnpairingTimeoutBinding extends ViewDataBinding {
  @Bindable
  protected RTSRemoteUnpairingTimeOutFragmentViewModel mViewModel;

  protected FragmentRtsRemoteUnpairingTimeoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
      }

  public abstract void setViewModel(@Nullable RTSRemoteUnpairingTimeOutFragmentViewModel viewModel);

  @Nullable
  public RTSRemoteUnpairingTimeOutFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRtsRemoteUnpairingTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRtsRemoteUnpairingTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRtsRemoteUnpairingTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRtsRemoteUnpairingTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRtsRemoteUnpairingTimeoutBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_timeout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRtsRemoteUnpairingTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned
    // binding's root view in a hierarchy itself.
    return ViewDataBinding.<FragmentRtsRemoteUnpairingTimeoutBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_timeout, null, false, component);
  }

  @Deprecated
  public static FragmentRtsRemoteUnpairingTimeoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast holds only if the view came from
    // fragment_rts_remote_unpairing_timeout.
    return (FragmentRtsRemoteUnpairingTimeoutBinding)bind(component, view, R.layout.fragment_rts_remote_unpairing_timeout);
  }
}
