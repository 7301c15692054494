/*
 * Dialog click listener whose action code, fixed at construction, either opens the system location
 * settings or replaces the current dialog with a non-cancelable notice that location is limited.
 * The host must be a LorvivikAbstractActivity, which is used both to start the settings screen and
 * as the context of the new dialog.
 */
package com.galtalor.android.buzz.activity.installation.camera;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final Object host;

    public LocationSettingsClickListener(int action, Object host) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Action 0 goes to the settings branch and action 1 to the notice; any other value throws
        // a NullPointerException.
        int selected = this.action;
        if (selected != 0) {
            if (selected != 1) {
                throw null;
            }

            // Dismissing first keeps the notice from stacking over the original dialog. Closing
            // the notice then runs LocationDismissListener.INSTANCE, because the notice cannot be
            // cancelled any other way.
            dialog.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder((LorvivikAbstractActivity)this.host);
            builder.setTitle(R.string.AndroidPermission_locationLimited_title1);
            builder.setMessage(R.string.AndroidPermission_locationLimited_text1);
            builder.setPositiveButton(android.R.string.ok, null);
            builder.setOnDismissListener(LocationDismissListener.INSTANCE);
            builder.setCancelable(false);
            builder.show();
        } else {
            // The settings screen's result returns to the host with request code 13245, and the
            // host's result handling has to use that same code.
            ActivityCompat.startActivityForResult((LorvivikAbstractActivity)this.host, new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 13245, null);
            dialog.dismiss();
        }
    }
}
