/*
 * Gives typed access to the views of the plug device settings layout. It holds one final reference
 * per view with an id, the current settings view model, and static factories that either inflate
 * the layout or attach to a view already inflated from it. Callers get an instance from inflate or
 * bind, then pass a DeviceSettingsFragmentViewModel to setViewModel. The concrete subclass turns
 * that model and its observable fields into view updates, so this class holds no rebinding logic
 * itself.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

/**
 * Abstract, so the layout's view wiring lives in a subclass while callers only see the view fields
 * and the view model accessors.
 */
public abstract class FragmentDevicePlugLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerChangeWifi;

  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final EditText editMAC;

  @NonNull
  public final EditText editSSID;

  @NonNull
  public final EditText editVersion;

  @NonNull
  public final BatteryIndicatorImageView indicatorBattery;

  @NonNull
  public final WifiIndicatorImageView indicatorSSID;

  @NonNull
  public final SimpleTextCell informationTitleSection;

  @NonNull
  public final ImageView picCharging;

  @NonNull
  public final TextView powerText;

  @NonNull
  public final ProgressBar progress;

  /**
   * Model shared with the subclass, which writes it in setViewModel and reads it on each rebind
   * and each click callback; it stays null until a model is set.
   */
  @Bindable
  protected DeviceSettingsFragmentViewModel mViewModel;

  /**
   * Takes views already found in the inflated hierarchy; _localFieldCount tells the base binding
   * how many observable slots to reserve for change listeners.
   */
  protected FragmentDevicePlugLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerChangeWifi, TextView containerTrash, EditText editMAC, EditText editSSID,
      EditText editVersion, BatteryIndicatorImageView indicatorBattery, WifiIndicatorImageView indicatorSSID,
      SimpleTextCell informationTitleSection, ImageView picCharging, TextView powerText,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerChangeWifi = containerChangeWifi;
    this.containerTrash = containerTrash;
    this.editMAC = editMAC;
    this.editSSID = editSSID;
    this.editVersion = editVersion;
    this.indicatorBattery = indicatorBattery;
    this.indicatorSSID = indicatorSSID;
    this.informationTitleSection = informationTitleSection;
    this.picCharging = picCharging;
    this.powerText = powerText;
    this.progress = progress;
  }

  /**
   * Returns whatever was last passed to setViewModel, or null if nothing has been passed yet.
   */
  @Nullable
  public DeviceSettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model, mark the views stale and schedule a rebind, so the views
   * catch up with the new model later rather than at once.
   */
  public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);

  /**
   * Variant with an explicit binding component; the non-deprecated overloads reach it by passing
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentDevicePlugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDevicePlugLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_plug_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevicePlugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevicePlugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the hierarchy without a parent, so no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentDevicePlugLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_plug_layout, null, false, component);
  }

  /**
   * Use this when inflating for a parent container; whether the result is added to root depends on
   * attachToRoot.
   */
  @NonNull
  public static FragmentDevicePlugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that was already inflated; the cast assumes that view came from
   * fragment_device_plug_layout.
   */
  @Deprecated
  public static FragmentDevicePlugLayoutBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (FragmentDevicePlugLayoutBinding)bind(component, view, R.layout.fragment_device_plug_layout);
  }

  /**
   * Same as bind with the default binding component.
   */
  public static FragmentDevicePlugLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
