/*
 * Binds the reset-network LED-check page layout to a page view model that exposes a nested
 * content-buttons view model. Instances come only from the static inflate and bind methods. These
 * funnel into the library's inflateInternal or bind call with this layout's resource id. The
 * concrete subclass implements setViewModel and decides when the buttons template is refreshed.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page201_ResetNetworkCheckLedViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallLink2PlusResetNetworkCheckLedBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped root view; each rebind hands the nested
   * buttons view model to it.
   */
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * Changed only through the subclass's setViewModel; it is null until set, and getViewModel
   * returns whatever was last stored, null included.
   */
  @Bindable
  protected Page201_ResetNetworkCheckLedViewModel mViewModel;

  protected FragmentInstallLink2PlusResetNetworkCheckLedBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page201_ResetNetworkCheckLedViewModel viewModel);

  @Nullable
  public Page201_ResetNetworkCheckLedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusResetNetworkCheckLedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated root is not added to root, and the caller must attach
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusResetNetworkCheckLedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller places the returned root in a view hierarchy
    // and no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallLink2PlusResetNetworkCheckLedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusResetNetworkCheckLedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusResetNetworkCheckLedBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_reset_network_check_led, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusResetNetworkCheckLedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusResetNetworkCheckLedBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_reset_network_check_led, null, false, component);
  }

  @Deprecated
  public static FragmentInstallLink2PlusResetNetworkCheckLedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resource id given here decides which binding class wraps the view, which is why the cast
    // to this type holds.
    return (FragmentInstallLink2PlusResetNetworkCheckLedBinding)bind(component, view, R.layout.fragment_install_link_2_plus_reset_network_check_led);
  }
}
