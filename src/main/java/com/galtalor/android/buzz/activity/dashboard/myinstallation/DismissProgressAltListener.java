/*
 * Closes the progress dialog held by DialogHelper, whichever button is pressed. It keeps no state,
 * so the single shared INSTANCE can serve any number of dialogs.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.DialogInterface;

import com.galtalor.android.buzz.common.helper.DialogHelper;

public final class DismissProgressAltListener implements DialogInterface.OnClickListener {
  public static final DismissProgressAltListener INSTANCE = new DismissProgressAltListener();

  private DismissProgressAltListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Static read of the fragment's field; the value is unused.
    int defaultValue = DeviceSettingsCameraFragment.DEFAULT_VALUE;
    DialogHelper.INSTANCE.dismissProgressDialog();
  }
}
