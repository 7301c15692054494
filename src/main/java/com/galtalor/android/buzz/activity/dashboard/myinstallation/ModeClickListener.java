/*
 * Dialog button handler chosen by a mode number. Both shared instances, DEFAULT with 0 and
 * ALTERNATE with 1, return without doing anything, so either can be attached as a no-op listener.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.DialogInterface;

public final class ModeClickListener implements DialogInterface.OnClickListener {
  public static final ModeClickListener DEFAULT = new ModeClickListener(0);
  public static final ModeClickListener ALTERNATE = new ModeClickListener(1);
  public final int mode;

  public ModeClickListener(int mode) {
    this.mode = mode;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Only 0 and 1 return normally; throw null raises a NullPointerException for any other mode.
    int i = mode;
    if (i != 0) {
      if (i == 1) {
        return;
      }
      // Any other mode is invalid.
      throw null;
    }
    return;
  }
}
