/*
 * Shared click listener for a dialog button: whichever dialog or button fires it, it posts the
 * "button.later" install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.content.DialogInterface;

import org.greenrobot.eventbus.EventBus;

import app.common.helpers.CommonHelpers;

/* Posts the "later" event when the dialog button is clicked. */
public final class LaterDialogAckListener implements DialogInterface.OnClickListener {
    /**
     * One stateless instance is enough; the private constructor stops others from being made.
     */
    public static final LaterDialogAckListener INSTANCE = new LaterDialogAckListener();

    private LaterDialogAckListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommonHelpers.postInstallEvent("button.later", EventBus.getDefault());
    }
}
