/*
 * Declares the binding for the RTS pairing result layout, giving access to its content buttons
 * view and the page view model. Static inflate and bind factories build or attach the binding. The
 * forms without a component pass the default binding component on to the component forms, which
 * give the base class this layout's resource id.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page061_ResultRTSPairingViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallWindowcoveringStepResultRtsPairingBinding extends ViewDataBinding {
  /**
   * Buttons view from the layout, set once by the constructor.
   */
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * Holds the page view model for getViewModel; written only by the concrete setViewModel, so null
   * until one is set.
   */
  @Bindable
  protected Page061_ResultRTSPairingViewModel mViewModel;

  protected FragmentInstallWindowcoveringStepResultRtsPairingBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ContentButtons contentButtonsTemplate) {
    // _localFieldCount sizes the base class's table of observed fields for the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page061_ResultRTSPairingViewModel viewModel);

  @Nullable
  public Page061_ResultRTSPairingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepResultRtsPairingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument inflate uses the default component; with attachToRoot true the new view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepResultRtsPairingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallWindowcoveringStepResultRtsPairingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringStepResultRtsPairingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepResultRtsPairingBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_result_rts_pairing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringStepResultRtsPairingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentInstallWindowcoveringStepResultRtsPairingBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_result_rts_pairing, null, false, component);
  }

  @Deprecated
  public static FragmentInstallWindowcoveringStepResultRtsPairingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this layout id on the given view, cast to this type.
    return (FragmentInstallWindowcoveringStepResultRtsPairingBinding)bind(component, view, R.layout.fragment_install_windowcovering_step_result_rts_pairing);
  }
}
