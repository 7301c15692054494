/*
 * Declares the binding API for the success page layout. It exposes an AnimatedHeaderContent view
 * as a final public field and holds a @Bindable Page090_SuccessViewModel that a subclass sets
 * through setViewModel. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the @Deprecated overloads. Those overloads inflate or
 * bind R.layout.fragment_install_tagv2_success through ViewDataBinding.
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
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page090_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallTagv2SuccessBinding extends ViewDataBinding {
  /**
   * The constructor assigns this once. The subclass's executeBindings hands this view its animated
   * header content view model.
   */
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Remains null until setViewModel runs. getViewModel returns it as is.
   */
  @Bindable
  protected Page090_SuccessViewModel mViewModel;

  protected FragmentInstallTagv2SuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page090_SuccessViewModel viewModel);

  @Nullable
  public Page090_SuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallTagv2SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with a null parent and attachToRoot set to false, so the returned root is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentInstallTagv2SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallTagv2SuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallTagv2SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallTagv2SuccessBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallTagv2SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallTagv2SuccessBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_success, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of creating one, and casts the result to
   * this binding type.
   */
  @Deprecated
  public static FragmentInstallTagv2SuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallTagv2SuccessBinding)bind(component, view, R.layout.fragment_install_tagv2_success);
  }
}
