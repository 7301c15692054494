/*
 * Declares the binding for the siren setup's discover-sound layout, exposing the included
 * SmallHeaderList template and holding a nullable page view model. Every inflate and bind overload
 * resolves to the same layout resource. Overloads without a component argument pass the library's
 * default component. The generated subclass supplies setViewModel and the rebinding logic.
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
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page060_DiscoverSoundViewModel;
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderList;

public abstract class FragmentInstallSirenv2StepDiscoverSoundBinding extends ViewDataBinding {
  @NonNull
  public final SmallHeaderList animatedHeaderContentTemplate;

  @Bindable
  protected Page060_DiscoverSoundViewModel mViewModel;

  protected FragmentInstallSirenv2StepDiscoverSoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmallHeaderList animatedHeaderContentTemplate) {
    // The local field count tells the base class how many observable listener slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page060_DiscoverSoundViewModel viewModel);

  @Nullable
  public Page060_DiscoverSoundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSirenv2StepDiscoverSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSirenv2StepDiscoverSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentInstallSirenv2StepDiscoverSoundBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_step_discover_sound, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallSirenv2StepDiscoverSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSirenv2StepDiscoverSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentInstallSirenv2StepDiscoverSoundBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_step_discover_sound, null, false, component);
  }

  public static FragmentInstallSirenv2StepDiscoverSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSirenv2StepDiscoverSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library finds or creates for the view, so the view must come from this
    // layout.
    return (FragmentInstallSirenv2StepDiscoverSoundBinding)bind(component, view, R.layout.fragment_install_sirenv2_step_discover_sound);
  }
}
