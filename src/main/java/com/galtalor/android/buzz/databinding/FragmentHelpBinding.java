/*
 * Declares the typed view references and the viewModel variable for the fragment_help layout, plus
 * static factories that inflate that layout or bind an already inflated view. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with the fixed R.layout.fragment_help id. The
 * deprecated overloads take an explicit component, while the others pass DataBindingUtil's default
 * one. A subclass fills the final view fields through the constructor and implements setViewModel.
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

public abstract class FragmentHelpBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnAdvices;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnAxa;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnHelp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLogcat;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnTuto;

  @NonNull
  public final com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCell debugModeActivationSwitchCell;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView txtVersion;

  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.help.HelpFragmentViewModel mViewModel;

  /**
   * The arguments after _localFieldCount are assigned in order to the final fields, so a subclass
   * must pass its views in exactly this parameter order. _localFieldCount is the number of
   * observables the subclass may register.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnAdvices,
      androidx.appcompat.widget.AppCompatButton btnAxa,
      androidx.appcompat.widget.AppCompatButton btnHelp,
      androidx.appcompat.widget.AppCompatButton btnLogcat,
      androidx.appcompat.widget.AppCompatButton btnTuto,
      com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCell debugModeActivationSwitchCell,
      android.widget.ImageView icon, android.widget.TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdvices = btnAdvices;
    this.btnAxa = btnAxa;
    this.btnHelp = btnHelp;
    this.btnLogcat = btnLogcat;
    this.btnTuto = btnTuto;
    this.debugModeActivationSwitchCell = debugModeActivationSwitchCell;
    this.icon = icon;
    this.txtVersion = txtVersion;
  }

  public abstract void setViewModel(
      @Nullable com.galtalor.android.buzz.activity.dashboard.help.HelpFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.help.HelpFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached and
    // no parent layout params are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
