/*
 * Starts the camera installation flow for an existing device when a dialog button is pressed. It
 * builds an InstallCameraActivity intent from the device id and MAC with the flag set to true. It
 * launches that intent from the camera settings fragment, so the reply comes back there under
 * request code 7852.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;

import java.util.Objects;

public final class InstallCameraClickListener implements DialogInterface.OnClickListener {
  public final DeviceSettingsCameraFragment fragment;
  public final Context context;
  public final LorvivikProtectDevice device;

  public InstallCameraClickListener(DeviceSettingsCameraFragment fragment, Context context, LorvivikProtectDevice device) {
    this.fragment = fragment;
    this.context = context;
    this.device = device;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Objects.requireNonNull(fragment);

    // The device must be a LorvivikProtectDeviceJson; any other type throws ClassCastException on the
    // cast.
    Intent intent = InstallCameraActivity.Companion.createIntent(context, ((LorvivikProtectDeviceJson)this.device).getDeviceId(), ((LorvivikProtectDeviceJson)this.device)
        .getMac(), true);
    // Launching through the fragment rather than the context sends the result to the fragment,
    // which can match it by request code 7852.
    fragment.startActivityForResult(intent, 7852, (Bundle)null);
  }
}
