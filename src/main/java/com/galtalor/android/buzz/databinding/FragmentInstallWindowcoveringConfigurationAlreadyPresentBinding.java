/*
 * Declares the binding API for the window-covering configuration-already-present page. It exposes
 * the layout's IllustrationContent view as a final public field and holds a @Bindable
 * Page003_ConfigurationAlreadyPresentViewModel that subclasses assign in setViewModel. The inflate
 * and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to the @Deprecated versions. Those versions call ViewDataBinding to inflate or bind
 * R.layout.fragment_install_windowcovering_configuration_already_present.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page003_ConfigurationAlreadyPresentViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass resolves. It is final and marked
   * non-null, so callers can use it right after inflation.
   */
  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  /**
   * Protected so that subclasses can write it in setViewModel. Outside code reads it only through
   * getViewModel, which may return null.
   */
  @Bindable
  protected Page003_ConfigurationAlreadyPresentViewModel mViewModel;

  /**
   * Passes the binding component, the root and the local field count to ViewDataBinding before
   * storing the illustration view.
   */
  protected FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  public abstract void setViewModel(
      @Nullable Page003_ConfigurationAlreadyPresentViewModel viewModel);

  @Nullable
  public Page003_ConfigurationAlreadyPresentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards root and attachToRoot as given. With attachToRoot true, the inflated layout becomes a
   * child of root.
   */
  @NonNull
  public static FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot set to false, so layout parameters from a container are
   * not applied and the caller attaches the view.
   */
  @NonNull
  public static FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout with the default component. No inflation happens here.
   */
  public static FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation goes through inflateInternal with the layout resource id. The type argument fixes
    // the return type for the caller.
    return ViewDataBinding.<FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_configuration_already_present, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_configuration_already_present, null, false, component);
  }

  @Deprecated
  public static FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Binds the existing view for this layout id and casts the result. That result should be the
    // binding type of this layout.
    return (FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding)bind(component, view, R.layout.fragment_install_windowcovering_configuration_already_present);
  }
}
