/*
 * Gives typed access to the ContentButtons root of the R.layout.fragment_install_sirenv2_close
 * layout and holds its Page015_CloseViewModel variable. Callers get an instance from the static
 * inflate or bind methods, and a concrete subclass applies the model to the view. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to its counterpart that takes a
 * component.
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
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page015_CloseViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallSirenv2CloseBinding extends ViewDataBinding {
  /**
   * The constructor assigns this view once, taken from the inflated layout.
   */
  @NonNull
  public final ContentButtons flexibleHeaderTemplate;

  @Bindable
  protected Page015_CloseViewModel mViewModel;

  protected FragmentInstallSirenv2CloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  /**
   * Replacing the model triggers a rebind that pushes its content-button model into
   * flexibleHeaderTemplate.
   */
  public abstract void setViewModel(@Nullable Page015_CloseViewModel viewModel);

  @Nullable
  public Page015_CloseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSirenv2CloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSirenv2CloseBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, because null root and false are passed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSirenv2CloseBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSirenv2CloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and hands back the binding the library created for
    // it.
    return ViewDataBinding.<FragmentInstallSirenv2CloseBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_close, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSirenv2CloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSirenv2CloseBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_close, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentInstallSirenv2CloseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the base type, so the result is cast here.
    return (FragmentInstallSirenv2CloseBinding)bind(component, view, R.layout.fragment_install_sirenv2_close);
  }
}
