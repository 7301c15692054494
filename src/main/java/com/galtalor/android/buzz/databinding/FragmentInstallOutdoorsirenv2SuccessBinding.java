/*
 * Binds the final success layout to a Page100_SuccessViewModel and exposes its one
 * AnimatedHeaderContent view as a public field. Callers get a binding either by inflating the
 * layout with a static inflate overload or by wrapping an inflated view with bind. Calls without a
 * component pass DataBindingUtil's default one. The subclass implements setViewModel and copies
 * the model's animated header model into the view on each rebind.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page100_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallOutdoorsirenv2SuccessBinding extends ViewDataBinding {
  /**
   * Animated header view taken from the layout, assigned only in the constructor.
   */
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Current model as set through setViewModel. It may be null, which leaves the header with a null
   * model after the next rebind.
   */
  @Bindable
  protected Page100_SuccessViewModel mViewModel;

  /**
   * Stores the header view found by the subclass. The count of observed fields goes to
   * ViewDataBinding.
   */
  protected FragmentInstallOutdoorsirenv2SuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page100_SuccessViewModel viewModel);

  @Nullable
  public Page100_SuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2SuccessBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2SuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2SuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the returned root must be added to a hierarchy by the caller.
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2SuccessBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_success, null, false, component);
  }

  public static FragmentInstallOutdoorsirenv2SuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2SuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an inflated view against this layout id and narrows the binding to this type.
    return (FragmentInstallOutdoorsirenv2SuccessBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_success);
  }
}
