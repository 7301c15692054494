/*
 * Declares the binding for the install-failure screen. It holds the one templated view in that
 * layout and the screen's view model. Static factories either inflate the layout or attach to a
 * view that is already inflated, and every one of them passes this layout's resource id to the
 * base library's inflate or bind routine. Callers then hand over a view model through
 * setViewModel, which a subclass implements, and the view is refreshed from it on a later binding
 * pass.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page120_InstallFailViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallOutdoorsirenv2InstallFailBinding extends ViewDataBinding {
  /**
   * The view that shows the view model's illustration content. It is assigned once, in the
   * constructor, and is never null.
   */
  @NonNull
  public final IllustrationContent errorTemplate;

  /**
   * Holds the last value passed to setViewModel. It is null until a view model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected Page120_InstallFailViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots to track. The concrete
   * subclass passes 0 because nothing observable is bound on this screen.
   */
  protected FragmentInstallOutdoorsirenv2InstallFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  public abstract void setViewModel(@Nullable Page120_InstallFailViewModel viewModel);

  @Nullable
  public Page120_InstallFailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * These convenience overloads fill in the default binding component and otherwise behave like
   * the deprecated overloads that take a component explicitly.
   */
  @NonNull
  public static FragmentInstallOutdoorsirenv2InstallFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2InstallFailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentInstallOutdoorsirenv2InstallFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2InstallFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2InstallFailBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_install_fail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2InstallFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2InstallFailBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_install_fail, null, false, component);
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2InstallFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind routine is given this layout's id, and its result is cast to this type.
    return (FragmentInstallOutdoorsirenv2InstallFailBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_install_fail);
  }
}
