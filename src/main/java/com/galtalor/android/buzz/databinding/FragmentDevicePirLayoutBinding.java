/*
 * Holds the public view references and factory methods for the PIR sensor settings layout, and
 * leaves applying the view model to a subclass. Every inflate overload and bind resolves to
 * fragment_device_pir_layout. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones that take it. setViewModel is abstract, while
 * getViewModel returns whatever the last setViewModel stored.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class FragmentDevicePirLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BatteryIndicatorImageView batteryIndicator;

  @NonNull
  public final ImageView batteryWarning;

  @NonNull
  public final SimpleTextCell behaviorTitleSection;

  @NonNull
  public final LinearLayout containerPirSensitivity;

  @NonNull
  public final LinearLayout containerTestPIR;

  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final LinearLayout containerTriggerSiren;

  @NonNull
  public final SimpleTextCell detectionTitleSection;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editTemperature;

  @NonNull
  public final EditText editVersion;

  @NonNull
  public final SimpleTextCell informationTitleSection;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SignalIndicatorImageView signalIndicator;

  @NonNull
  public final SwitchCompat switchAutoprotect;

  @NonNull
  public final SwitchCompat switchLight;

  @Bindable
  protected DeviceSettingsFragmentViewModel mViewModel;

  /**
   * Each view is stored exactly as given, with no null check, so the subclass must pass them from
   * the matching binding slots. _localFieldCount is the number of observables the subclass may
   * register.
   */
  protected FragmentDevicePirLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BatteryIndicatorImageView batteryIndicator, ImageView batteryWarning,
      SimpleTextCell behaviorTitleSection, LinearLayout containerPirSensitivity,
      LinearLayout containerTestPIR, TextView containerTrash, LinearLayout containerTriggerSiren,
      SimpleTextCell detectionTitleSection, EditText editName, EditText editTemperature,
      EditText editVersion, SimpleTextCell informationTitleSection, ProgressBar progress,
      SignalIndicatorImageView signalIndicator, SwitchCompat switchAutoprotect,
      SwitchCompat switchLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIndicator = batteryIndicator;
    this.batteryWarning = batteryWarning;
    this.behaviorTitleSection = behaviorTitleSection;
    this.containerPirSensitivity = containerPirSensitivity;
    this.containerTestPIR = containerTestPIR;
    this.containerTrash = containerTrash;
    this.containerTriggerSiren = containerTriggerSiren;
    this.detectionTitleSection = detectionTitleSection;
    this.editName = editName;
    this.editTemperature = editTemperature;
    this.editVersion = editVersion;
    this.informationTitleSection = informationTitleSection;
    this.progress = progress;
    this.signalIndicator = signalIndicator;
    this.switchAutoprotect = switchAutoprotect;
    this.switchLight = switchLight;
  }

  /**
   * The subclass stores the view model, marks it stale and requests a rebind, so views change on
   * the next bind and not during this call.
   */
  public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);

  @Nullable
  public DeviceSettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDevicePirLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDevicePirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevicePirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it; the component is passed
    // through for binding adapters that need one.
    return ViewDataBinding.<FragmentDevicePirLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_pir_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDevicePirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<FragmentDevicePirLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_pir_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentDevicePirLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevicePirLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_device_pir_layout. That layout id
    // is passed so the matching binding type is chosen.
    return (FragmentDevicePirLayoutBinding)bind(component, view, R.layout.fragment_device_pir_layout);
  }
}
