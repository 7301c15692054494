/*
 * Binds the install-failure layout to its view model and exposes the layout's IllustrationContent
 * view, named errorTemplate. All of the static inflate and bind methods target the same layout
 * resource and return this abstract type. A concrete subclass implements setViewModel and the
 * binding work. The view model is set after inflating or binding, and getViewModel returns the
 * stored value, or null before any assignment.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page100_InstallFailViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallKeypadInstallFailBinding extends ViewDataBinding {
  /**
   * The illustration view, set once by the subclass constructor.
   */
  @NonNull
  public final IllustrationContent errorTemplate;

  @Bindable
  protected Page100_InstallFailViewModel mViewModel;

  protected FragmentInstallKeypadInstallFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  /**
   * Implementations store the model and request a rebind; null is allowed and results in null
   * reaching the view.
   */
  public abstract void setViewModel(@Nullable Page100_InstallFailViewModel viewModel);

  @Nullable
  public Page100_InstallFailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadInstallFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this behaves like the four-argument overload
    // called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadInstallFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root also provides the new view's layout parameters through LayoutInflater when attachToRoot
    // is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_keypad_install_fail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInstallKeypadInstallFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadInstallFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentInstallKeypadInstallFailBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_install_fail, null, false, bindingComponent);
  }

  public static FragmentInstallKeypadInstallFailBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated; that view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadInstallFailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id tying the view to this binding type.
    return (FragmentInstallKeypadInstallFailBinding)bind(bindingComponent, view, R.layout.fragment_install_keypad_install_fail);
  }
}
