/*
 * Stateless dialog button handler: any click closes the progress dialog managed by DialogHelper.
 * The constructor is private, so callers reuse the shared INSTANCE instead of creating their own.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.DialogInterface;

import com.galtalor.android.buzz.common.helper.DialogHelper;

public final class DismissProgressDialogListener implements DialogInterface.OnClickListener {
  public static final DismissProgressDialogListener INSTANCE = new DismissProgressDialogListener();

  private DismissProgressDialogListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Static read of the fragment's field; the value is unused.
    int defaultValue = DeviceSettingsCameraFragment.DEFAULT_VALUE;
    DialogHelper.INSTANCE.dismissProgressDialog();
  }
}
