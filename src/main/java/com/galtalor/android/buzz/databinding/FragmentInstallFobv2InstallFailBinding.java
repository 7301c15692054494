/*
 * Base type for the installation failure page's layout binding. It holds the single
 * IllustrationContent view used as the error template and the Page100_InstallFailViewModel
 * variable. Its static methods inflate R.layout.fragment_install_fobv2_install_fail or attach to a
 * view already inflated from it. The short forms add the default binding component and pass to the
 * deprecated overloads, which give the layout id to the base class. A subclass implements
 * setViewModel and feeds the illustration content into the view.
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
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page100_InstallFailViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallFobv2InstallFailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null, so callers can use the error view without a
   * lookup.
   */
  @NonNull
  public final IllustrationContent errorTemplate;

  /**
   * Written by the subclass setter, returned by getViewModel and read each time bindings run.
   */
  @Bindable
  protected Page100_InstallFailViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve.
   */
  protected FragmentInstallFobv2InstallFailBinding(Object _bindingComponent, View _root,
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
  public static FragmentInstallFobv2InstallFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the inflated layout is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallFobv2InstallFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobv2InstallFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallFobv2InstallFailBinding>inflateInternal(inflater, R.layout.fragment_install_fobv2_install_fail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobv2InstallFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed here, so the inflated view is returned unattached.
    return ViewDataBinding.<FragmentInstallFobv2InstallFailBinding>inflateInternal(inflater, R.layout.fragment_install_fobv2_install_fail, null, false, component);
  }

  public static FragmentInstallFobv2InstallFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallFobv2InstallFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast expects the view to come from this layout id.
    return (FragmentInstallFobv2InstallFailBinding)bind(component, view, R.layout.fragment_install_fobv2_install_fail);
  }
}
