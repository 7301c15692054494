/*
 * Declares the typed view handle for the fragment_device_soc_layout screen: one final field per
 * view the layout exposes, plus the bindable DeviceSettingsFragmentViewModel. Callers get an
 * instance through the static inflate or bind methods. These hand the layout resource to the
 * data-binding runtime and cast the returned binding back to this type. The constructor only
 * stores the views it is passed. The view model is pushed in with setViewModel, whose body lives
 * in a subclass, and read back with getViewModel, so the binding and its caller share that one
 * reference.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

/**
 * Abstract so the static factories can return whatever concrete subclass the runtime builds for
 * this layout; every view field is final and set once in the constructor, so the same views stay
 * bound for the instance's whole life.
 */
public abstract class FragmentDeviceSocLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTextCell behaviorTitleSection;

  @NonNull
  public final LinearLayout containerAlarm;

  @NonNull
  public final LinearLayout containerChangeDetection;

  @NonNull
  public final LinearLayout containerChangeWifi;

  @NonNull
  public final LinearLayout containerLighting;

  @NonNull
  public final LinearLayout containerPower;

  @NonNull
  public final LinearLayout containerTestSiren;

  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final LinearLayout containerTriggerSiren;

  @NonNull
  public final SimpleTextCell detectionTitleSection;

  @NonNull
  public final EditText editMac;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editSSID;

  @NonNull
  public final EditText editVersionCam;

  @NonNull
  public final SimpleTextCell informationTitleSection;

  @NonNull
  public final ImageView picPower;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spinnerNightVision;

  @NonNull
  public final Spinner spinnerVideoQuality;

  @NonNull
  public final SwitchCompat switchAlarm;

  @NonNull
  public final SwitchCompat switchAutoprotect;

  @NonNull
  public final SwitchCompat switchHdr;

  @NonNull
  public final SwitchCompat switchLight;

  @NonNull
  public final SwitchCompat switchSirenOff;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final TextView textPower;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtWifiQual;

  @NonNull
  public final LinearLayout videoContainerSoc;

  @NonNull
  public final SimpleTextCell videoTitleSection;

  @NonNull
  public final WifiIndicatorImageView wifiIndicator;

  @Bindable
  protected DeviceSettingsFragmentViewModel mViewModel;

  /**
   * Views arrive positionally and several share a type, so the subclass's super call must keep
   * exactly this order; swapping two LinearLayout arguments would compile but bind the wrong
   * views. _localFieldCount sizes the runtime's table of observed fields.
   */
  protected FragmentDeviceSocLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTextCell behaviorTitleSection, LinearLayout containerAlarm,
      LinearLayout containerChangeDetection, LinearLayout containerChangeWifi,
      LinearLayout containerLighting, LinearLayout containerPower, LinearLayout containerTestSiren,
      TextView containerTrash, LinearLayout containerTriggerSiren,
      SimpleTextCell detectionTitleSection, EditText editMac, EditText editName, EditText editSSID,
      EditText editVersionCam, SimpleTextCell informationTitleSection, ImageView picPower,
      ProgressBar progress, Spinner spinnerNightVision, Spinner spinnerVideoQuality,
      SwitchCompat switchAlarm, SwitchCompat switchAutoprotect, SwitchCompat switchHdr,
      SwitchCompat switchLight, SwitchCompat switchSirenOff, SwitchCompat switchSound,
      TextView textPower, TextView txtName, TextView txtWifiQual, LinearLayout videoContainerSoc,
      SimpleTextCell videoTitleSection, WifiIndicatorImageView wifiIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.behaviorTitleSection = behaviorTitleSection;
    this.containerAlarm = containerAlarm;
    this.containerChangeDetection = containerChangeDetection;
    this.containerChangeWifi = containerChangeWifi;
    this.containerLighting = containerLighting;
    this.containerPower = containerPower;
    this.containerTestSiren = containerTestSiren;
    this.containerTrash = containerTrash;
    this.containerTriggerSiren = containerTriggerSiren;
    this.detectionTitleSection = detectionTitleSection;
    this.editMac = editMac;
    this.editName = editName;
    this.editSSID = editSSID;
    this.editVersionCam = editVersionCam;
    this.informationTitleSection = informationTitleSection;
    this.picPower = picPower;
    this.progress = progress;
    this.spinnerNightVision = spinnerNightVision;
    this.spinnerVideoQuality = spinnerVideoQuality;
    this.switchAlarm = switchAlarm;
    this.switchAutoprotect = switchAutoprotect;
    this.switchHdr = switchHdr;
    this.switchLight = switchLight;
    this.switchSirenOff = switchSirenOff;
    this.switchSound = switchSound;
    this.textPower = textPower;
    this.txtName = txtName;
    this.txtWifiQual = txtWifiQual;
    this.videoContainerSoc = videoContainerSoc;
    this.videoTitleSection = videoTitleSection;
    this.wifiIndicator = wifiIndicator;
  }

  /**
   * Null is accepted; the subclass then binds the headers to null models, hides the room row and
   * passes null as the room text on the next pass.
   */
  public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);

  @Nullable
  public DeviceSettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; with attachToRoot false the parent only supplies
   * layout parameters for the inflated root.
   */
  @NonNull
  public static FragmentDeviceSocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the returned root is not in any view hierarchy yet.
   */
  @NonNull
  public static FragmentDeviceSocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_device_soc_layout, since the runtime binds it by that
   * layout id.
   */
  public static FragmentDeviceSocLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: the runtime inflates the resource and returns its binding,
    // typed by the explicit generic argument.
    return ViewDataBinding.<FragmentDeviceSocLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_soc_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSocLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_soc_layout, null, false, component);
  }

  @Deprecated
  public static FragmentDeviceSocLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a binding built for this layout id.
    return (FragmentDeviceSocLayoutBinding)bind(component, view, R.layout.fragment_device_soc_layout);
  }
}
