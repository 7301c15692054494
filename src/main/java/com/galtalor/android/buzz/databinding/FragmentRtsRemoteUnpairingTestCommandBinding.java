/*
 * Declares the binding type for the fragment_rts_remote_unpairing_test_command layout, with an
 * RTSRemoteUnpairingTestCommandFragmentViewModel as its one variable. The static inflate overloads
 * create the views through ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * view tree that has already been inflated. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The view model is held in the @Bindable field mViewModel,
 * and setViewModel is left abstract for a subclass.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingTestCommandFragmentViewModel;

public abstract class FragmentRtsRemoteUnpairingTestCommandBinding extends ViewDataBinding {
  @NonNull
  public static FragmentRtsRemoteUnpairingTestCommandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false by delegating to the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRtsRemoteUnpairingTestCommandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingTestCommandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal creates the views from the layout id, attaches them to root only when
    // attachToRoot is true, and returns their binding.
    return ViewDataBinding.<FragmentRtsRemoteUnpairingTestCommandBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_test_command, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingTestCommandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRtsRemoteUnpairingTestCommandBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_test_command, null, false, component);
  }

  public static FragmentRtsRemoteUnpairingTestCommandBinding bind(@NonNull View view) {
    // Uses the default component to bind to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRtsRemoteUnpairingTestCommandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which layout's binding to build for the view before it is
    // cast to this type.
    return (FragmentRtsRemoteUnpairingTestCommandBinding)bind(component, view, R.layout.fragment_rts_remote_unpairing_test_command);
  }

  @Nullable
  public RTSRemoteUnpairingTestCommandFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A subclass must store the value and arrange for the views to be updated.
   */
  public abstract void setViewModel(
      @Nullable RTSRemoteUnpairingTestCommandFragmentViewModel viewModel);

  protected FragmentRtsRemoteUnpairingTestCommandBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected RTSRemoteUnpairingTestCommandFragmentViewModel mViewModel;
}
