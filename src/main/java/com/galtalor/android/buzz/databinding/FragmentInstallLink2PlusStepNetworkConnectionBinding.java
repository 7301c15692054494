/*
 * Binds the network-connection install step layout to a Page040_NetworkConnectionViewModel,
 * exposing the layout's one AnimatedHeaderContent view as a public final field. Instances come
 * from an inflate overload, which builds views from
 * R.layout.fragment_install_link_2_plus_step_network_connection, or from bind on a view already
 * inflated from that layout. The shorter overloads pass the default binding component and forward
 * to the longer ones. A concrete subclass provides setViewModel and applies the model to the view
 * on its next rebind.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page040_NetworkConnectionViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallLink2PlusStepNetworkConnectionBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Assigned through setViewModel only; getViewModel returns the stored model, null before any
   * model has been set.
   */
  @Bindable
  protected Page040_NetworkConnectionViewModel mViewModel;

  /**
   * The header view is supplied by the subclass after mapping the inflated layout's bound views.
   */
  protected FragmentInstallLink2PlusStepNetworkConnectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  /**
   * Implementations record the model, flag it dirty and schedule a rebind, so the header view is
   * not updated within this call.
   */
  public abstract void setViewModel(@Nullable Page040_NetworkConnectionViewModel viewModel);

  @Nullable
  public Page040_NetworkConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepNetworkConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepNetworkConnectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root view is detached and receives no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepNetworkConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepNetworkConnectionBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_network_connection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepNetworkConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attach false means the caller must place the returned root view in a
    // hierarchy.
    return ViewDataBinding.<FragmentInstallLink2PlusStepNetworkConnectionBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_network_connection, null, false, component);
  }

  public static FragmentInstallLink2PlusStepNetworkConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepNetworkConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout's id and casts it to this step's binding type.
    return (FragmentInstallLink2PlusStepNetworkConnectionBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_network_connection);
  }
}
