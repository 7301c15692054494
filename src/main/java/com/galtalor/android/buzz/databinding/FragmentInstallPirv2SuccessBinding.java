/*
 * Provides the typed data-binding handle for the success-page layout. It exposes the layout's one
 * AnimatedHeaderContent view and holds the Page080_SuccessViewModel that drives it. Static inflate
 * and bind methods create or attach the binding through ViewDataBinding and DataBindingUtil. The
 * concrete subclass supplies setViewModel, which stores the model and schedules the rebind that
 * pushes the header content model into the view.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page080_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallPirv2SuccessBinding extends ViewDataBinding {
  /**
   * Template view taken from the inflated layout. It is assigned once in the constructor and
   * receives the child view model on every rebind.
   */
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Written only through the subclass's setViewModel and may be null, in which case the template
   * is bound with a null model.
   */
  @Bindable
  protected Page080_SuccessViewModel mViewModel;

  protected FragmentInstallPirv2SuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page080_SuccessViewModel viewModel);

  @Nullable
  public Page080_SuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallPirv2SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil instead of one supplied by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallPirv2SuccessBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_install_pirv2_success, because the result is
    // cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2SuccessBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2SuccessBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_success, null, false, component);
  }

  @Deprecated
  public static FragmentInstallPirv2SuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPirv2SuccessBinding)bind(component, view, R.layout.fragment_install_pirv2_success);
  }
}
