/*
 * Handles a dialog button press in one of two ways chosen by kind, casting the stored activity to
 * LorvivikAbstractActivity in both. Kind 0 opens the system location settings for a result with
 * request code 13246 and then closes the dialog. Kind 1 closes it and shows a non-cancelable
 * notice about limited location, whose dismissal goes to DeniedDismissListener.
 */
package com.galtalor.android.buzz.activity.installation.soc;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity;

public final class LocationPermissionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object activity;
    public final Object extra;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                LorvivikAbstractActivity activity = (LorvivikAbstractActivity) this.activity;
                ActivityCompat.startActivityForResult(activity, new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 13246, null);
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                // The first dialog is dismissed before this notice is built, so only the notice
                // stays on screen.
                new AlertDialog.Builder((LorvivikAbstractActivity) this.activity)
                        .setTitle(R.string.AndroidPermission_locationLimited_title1)
                        .setMessage(R.string.AndroidPermission_locationLimited_text1)
                        .setPositiveButton(android.R.string.ok, null)
                        .setOnDismissListener(DeniedDismissListener.INSTANCE).setCancelable(false).show();
                break;
            }
            default: {
                // Any kind other than 0 or 1 throws a NullPointerException, since that is what
                // throw null raises.
                throw null;
            }
        }
    }

    public LocationPermissionClickListener(int kind, Object activity, Object extra) {
        this.kind = kind;
        this.activity = activity;
        this.extra = extra;
    }
}
