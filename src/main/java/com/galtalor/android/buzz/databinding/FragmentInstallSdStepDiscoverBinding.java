/*
 * Typed handle for the fragment_install_sd_step_discover layout that holds a
 * Page010_DiscoverViewModel and provides bind and inflate factories. It exposes no view fields.
 * Every factory resolves through the ViewDataBinding library with this one layout id, and
 * setViewModel is left to a concrete subclass.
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
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page010_DiscoverViewModel;

public abstract class FragmentInstallSdStepDiscoverBinding extends ViewDataBinding {
  /**
   * Only setViewModel in a subclass writes this field, and getViewModel returns it unchanged.
   */
  @Bindable
  protected Page010_DiscoverViewModel mViewModel;

  /**
   * Takes no views, so the layout's views are reached through the subclass or the root.
   */
  protected FragmentInstallSdStepDiscoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null model is permitted by the signature.
   */
  public abstract void setViewModel(@Nullable Page010_DiscoverViewModel viewModel);

  @Nullable
  public Page010_DiscoverViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentInstallSdStepDiscoverBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSdStepDiscoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentInstallSdStepDiscoverBinding)bind(component, view, R.layout.fragment_install_sd_step_discover);
  }

  @NonNull
  public static FragmentInstallSdStepDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSdStepDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSdStepDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the tree stands alone and takes no container layout params.
    return (FragmentInstallSdStepDiscoverBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_sd_step_discover, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSdStepDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so the tree is added to root only when
    // attachToRoot is true.
    return (FragmentInstallSdStepDiscoverBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_sd_step_discover, root, attachToRoot, component);
  }
}
