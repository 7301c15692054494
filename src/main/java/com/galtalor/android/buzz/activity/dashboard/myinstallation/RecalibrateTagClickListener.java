/*
 * Reopens the tag installation screen in recalibration mode for an existing device when a dialog
 * button is pressed. It reads the device id, builds the intent with the flag set to false, and
 * starts it from the tag settings fragment. The result is therefore delivered back to that
 * fragment under request code 1941.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.DialogInterface;
import android.content.Intent;

import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;

public final class RecalibrateTagClickListener implements DialogInterface.OnClickListener {
  public final DeviceSettingsTagFragment fragment;
  public final LorvivikProtectDevice device;

  public RecalibrateTagClickListener(DeviceSettingsTagFragment fragment, LorvivikProtectDevice device) {
    this.fragment = fragment;
    this.device = device;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    DeviceSettingsTagFragment deviceSettingsTagFragment = fragment;
    // The device must be a LorvivikProtectDeviceJson; any other type throws ClassCastException on the
    // cast.
    String deviceId = ((LorvivikProtectDeviceJson)device).getDeviceId();
    // The context comes from the fragment, and Fragment.getContext returns null once the fragment
    // is no longer attached.
    Intent intent = InstallTagActivity.getRecalibIntent(deviceSettingsTagFragment.getContext(), deviceId, false);
    deviceSettingsTagFragment.startActivityForResult(intent, 1941);
  }
}
