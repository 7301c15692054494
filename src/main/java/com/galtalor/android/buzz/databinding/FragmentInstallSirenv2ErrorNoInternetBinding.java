/*
 * Gives typed access to the IllustrationContent root of the
 * R.layout.fragment_install_sirenv2_error_no_internet layout and holds a
 * Page110_ErrorNoInternetViewModel variable. The static inflate and bind methods create instances
 * through the data-binding library, with the default component filled in when none is given.
 * setViewModel is left to a concrete subclass, which applies the model to errorTemplate.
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
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page110_ErrorNoInternetViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallSirenv2ErrorNoInternetBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the layout inflates.
   */
  @NonNull
  public final IllustrationContent errorTemplate;

  @Bindable
  protected Page110_ErrorNoInternetViewModel mViewModel;

  /**
   * _localFieldCount is passed up so the base class can size its table of observable slots.
   */
  protected FragmentInstallSirenv2ErrorNoInternetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  public abstract void setViewModel(@Nullable Page110_ErrorNoInternetViewModel viewModel);

  @Nullable
  public Page110_ErrorNoInternetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSirenv2ErrorNoInternetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise forwards every argument unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSirenv2ErrorNoInternetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places getRoot() in its own container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSirenv2ErrorNoInternetBinding bind(@NonNull View view) {
    // Creates a binding around a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSirenv2ErrorNoInternetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library made for it.
    return ViewDataBinding.<FragmentInstallSirenv2ErrorNoInternetBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_error_no_internet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSirenv2ErrorNoInternetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSirenv2ErrorNoInternetBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_error_no_internet, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentInstallSirenv2ErrorNoInternetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind result is cast, because it is declared as the base ViewDataBinding.
    return (FragmentInstallSirenv2ErrorNoInternetBinding)bind(component, view, R.layout.fragment_install_sirenv2_error_no_internet);
  }
}
