/*
 * Declares the binding for the install-test-failure screen. It keeps the layout's single templated
 * error view and the page's view model. The static factories inflate this layout or attach to an
 * existing view of it, all through the base library's inflate or bind routine with this layout's
 * resource id. A subclass implements setViewModel and does the actual binding, so callers receive
 * that concrete subclass from every factory and set the view model on it afterwards.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page130_InstallTestFailViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallOutdoorsirenv2InstallTestFailBinding extends ViewDataBinding {
  /**
   * The error view that displays the view model's illustration content. It is set once by the
   * constructor and is never null.
   */
  @NonNull
  public final IllustrationContent errorTemplate;

  /**
   * Holds the view model most recently given to setViewModel. It is null before the first call,
   * and getViewModel returns this field as it is.
   */
  @Bindable
  protected Page130_InstallTestFailViewModel mViewModel;

  /**
   * The local field count is the number of observable slots the base class tracks. The concrete
   * subclass passes 0 because the layout binds nothing observable.
   */
  protected FragmentInstallOutdoorsirenv2InstallTestFailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  public abstract void setViewModel(@Nullable Page130_InstallTestFailViewModel viewModel);

  @Nullable
  public Page130_InstallTestFailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use the default binding component. Otherwise they match the
   * deprecated overloads below.
   */
  @NonNull
  public static FragmentInstallOutdoorsirenv2InstallTestFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2InstallTestFailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentInstallOutdoorsirenv2InstallTestFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2InstallTestFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2InstallTestFailBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_install_test_fail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2InstallTestFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2InstallTestFailBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_install_test_fail, null, false, component);
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2InstallTestFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base routine receives this layout's id, and the result is cast to this binding type.
    return (FragmentInstallOutdoorsirenv2InstallTestFailBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_install_test_fail);
  }
}
