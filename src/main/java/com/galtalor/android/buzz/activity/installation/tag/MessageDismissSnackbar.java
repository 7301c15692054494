/*
 * Sends an empty marker object through MessageOneShot; the private constructor makes fire the only
 * way to create one.
 */
package com.galtalor.android.buzz.activity.installation.tag;

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;

public class MessageDismissSnackbar {
    private MessageDismissSnackbar() {

    }

    public static void fire() {
        MessageOneShot.fire(new MessageDismissSnackbar());
    }
}
