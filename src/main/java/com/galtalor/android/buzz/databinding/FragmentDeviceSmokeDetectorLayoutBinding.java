/*
 * Typed handle for the smoke detector settings layout: each view with an id is a final, non-null
 * field, next to a slot for a DeviceSettingsSmokeDetectorFragmentViewModel. The inflate overloads
 * create the view tree from the layout resource. The bind overloads wrap a tree that already
 * exists. The overloads without a component pass the default binding component. Subclasses
 * implement setViewModel and copy the view model's values into these views.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.DeviceSettingsSmokeDetectorFragmentViewModel;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class FragmentDeviceSmokeDetectorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BatteryIndicatorImageView batteryIndicator;

  @NonNull
  public final ImageView batteryWarning;

  @NonNull
  public final SimpleTextCell behaviorTitleSection;

  @NonNull
  public final LinearLayout containerTest;

  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editVersion;

  @NonNull
  public final SimpleTextCell informationTitleSection;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SignalIndicatorImageView signalIndicator;

  @NonNull
  public final SwitchCompat switchGeneralAlarm;

  @NonNull
  public final SwitchCompat switchTest;

  @NonNull
  public final SimpleTextCell testTitleSection;

  /**
   * Null until a subclass's setViewModel stores a value, and getViewModel returns whatever is
   * stored, null included.
   */
  @Bindable
  protected DeviceSettingsSmokeDetectorFragmentViewModel mViewModel;

  protected FragmentDeviceSmokeDetectorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BatteryIndicatorImageView batteryIndicator, ImageView batteryWarning,
      SimpleTextCell behaviorTitleSection, LinearLayout containerTest, TextView containerTrash,
      EditText editName, EditText editVersion, SimpleTextCell informationTitleSection,
      ProgressBar progress, SignalIndicatorImageView signalIndicator,
      SwitchCompat switchGeneralAlarm, SwitchCompat switchTest,
      SimpleTextCell testTitleSection) {
    // The local field count sizes the base class's table of observable values that the subclass
    // can register for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIndicator = batteryIndicator;
    this.batteryWarning = batteryWarning;
    this.behaviorTitleSection = behaviorTitleSection;
    this.containerTest = containerTest;
    this.containerTrash = containerTrash;
    this.editName = editName;
    this.editVersion = editVersion;
    this.informationTitleSection = informationTitleSection;
    this.progress = progress;
    this.signalIndicator = signalIndicator;
    this.switchGeneralAlarm = switchGeneralAlarm;
    this.switchTest = switchTest;
    this.testTitleSection = testTitleSection;
  }

  /**
   * This is the only outside entry point for mViewModel, and the signature accepts null.
   */
  public abstract void setViewModel(@Nullable DeviceSettingsSmokeDetectorFragmentViewModel viewModel);

  @Nullable
  public DeviceSettingsSmokeDetectorFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSmokeDetectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree under root. With false, root only lends layout
    // parameters and the caller must attach the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceSmokeDetectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSmokeDetectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, which holds because the resource is the smoke
    // detector layout this class describes.
    return ViewDataBinding.<FragmentDeviceSmokeDetectorLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_smoke_detector_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSmokeDetectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentDeviceSmokeDetectorLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_smoke_detector_layout, null, false, component);
  }

  public static FragmentDeviceSmokeDetectorLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, for example a fragment's view, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSmokeDetectorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the smoke detector layout, because the base bind picks the binding
    // by that layout id and the cast depends on it.
    return (FragmentDeviceSmokeDetectorLayoutBinding)bind(component, view, R.layout.fragment_device_smoke_detector_layout);
  }
}
