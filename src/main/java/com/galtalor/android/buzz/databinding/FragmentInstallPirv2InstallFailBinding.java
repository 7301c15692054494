/*
 * Binds the fragment_install_pirv2_install_fail layout to a Page090_InstallFailViewModel and
 * exposes the IllustrationContent view held in errorTemplate. An instance comes either from an
 * inflate overload, which inflates the layout, or from bind, which wraps a view already inflated
 * from it. The shorter overloads only add the default binding component before delegating.
 * setViewModel is left to the subclass, which stores the view model and arranges for the
 * illustration to be refreshed on the next rebind.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page090_InstallFailViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallPirv2InstallFailBinding extends ViewDataBinding {
  /**
   * IllustrationContent view from the layout, passed in by the subclass constructor and never
   * reassigned.
   */
  @NonNull
  public final IllustrationContent errorTemplate;

  /**
   * View model last given to setViewModel; null until set.
   */
  @Bindable
  protected Page090_InstallFailViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass may watch.
   */
  protected FragmentInstallPirv2InstallFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  public abstract void setViewModel(@Nullable Page090_InstallFailViewModel viewModel);

  @Nullable
  public Page090_InstallFailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallPirv2InstallFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentInstallPirv2InstallFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPirv2InstallFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2InstallFailBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_install_fail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPirv2InstallFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2InstallFailBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_install_fail, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default binding component instead of
   * inflating a new one.
   */
  public static FragmentInstallPirv2InstallFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirv2InstallFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPirv2InstallFailBinding)bind(component, view, R.layout.fragment_install_pirv2_install_fail);
  }
}
