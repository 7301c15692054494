/*
 * Binds the GSM check-network install step layout to a Page031_GsmCheckNetworkViewModel, exposing
 * the layout's single AnimatedHeaderContent view as a public final field. Instances come from an
 * inflate overload, which builds the views from
 * R.layout.fragment_install_link_2_plus_step_gsm_check_network, or from bind on a view already
 * inflated from that layout. The shorter overloads add the default binding component and forward
 * to the longer ones. The concrete subclass implements setViewModel and applies the model to the
 * header when the binding is next executed.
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

public abstract class FragmentInstallLink2PlusStepGsmCheckNetworkBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Stored by the subclass's setViewModel and returned as-is by getViewModel; null until a model
   * has been set.
   */
  @Bindable
  protected Page031_GsmCheckNetworkViewModel mViewModel;

  protected FragmentInstallLink2PlusStepGsmCheckNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  /**
   * The concrete version records the model, flags it dirty and schedules a rebind instead of
   * updating the header immediately.
   */
  public abstract void setViewModel(@Nullable Page031_GsmCheckNetworkViewModel viewModel);

  @Nullable
  public Page031_GsmCheckNetworkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmCheckNetworkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmCheckNetworkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and carries no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepGsmCheckNetworkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepGsmCheckNetworkBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_gsm_check_network, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepGsmCheckNetworkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false leaves adding the returned root to a hierarchy to the
    // caller.
    return ViewDataBinding.<FragmentInstallLink2PlusStepGsmCheckNetworkBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_gsm_check_network, null, false, component);
  }

  public static FragmentInstallLink2PlusStepGsmCheckNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepGsmCheckNetworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout's id and casts it to this step's binding type.
    return (FragmentInstallLink2PlusStepGsmCheckNetworkBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_gsm_check_network);
  }
}
