/*
 * Declares the binding for the pairing warning layout: the illustration content view located in it
 * and the page view model, plus static factories. Each short factory adds the default binding
 * component and calls the matching component factory. Those hand the layout resource id to the
 * base class, which inflates or attaches and returns the concrete binding for this layout.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page020_PairingWarningViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallWindowcoveringStepPairingWarningBinding extends ViewDataBinding {
  /**
   * Illustration view taken from the layout at construction; marked non-null and never reassigned.
   */
  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  /**
   * Only the concrete setViewModel writes this; getViewModel simply returns it, so null means no
   * model was set yet.
   */
  @Bindable
  protected Page020_PairingWarningViewModel mViewModel;

  protected FragmentInstallWindowcoveringStepPairingWarningBinding(Object _bindingComponent,
      View _root, int _localFieldCount, IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than
   * updating the view at once.
   */
  public abstract void setViewModel(@Nullable Page020_PairingWarningViewModel viewModel);

  @Nullable
  public Page020_PairingWarningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepPairingWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepPairingWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallWindowcoveringStepPairingWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringStepPairingWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepPairingWarningBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_pairing_warning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringStepPairingWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root with false inflates the layout without a parent, so no parent layout
    // parameters apply.
    return ViewDataBinding.<FragmentInstallWindowcoveringStepPairingWarningBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_pairing_warning, null, false, component);
  }

  @Deprecated
  public static FragmentInstallWindowcoveringStepPairingWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding tied to this layout id for the view and narrows it to this type.
    return (FragmentInstallWindowcoveringStepPairingWarningBinding)bind(component, view, R.layout.fragment_install_windowcovering_step_pairing_warning);
  }
}
