/*
 * Binds DeviceSettingsCameraFragment's widget fields to views in the inflated layout and wires
 * three click containers: change wifi, trash and motion detection. The constructor runs on the UI
 * thread with the inflated root as source, and any missing or mistyped view makes it throw. unbind
 * clears every field and click listener and can succeed only once.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.quby.apps.toonSecurity.R;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

public class DeviceSettingsCameraFragment_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can null the fragment's fields, and set to null once unbind has run.
   */
  private DeviceSettingsCameraFragment target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View changeWifiView;

  private View trashView;

  private View changeDetectionView;

  @UiThread
  public DeviceSettingsCameraFragment_ViewBinding(DeviceSettingsCameraFragment target,
      View source) {
    this.target = target;
    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.camHDSwitch = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.switch_HD, "field 'camHDSwitch'", SwitchCompat.class);
    target.layoutVideoSic = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.video_container_sic, "field 'layoutVideoSic'", LinearLayout.class);
    target.layoutVideoCam = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.video_container_camera, "field 'layoutVideoCam'", LinearLayout.class);
    target.layoutSound = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.container_sound, "field 'layoutSound'", LinearLayout.class);
    target.videoQualitySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_video_quality, "field 'videoQualitySpinner'", Spinner.class);
    target.camLEDSwitch = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.switch_LED, "field 'camLEDSwitch'", SwitchCompat.class);
    target.mWifiSSID = Utils.findRequiredViewAsType(source, R.id.edit_SSID, "field 'mWifiSSID'", EditText.class);
    target.nightModeSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_night_vision, "field 'nightModeSpinner'", Spinner.class);
    target.mAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.switch_alarm, "field 'mAlarmSwitch'", SwitchCompat.class);
    target.soundNotifSwitch = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'soundNotifSwitch'", SwitchCompat.class);
    target.mAlarmContainer = Utils.findRequiredViewAsType(source, R.id.container_alarm, "field 'mAlarmContainer'", ViewGroup.class);
    target.mSmokeDescription = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.txt_smoke_detection, "field 'mSmokeDescription'", TextView.class);
    target.mMAC = Utils.findRequiredViewAsType(source, R.id.edit_mac, "field 'mMAC'", EditText.class);
    target.mVersionCam = Utils.findRequiredViewAsType(source, R.id.edit_version_cam, "field 'mVersionCam'", EditText.class);
    target.mWifiIndicator = Utils.findRequiredViewAsType(source, R.id.wifi_indicator, "field 'mWifiIndicator'", WifiIndicatorImageView.class);
    target.mSmokeSpinner = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.spinner_smoke_alarm, "field 'mSmokeSpinner'", Spinner.class);
    target.mContainerSmokeV2 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.container_smoke_alarm_v2, "field 'mContainerSmokeV2'", ViewGroup.class);
    target.mContainerPower = Utils.findRequiredViewAsType(source, R.id.container_power, "field 'mContainerPower'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.container_change_wifi, "method 'changeWifi'");
    changeWifiView = view;
    // Debounced listeners drop a repeat click until the main thread has run the posted re-enable,
    // so a double tap starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        DeviceSettingsCameraFragment fragment = target;
        LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        LorvivikProtectDevice device = fragment.getDevice();
        Context context = fragment.getContext();
        // The wifi change starts only when site, device and context are all present, and it
        // otherwise does nothing. The InstallCameraClickListener carries the fragment, context and
        // device into changeWifiChecks.
        if (currentSite != null && device != null && context != null) {
          fragment.changeWifiChecks(currentSite, device, new InstallCameraClickListener(fragment, context, device));
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.container_trash, "method 'onTrashClicked'");
    trashView = view;
    // Delegates to onTrashClicked, which does its own null checks on the site and device.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrashClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_change_detection, "method 'changeMotionDetection'");
    changeDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        DeviceSettingsCameraFragment fragment = target;
        // Without a device nothing happens. Otherwise the dashboard switches to the camera
        // detection settings fragment built for the same device.
        if (fragment.getDevice() != null) {
          fragment.getDashboard().changeFragment(AbstractDeviceSettingsFragment.Companion.newInstance(
              DeviceSettingsLorvivikProtectCameraDetectionFragment.class, fragment.getDevice()));
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingsCameraFragment target = this.target;
    // A second unbind finds target already null and throws, so each binder instance is unbound
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields keeps it from holding on to a destroyed view hierarchy.
    target.editName = null;
    target.camHDSwitch = null;
    target.layoutVideoSic = null;
    target.layoutVideoCam = null;
    target.layoutSound = null;
    target.videoQualitySpinner = null;
    target.camLEDSwitch = null;
    target.mWifiSSID = null;
    target.nightModeSpinner = null;
    target.mAlarmSwitch = null;
    target.soundNotifSwitch = null;
    target.mAlarmContainer = null;
    target.mSmokeDescription = null;
    target.mMAC = null;
    target.mVersionCam = null;
    target.mWifiIndicator = null;
    target.mSmokeSpinner = null;
    target.mContainerSmokeV2 = null;
    target.mContainerPower = null;

    // Detaching the listeners drops their references to the fragment, so the views no longer reach
    // it.
    changeWifiView.setOnClickListener(null);
    changeWifiView = null;
    trashView.setOnClickListener(null);
    trashView = null;
    changeDetectionView.setOnClickListener(null);
    changeDetectionView = null;
  }
}
