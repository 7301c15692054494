/*
 * Typed handle for the siren settings layout: each view with an id is exposed as a final, non-null
 * field, alongside a slot for the screen's view model. The static inflate overloads build the view
 * tree from the layout resource. The bind overloads wrap a view tree that already exists. The
 * overloads without a component argument pass the default binding component. A concrete subclass
 * implements setViewModel and pushes the view model's values into these views.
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

public abstract class FragmentDeviceSirenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BatteryIndicatorImageView batteryIndicator;

  @NonNull
  public final ImageView batteryWarning;

  @NonNull
  public final SimpleTextCell behaviorTitleSection;

  @NonNull
  public final LinearLayout btnTest;

  @NonNull
  public final TextView containerTrash;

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
  public final SignalIndicatorImageView signalIndicator;

  @NonNull
  public final SwitchCompat switchAutoprotect;

  @NonNull
  public final SwitchCompat switchLight;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final TextView txtName;

  /**
   * Only the subclass's setViewModel writes this field, so it is null until that runs, and
   * getViewModel hands it back unchanged.
   */
  @Bindable
  protected DeviceSettingsFragmentViewModel mViewModel;

  protected FragmentDeviceSirenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BatteryIndicatorImageView batteryIndicator, ImageView batteryWarning,
      SimpleTextCell behaviorTitleSection, LinearLayout btnTest, TextView containerTrash,
      SimpleTextCell detectionTitleSection, EditText editName, EditText editVersion,
      SimpleTextCell informationTitleSection, ProgressBar progress,
      SignalIndicatorImageView signalIndicator, SwitchCompat switchAutoprotect,
      SwitchCompat switchLight, SwitchCompat switchSound, TextView txtName) {
    // The local field count tells the base class how many observable values of the view model the
    // subclass may register for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIndicator = batteryIndicator;
    this.batteryWarning = batteryWarning;
    this.behaviorTitleSection = behaviorTitleSection;
    this.btnTest = btnTest;
    this.containerTrash = containerTrash;
    this.detectionTitleSection = detectionTitleSection;
    this.editName = editName;
    this.editVersion = editVersion;
    this.informationTitleSection = informationTitleSection;
    this.progress = progress;
    this.signalIndicator = signalIndicator;
    this.switchAutoprotect = switchAutoprotect;
    this.switchLight = switchLight;
    this.switchSound = switchSound;
    this.txtName = txtName;
  }

  /**
   * This is the only way to set mViewModel from outside, and the signature accepts null.
   */
  public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);

  @Nullable
  public DeviceSettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSirenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceSirenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSirenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds only because the resource passed is this class's own siren
    // layout.
    return ViewDataBinding.<FragmentDeviceSirenLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_siren_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSirenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentDeviceSirenLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_siren_layout, null, false, component);
  }

  public static FragmentDeviceSirenLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, such as a fragment's view, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSirenLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from the siren layout, because the base bind
    // resolves the binding by that layout id and the cast relies on the result.
    return (FragmentDeviceSirenLayoutBinding)bind(component, view, R.layout.fragment_device_siren_layout);
  }
}
