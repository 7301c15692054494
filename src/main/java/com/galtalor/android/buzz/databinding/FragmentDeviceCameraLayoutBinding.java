/*
 * Declares the binding type for the device camera settings layout. It exposes each view of that
 * layout as a public final field, holds the current DeviceSettingsFragmentViewModel, and offers
 * static inflate and bind entry points. A subclass passes the looked-up views to the protected
 * constructor in its fixed parameter order and must implement setViewModel. Nothing in this type
 * writes to the views after construction.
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
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

/**
 * Abstract because setViewModel has no body here; instances come from inflate or bind.
 */
public abstract class FragmentDeviceCameraLayoutBinding extends ViewDataBinding {

    @Bindable
    protected DeviceSettingsFragmentViewModel mViewModel;

    @NonNull
    public final SimpleTextCell behaviorTitleSection;

    @NonNull
    public final LinearLayout containerAlarm;

    @NonNull
    public final LinearLayout containerChangeDetection;

    @NonNull
    public final LinearLayout containerChangeWifi;

    @NonNull
    public final LinearLayout containerPower;

    @NonNull
    public final LinearLayout containerSmokeAlarmV2;

    @NonNull
    public final LinearLayout containerSound;

    /**
     * containerTrash is typed TextView, unlike the other container fields, which are LinearLayout,
     * so callers get TextView methods on it.
     */
    @NonNull
    public final TextView containerTrash;

    @NonNull
    public final SimpleTextCell detectionTitleSection;

    /**
     * editMac, editName, editSSID and editVersionCam are EditText, so callers can read or change
     * their text directly.
     */
    @NonNull
    public final EditText editMac;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editSSID;

    @NonNull
    public final EditText editVersionCam;

    @NonNull
    public final TextView enableHD;

    @NonNull
    public final TextView enableLED;

    @NonNull
    public final SimpleTextCell informationTitleSection;

    @NonNull
    public final ImageView picPower;

    @NonNull
    public final ProgressBar progress;

    /**
     * None of the three Spinner fields gets an adapter or selection listener here; whoever uses
     * the binding must supply them.
     */
    @NonNull
    public final Spinner spinnerNightVision;

    @NonNull
    public final Spinner spinnerSmokeAlarm;

    @NonNull
    public final Spinner spinnerVideoQuality;

    /**
     * The four SwitchCompat fields carry checked state for callers to read or set. No listener is
     * attached in this type.
     */
    @NonNull
    public final SwitchCompat switchAlarm;

    @NonNull
    public final SwitchCompat switchHD;

    @NonNull
    public final SwitchCompat switchLED;

    @NonNull
    public final SwitchCompat switchSound;

    @NonNull
    public final TextView textPower;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtSmokeDetection;

    @NonNull
    public final TextView txtWifiQual;

    @NonNull
    public final LinearLayout videoContainerCamera;

    @NonNull
    public final LinearLayout videoContainerSic;

    @NonNull
    public final SimpleTextCell videoTitleSection;

    /**
     * Typed as the app's WifiIndicatorImageView widget rather than a plain ImageView, so its own
     * methods are reachable through the field.
     */
    @NonNull
    public final WifiIndicatorImageView wifiIndicator;

    /**
     * Each argument is stored in the field of the same name. The parameters are positional, so
     * swapping two views of the same type, such as two EditText, still compiles but wires the
     * wrong view. _localFieldCount goes to ViewDataBinding as the number of observable slots the
     * subclass will register.
     */
    protected FragmentDeviceCameraLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleTextCell behaviorTitleSection, LinearLayout containerAlarm
        , LinearLayout containerChangeDetection, LinearLayout containerChangeWifi
        , LinearLayout containerPower, LinearLayout containerSmokeAlarmV2, LinearLayout containerSound
        , TextView containerTrash, SimpleTextCell detectionTitleSection, EditText editMac
        , EditText editName, EditText editSSID, EditText editVersionCam
        , TextView enableHD, TextView enableLED, SimpleTextCell informationTitleSection
        , ImageView picPower, ProgressBar progress, Spinner spinnerNightVision
        , Spinner spinnerSmokeAlarm, Spinner spinnerVideoQuality, SwitchCompat switchAlarm
        , SwitchCompat switchHD, SwitchCompat switchLED, SwitchCompat switchSound
        , TextView textPower, TextView txtName, TextView txtSmokeDetection
        , TextView txtWifiQual, LinearLayout videoContainerCamera, LinearLayout videoContainerSic
        , SimpleTextCell videoTitleSection, WifiIndicatorImageView wifiIndicator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.behaviorTitleSection = behaviorTitleSection;
        this.containerAlarm = containerAlarm;
        this.containerChangeDetection = containerChangeDetection;
        this.containerChangeWifi = containerChangeWifi;
        this.containerPower = containerPower;
        this.containerSmokeAlarmV2 = containerSmokeAlarmV2;
        this.containerSound = containerSound;
        this.containerTrash = containerTrash;
        this.detectionTitleSection = detectionTitleSection;
        this.editMac = editMac;
        this.editName = editName;
        this.editSSID = editSSID;
        this.editVersionCam = editVersionCam;
        this.enableHD = enableHD;
        this.enableLED = enableLED;
        this.informationTitleSection = informationTitleSection;
        this.picPower = picPower;
        this.progress = progress;
        this.spinnerNightVision = spinnerNightVision;
        this.spinnerSmokeAlarm = spinnerSmokeAlarm;
        this.spinnerVideoQuality = spinnerVideoQuality;
        this.switchAlarm = switchAlarm;
        this.switchHD = switchHD;
        this.switchLED = switchLED;
        this.switchSound = switchSound;
        this.textPower = textPower;
        this.txtName = txtName;
        this.txtSmokeDetection = txtSmokeDetection;
        this.txtWifiQual = txtWifiQual;
        this.videoContainerCamera = videoContainerCamera;
        this.videoContainerSic = videoContainerSic;
        this.videoTitleSection = videoTitleSection;
        this.wifiIndicator = wifiIndicator;
    }

    /**
     * Left abstract; getViewModel below returns whatever the implementation stores in mViewModel.
     */
    public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);

    @Nullable
    public DeviceSettingsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDeviceCameraLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceCameraLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDeviceCameraLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_device_camera_layout and returns its binding; the
        // component is forwarded unchanged as Object.
        return ViewDataBinding.<FragmentDeviceCameraLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_camera_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentDeviceCameraLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceCameraLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_camera_layout, null, false, component);
    }
    @Deprecated
    public static FragmentDeviceCameraLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base binding type for this layout id, hence the cast.
        return (FragmentDeviceCameraLayoutBinding)bind(component, view, R.layout.fragment_device_camera_layout);
    }
}
