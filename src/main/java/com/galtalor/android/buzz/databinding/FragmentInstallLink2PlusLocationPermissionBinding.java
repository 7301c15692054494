/*
 * Binds the location-permission page layout to a page view model that exposes a nested
 * illustration content view model. Callers get an instance only through the static inflate and
 * bind methods. Each of these ends in the library's inflateInternal or bind call with this
 * layout's resource id. The concrete subclass supplies setViewModel and all the rebinding logic.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page002_LocationPermissionViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallLink2PlusLocationPermissionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the layout mapping found; every rebind pushes
   * data into this view.
   */
  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  /**
   * Written only through setViewModel in the subclass; it stays null until a view model is given,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected Page002_LocationPermissionViewModel mViewModel;

  protected FragmentInstallLink2PlusLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page002_LocationPermissionViewModel viewModel);

  @Nullable
  public Page002_LocationPermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the returned root is not yet inside root, and the caller must
    // add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so no parent layout parameters apply and the
    // caller must place the returned root in a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallLink2PlusLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_location_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_location_permission, null, false, component);
  }

  @Deprecated
  public static FragmentInstallLink2PlusLocationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects this binding class for the view, which is what makes the
    // cast on the result hold.
    return (FragmentInstallLink2PlusLocationPermissionBinding)bind(component, view, R.layout.fragment_install_link_2_plus_location_permission);
  }
}
