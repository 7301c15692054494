/*
 * Gives typed access to the fragment_settings_somfyaround layout: nine public final fields hold
 * its views, and mViewModel holds the model that a subclass binds to them. Each static inflate
 * overload builds the hierarchy through ViewDataBinding.inflateInternal, and bind wraps a view
 * that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.somfyaround.LorvivikAroundSettingsFragmentViewModel;
import com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCell;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCell;

public abstract class FragmentSettingsSomfyaroundBinding extends ViewDataBinding {
  @NonNull
  public final TitleSwitchCell accessAllowedSwitchCell;

  @NonNull
  public final AppCompatButton btnMfa;

  @NonNull
  public final AppCompatButton btnMfa2;

  @NonNull
  public final LinearLayout btnMfaContainer;

  @NonNull
  public final TextView mfaLorawanTxt;

  @NonNull
  public final TextView mfaStatusInfo;

  @NonNull
  public final ProgressBar mfaTestProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SimpleLinkButtonCell simpleTextCell;

  @Bindable
  protected LorvivikAroundSettingsFragmentViewModel mViewModel;

  /**
   * Keeps each view exactly as the subclass hands it over, after casting it out of the mapped
   * bindings array; _localFieldCount goes to ViewDataBinding to size its observable listener
   * slots.
   */
  protected FragmentSettingsSomfyaroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleSwitchCell accessAllowedSwitchCell, AppCompatButton btnMfa,
      AppCompatButton btnMfa2, LinearLayout btnMfaContainer, TextView mfaLorawanTxt,
      TextView mfaStatusInfo, ProgressBar mfaTestProgress, ProgressBar progress,
      SimpleLinkButtonCell simpleTextCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessAllowedSwitchCell = accessAllowedSwitchCell;
    this.btnMfa = btnMfa;
    this.btnMfa2 = btnMfa2;
    this.btnMfaContainer = btnMfaContainer;
    this.mfaLorawanTxt = mfaLorawanTxt;
    this.mfaStatusInfo = mfaStatusInfo;
    this.mfaTestProgress = mfaTestProgress;
    this.progress = progress;
    this.simpleTextCell = simpleTextCell;
  }

  /**
   * The subclass stores the model here and schedules a rebind; null is accepted and leaves bound
   * values at their defaults on the next pass.
   */
  public abstract void setViewModel(
      @Nullable LorvivikAroundSettingsFragmentViewModel viewModel);

  @Nullable
  public LorvivikAroundSettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsSomfyaroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsSomfyaroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the component overload casts the result, so it
   * assumes the view came from fragment_settings_somfyaround.
   */
  public static FragmentSettingsSomfyaroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsSomfyaroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsSomfyaroundBinding>inflateInternal(inflater, R.layout.fragment_settings_somfyaround, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsSomfyaroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentSettingsSomfyaroundBinding>inflateInternal(inflater, R.layout.fragment_settings_somfyaround, null, false, component);
  }

  @Deprecated
  public static FragmentSettingsSomfyaroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsSomfyaroundBinding)bind(component, view, R.layout.fragment_settings_somfyaround);
  }
}
