/*
 * Declares the typed view handles for the single-device settings layout and the ways to create
 * them. The inflate overloads build a view tree from R.layout.fragment_device_one_layout, and bind
 * wraps a tree that was already inflated; both go through ViewDataBinding, so the object returned
 * is the binding that ViewDataBinding maps to that layout. Each public view field is final and set
 * once by the constructor, so callers read views directly instead of looking them up. The view
 * model lives in mViewModel; the subclass decides how setting it schedules a rebind, and
 * getViewModel returns the last value set, which may be null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell;

public abstract class FragmentDeviceOneLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TitleSwitchDescriptionCell autoprotectTitleSwitch;

    @NonNull
    public final ImageView batteryCharging;

    @NonNull
    public final BatteryIndicatorImageView batteryIndicator;

    @NonNull
    public final SimpleTextCell behaviorTitleSection;

    @NonNull
    public final LinearLayout changeWifiContainer;

    @NonNull
    public final SimpleTextCell detectionTitleSection;

    @NonNull
    public final SimpleTextCell informationTitleSection;

    @NonNull
    public final TitleSwitchDescriptionCell lightTitleSwitch;

    @NonNull
    public final EditText macEditText;

    @NonNull
    public final LinearLayout motionDetectionContainer;

    @NonNull
    public final EditText nameEditText;

    @NonNull
    public final Spinner nightModeSpinner;

    @NonNull
    public final TextView powerText;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Spinner smokeAlarmSpinner;

    @NonNull
    public final LinearLayout smokeAlarmV2Container;

    @NonNull
    public final TitleSwitchDescriptionCell soundTitleSwitch;

    @NonNull
    public final EditText ssidEditText;

    @NonNull
    public final LinearLayout testSirenContainer;

    @NonNull
    public final TextView trashContainer;

    @NonNull
    public final LinearLayout triggerSirenContainer;

    @NonNull
    public final EditText versionEditText;

    @NonNull
    public final Spinner videoQualitySpinner;

    @NonNull
    public final SimpleTextCell videoTitleSection;

    @NonNull
    public final WifiIndicatorImageView wifiIndicator;

    @NonNull
    public final TextView wifiQualityText;

    @Bindable
    protected DeviceSettingsFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * The views arrive already cast from the subclass's bindings array, in the same alphabetical
     * order as the fields.
     */
    protected FragmentDeviceOneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TitleSwitchDescriptionCell autoprotectTitleSwitch, ImageView batteryCharging,
                                             BatteryIndicatorImageView batteryIndicator, SimpleTextCell behaviorTitleSection, LinearLayout changeWifiContainer,
                                             SimpleTextCell detectionTitleSection, SimpleTextCell informationTitleSection, TitleSwitchDescriptionCell lightTitleSwitch,
                                             EditText macEditText, LinearLayout motionDetectionContainer, EditText nameEditText,
                                             Spinner nightModeSpinner, TextView powerText, ProgressBar progress, Spinner smokeAlarmSpinner,
                                             LinearLayout smokeAlarmV2Container, TitleSwitchDescriptionCell soundTitleSwitch, EditText ssidEditText,
                                             LinearLayout testSirenContainer, TextView trashContainer, LinearLayout triggerSirenContainer,
                                             EditText versionEditText, Spinner videoQualitySpinner, SimpleTextCell videoTitleSection,
                                             WifiIndicatorImageView wifiIndicator, TextView wifiQualityText) {
        // The base constructor must run before any field is assigned; after it, each view
        // reference is copied into its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoprotectTitleSwitch = autoprotectTitleSwitch;
        this.batteryCharging = batteryCharging;
        this.batteryIndicator = batteryIndicator;
        this.behaviorTitleSection = behaviorTitleSection;
        this.changeWifiContainer = changeWifiContainer;
        this.detectionTitleSection = detectionTitleSection;
        this.informationTitleSection = informationTitleSection;
        this.lightTitleSwitch = lightTitleSwitch;
        this.macEditText = macEditText;
        this.motionDetectionContainer = motionDetectionContainer;
        this.nameEditText = nameEditText;
        this.nightModeSpinner = nightModeSpinner;
        this.powerText = powerText;
        this.progress = progress;
        this.smokeAlarmSpinner = smokeAlarmSpinner;
        this.smokeAlarmV2Container = smokeAlarmV2Container;
        this.soundTitleSwitch = soundTitleSwitch;
        this.ssidEditText = ssidEditText;
        this.testSirenContainer = testSirenContainer;
        this.trashContainer = trashContainer;
        this.triggerSirenContainer = triggerSirenContainer;
        this.versionEditText = versionEditText;
        this.videoQualitySpinner = videoQualitySpinner;
        this.videoTitleSection = videoTitleSection;
        this.wifiIndicator = wifiIndicator;
        this.wifiQualityText = wifiQualityText;
    }

    /**
     * Abstract so the layout-specific subclass can pair the assignment with its dirty-flag and
     * rebind bookkeeping; null is an allowed argument.
     */
    public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);

    @Nullable
    public DeviceSettingsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default DataBindingComponent from DataBindingUtil. When attachToRoot
     * is false, root only supplies layout parameters for the new tree.
     */
    @NonNull
    public static FragmentDeviceOneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_device_one_layout and returns its binding; component is passed straight
     * through so a caller can supply its own binding adapters for this one call.
     */
    @Deprecated
    @NonNull
    public static FragmentDeviceOneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceOneLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_one_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentDeviceOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceOneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceOneLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_one_layout, null, false, component);
    }

    /**
     * Wraps a view tree inflated elsewhere, using the default component; the view is expected to
     * be the root of fragment_device_one_layout.
     */
    public static FragmentDeviceOneLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceOneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding registered for this layout
        // id.
        return (FragmentDeviceOneLayoutBinding)bind(component, view, R.layout.fragment_device_one_layout);
    }
}
