/*
 * Dialog click listener that turns a choice index, fixed at construction, into the launch of one
 * installation activity from the host. The dialog's which argument is ignored, so only the stored
 * choice picks the target.
 */
package com.galtalor.android.buzz.activity.installation;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity;

public final class InstallChoiceClickListener implements DialogInterface.OnClickListener {
    public final int choice;
    /**
     * Cast to ProductInstallationChoiceActivity on click, so a host of any other type fails with a
     * ClassCastException.
     */
    public final Object host;

    public InstallChoiceClickListener(int choice, Object host) {
        this.choice = choice;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Choice 0 opens InstallSocActivity, 1 opens InstallCameraActivity, and 2 uses the
        // InstallOneActivity intent built with null and false. Any other value reaches throw null,
        // which raises a NullPointerException.
        int selected = this.choice;
        if (selected != 0) {
            if (selected != 1) {
                if (selected != 2) {
                    throw null;
                }

                Activity activity = (ProductInstallationChoiceActivity) this.host;
                activity.startActivity(InstallOneActivity.createIntent(activity, null, false));
            } else {
                ((ProductInstallationChoiceActivity)this.host).startActivity(new Intent((ProductInstallationChoiceActivity)this.host, InstallCameraActivity.class));
            }
        } else {
            ((ProductInstallationChoiceActivity)this.host).startActivity(new Intent((ProductInstallationChoiceActivity)this.host, InstallSocActivity.class));
        }
    }
}
