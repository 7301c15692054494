/*
 * Binds the GSM active-mode install step layout to its view model: one public reference to the
 * AnimatedHeaderContent view and the Page031_GsmCheckNetworkViewModel it displays. Callers get an
 * instance in one of two ways. An inflate overload builds the view tree from
 * R.layout.fragment_install_link_2_plus_step_gsm_active_mode. A bind overload wraps a view already
 * inflated from that layout. Each shorter overload fills in the default binding component and
 * forwards to a longer one. A concrete subclass supplies setViewModel and pushes the model into
 * the header view on a later rebind pass.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page031_GsmCheckNetworkViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallLink2PlusStepGsmActiveModeBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Only setViewModel writes this field; getViewModel returns whatever was last stored, or null
   * before any call.
   */
  @Bindable
  protected Page031_GsmCheckNetworkViewModel mViewModel;

  protected FragmentInstallLink2PlusStepGsmActiveModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the header view
   * changes on a later pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable Page031_GsmCheckNetworkViewModel viewModel);

  @Nullable
  public Page031_GsmCheckNetworkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmActiveModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmActiveModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root view gets no layout parameters from a container and the
    // caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepGsmActiveModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepGsmActiveModeBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_gsm_active_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepGsmActiveModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the returned root is detached; adding it to a hierarchy is left
    // to the caller.
    return ViewDataBinding.<FragmentInstallLink2PlusStepGsmActiveModeBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_gsm_active_mode, null, false, component);
  }

  public static FragmentInstallLink2PlusStepGsmActiveModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepGsmActiveModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this step's layout id and casts the result to this type.
    return (FragmentInstallLink2PlusStepGsmActiveModeBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_gsm_active_mode);
  }
}
