/*
 * Click listener for a dialog button that ignores which dialog or button fired it and posts the
 * "button.later" install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.content.DialogInterface;

import org.greenrobot.eventbus.EventBus;

import app.common.helpers.CommonHelpers;

/* Posts the "later" event when the dialog button is clicked. */
public final class LaterDialogListener implements DialogInterface.OnClickListener {
    /**
     * One stateless instance serves every dialog; the private constructor blocks other instances.
     */
    public static final LaterDialogListener INSTANCE = new LaterDialogListener();

    private LaterDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommonHelpers.postInstallEvent("button.later", EventBus.getDefault());
    }
}
