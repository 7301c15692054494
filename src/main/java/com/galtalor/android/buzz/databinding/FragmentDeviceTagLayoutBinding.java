/*
 * Declares the typed view handle for the fragment_device_tag_layout screen: one final field per
 * view that layout exposes, plus the bindable DeviceSettingsFragmentViewModel. Instances come from
 * the static inflate and bind methods, which hand the layout resource to the data-binding runtime
 * and cast the returned binding; the constructor only stores the views it receives. setViewModel
 * is left to a concrete subclass, and getViewModel returns whatever that setter last stored.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

/**
 * Abstract so the runtime can return a concrete subclass for this layout; every view field is
 * final and fixed at construction.
 */
public abstract class FragmentDeviceTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BatteryIndicatorImageView batteryIndicator;

  @NonNull
  public final ImageView batteryWarning;

  @NonNull
  public final SimpleTextCell behaviorTitleSection;

  @NonNull
  public final LinearLayout containerRecalib;

  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final LinearLayout containerTriggerSiren;

  @NonNull
  public final SimpleTextCell detectionTitleSection;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editVersion;

  @NonNull
  public final SimpleTextCell informationTitleSection;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SeekBar sensitivity;

  @NonNull
  public final SignalIndicatorImageView signalIndicator;

  @NonNull
  public final TextView textSupportType;

  @NonNull
  public final TextView txtSensitivityValue;

  @Bindable
  protected DeviceSettingsFragmentViewModel mViewModel;

  /**
   * Views arrive positionally, so a subclass must pass them in exactly this order; several share a
   * type, and a swap would compile yet bind the wrong view.
   */
  protected FragmentDeviceTagLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BatteryIndicatorImageView batteryIndicator, ImageView batteryWarning,
      SimpleTextCell behaviorTitleSection, LinearLayout containerRecalib, TextView containerTrash,
      LinearLayout containerTriggerSiren, SimpleTextCell detectionTitleSection, EditText editName,
      EditText editVersion, SimpleTextCell informationTitleSection, ProgressBar progress,
      SeekBar sensitivity, SignalIndicatorImageView signalIndicator, TextView textSupportType,
      TextView txtSensitivityValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIndicator = batteryIndicator;
    this.batteryWarning = batteryWarning;
    this.behaviorTitleSection = behaviorTitleSection;
    this.containerRecalib = containerRecalib;
    this.containerTrash = containerTrash;
    this.containerTriggerSiren = containerTriggerSiren;
    this.detectionTitleSection = detectionTitleSection;
    this.editName = editName;
    this.editVersion = editVersion;
    this.informationTitleSection = informationTitleSection;
    this.progress = progress;
    this.sensitivity = sensitivity;
    this.signalIndicator = signalIndicator;
    this.textSupportType = textSupportType;
    this.txtSensitivityValue = txtSensitivityValue;
  }

  /**
   * Null is accepted; how the screen reacts is up to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);

  @Nullable
  public DeviceSettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the parent may be null, and with attachToRoot true the
   * inflated root is added to it.
   */
  @NonNull
  public static FragmentDeviceTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_device_tag_layout, since the runtime binds it by that
   * layout id.
   */
  public static FragmentDeviceTagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceTagLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_tag_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentDeviceTagLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_tag_layout, null, false, component);
  }

  @Deprecated
  public static FragmentDeviceTagLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the runtime returns a binding built for this layout id.
    return (FragmentDeviceTagLayoutBinding)bind(component, view, R.layout.fragment_device_tag_layout);
  }
}
