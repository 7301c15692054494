/*
 * Declares the binding type for the install-fail layout. It holds the IllustrationContent view
 * named errorTemplate and the slot for a Page100_InstallFailViewModel, and offers static inflate
 * and bind entry points. Every inflate overload ends in inflateInternal with the install-fail
 * layout resource, and both bind overloads pass that same resource to the base bind. Concrete
 * subclasses implement setViewModel, which stores the view model and schedules the view update.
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
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page100_InstallFailViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallTagv2InstallFailBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationContent errorTemplate;

  @Bindable
  protected Page100_InstallFailViewModel mViewModel;

  protected FragmentInstallTagv2InstallFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  public abstract void setViewModel(@Nullable Page100_InstallFailViewModel viewModel);

  @Nullable
  public Page100_InstallFailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallTagv2InstallFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallTagv2InstallFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallTagv2InstallFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallTagv2InstallFailBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_install_fail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallTagv2InstallFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params apply and the
    // caller must add the root view itself.
    return ViewDataBinding.<FragmentInstallTagv2InstallFailBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_install_fail, null, false, component);
  }

  public static FragmentInstallTagv2InstallFailBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallTagv2InstallFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallTagv2InstallFailBinding)bind(component, view, R.layout.fragment_install_tagv2_install_fail);
  }
}
