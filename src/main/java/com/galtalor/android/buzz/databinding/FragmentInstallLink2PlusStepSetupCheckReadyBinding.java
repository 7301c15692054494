/*
 * Declares the typed binding for R.layout.fragment_install_link_2_plus_step_setup_check_ready. It
 * exposes the layout's button template and holds the page view model. Static helpers inflate the
 * layout or attach this binding to a view that already exists. setViewModel is left abstract for
 * the generated subclass. The overloads without a component all fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page007_SetupCheckReadyViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallLink2PlusStepSetupCheckReadyBinding extends ViewDataBinding {
  /**
   * Kept protected so the subclass can assign it before notifying property id changes;
   * getViewModel exposes it read-only.
   */
  @Bindable
  protected Page007_SetupCheckReadyViewModel mViewModel;

  @NonNull
  public final ContentButtons contentButtonsTemplate;

  protected FragmentInstallLink2PlusStepSetupCheckReadyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    // The template view is passed in by the subclass after mapping, which is why the field can be
    // final and non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page007_SetupCheckReadyViewModel viewModel);

  @Nullable
  public Page007_SetupCheckReadyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckReadyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for an inflate with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckReadyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is created without a parent, so layout params must come from wherever the caller
    // later adds it.
    return ViewDataBinding.<FragmentInstallLink2PlusStepSetupCheckReadyBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_setup_check_ready, null, false, component);
  }

  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckReadyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckReadyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepSetupCheckReadyBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_setup_check_ready, root, attachToRoot, component);
  }

  public static FragmentInstallLink2PlusStepSetupCheckReadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepSetupCheckReadyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout id.
    return (FragmentInstallLink2PlusStepSetupCheckReadyBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_setup_check_ready);
  }
}
