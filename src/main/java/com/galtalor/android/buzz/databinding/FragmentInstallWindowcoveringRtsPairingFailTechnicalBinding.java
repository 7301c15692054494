/*
 * Declares the binding for the RTS pairing technical-failure layout. It exposes the
 * IllustrationContent view found in that layout and holds the
 * Page065_RTSPairingFailTechnicalViewModel, while a concrete subclass performs the rebinding.
 * Every static inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_install_windowcovering_rts_pairing_fail_technical. The overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent().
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page065_RTSPairingFailTechnicalViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding extends ViewDataBinding {
  /**
   * Assigned exactly once in the constructor from the view the subclass locates, and never
   * reassigned.
   */
  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  @Bindable
  protected Page065_RTSPairingFailTechnicalViewModel mViewModel;

  protected FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding(Object _bindingComponent,
      View _root, int _localFieldCount, IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. getViewModel just returns
   * the stored value, so it stays null until this is called.
   */
  public abstract void setViewModel(@Nullable Page065_RTSPairingFailTechnicalViewModel viewModel);

  @Nullable
  public Page065_RTSPairingFailTechnicalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal creates the binding registered for this layout id.
    return (FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_windowcovering_rts_pairing_fail_technical, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return (FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_windowcovering_rts_pairing_fail_technical, null, false, bindingComponent);
  }

  public static FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works on a view that is already inflated instead of inflating a new one; the layout id
    // selects the binding type to build.
    return (FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding)bind(bindingComponent, view, R.layout.fragment_install_windowcovering_rts_pairing_fail_technical);
  }
}
