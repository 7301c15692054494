/*
 * Binds the fragment_rts_remote_unpairing_info layout. It exposes no view fields, only a
 * RTSRemoteUnpairingInfoFragmentViewModel held for the layout's expressions. The static inflate
 * and bind methods go through inflateInternal or the base bind with this layout id, and the
 * subclass that call returns implements setViewModel.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingInfoFragmentViewModel;

public abstract class FragmentRtsRemoteUnpairingInfoBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel. It is null until a
   * model is assigned.
   */
  @Bindable
  protected RTSRemoteUnpairingInfoFragmentViewModel mViewModel;

  protected FragmentRtsRemoteUnpairingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Nothing is stored besides what the base class keeps, because this binding exposes no
    // individual views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RTSRemoteUnpairingInfoFragmentViewModel viewModel);

  @Nullable
  public RTSRemoteUnpairingInfoFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRtsRemoteUnpairingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRtsRemoteUnpairingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is inflated detached and without parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass registered for fragment_rts_remote_unpairing_info. It is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRtsRemoteUnpairingInfoBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRtsRemoteUnpairingInfoBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_info, null, false, component);
  }

  public static FragmentRtsRemoteUnpairingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRtsRemoteUnpairingInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_rts_remote_unpairing_info layout for this cast to
    // hold.
    return (FragmentRtsRemoteUnpairingInfoBinding)bind(component, view, R.layout.fragment_rts_remote_unpairing_info);
  }
}
