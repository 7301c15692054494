/*
 * Binds the reset-network success page layout to a page view model that exposes a nested
 * animated-header content view model. Code obtains instances only through the static inflate and
 * bind methods. Each of these calls the library's inflateInternal or bind with this layout's
 * resource id. Rebinding and the setViewModel body live in the concrete subclass.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page202_ResetNetworkSuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallLink2PlusResetNetworkSuccessBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from the mapped view; every rebind passes the nested header
   * view model to it.
   */
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Holds the last value given to setViewModel; it is null until then, and getViewModel returns it
   * without change.
   */
  @Bindable
  protected Page202_ResetNetworkSuccessViewModel mViewModel;

  protected FragmentInstallLink2PlusResetNetworkSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page202_ResetNetworkSuccessViewModel viewModel);

  @Nullable
  public Page202_ResetNetworkSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusResetNetworkSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the inflated root stays outside root, and the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusResetNetworkSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so parent layout parameters are skipped and the
    // caller must put the root into a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallLink2PlusResetNetworkSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusResetNetworkSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusResetNetworkSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_reset_network_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusResetNetworkSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusResetNetworkSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_reset_network_success, null, false, component);
  }

  @Deprecated
  public static FragmentInstallLink2PlusResetNetworkSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class for this view, and that choice is what allows the
    // cast to this type.
    return (FragmentInstallLink2PlusResetNetworkSuccessBinding)bind(component, view, R.layout.fragment_install_link_2_plus_reset_network_success);
  }
}
