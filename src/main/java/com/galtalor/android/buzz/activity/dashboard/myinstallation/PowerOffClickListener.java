/*
 * Asks the camera settings fragment's view model to handle a power action with false when a dialog
 * button is pressed. If the fragment has no view model, the tap is ignored.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.DialogInterface;

public final class PowerOffClickListener implements DialogInterface.OnClickListener {
  public final DeviceSettingsCameraFragment fragment;

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (fragment.getDeviceSettingsViewModel() != null)
      fragment.getDeviceSettingsViewModel().handlePowerAction(false);
  }

  public PowerOffClickListener(DeviceSettingsCameraFragment fragment) {
    this.fragment = fragment;
  }
}
