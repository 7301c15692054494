/*
 * Sends an empty marker object through MessageOneShot; instances exist only through fire, because
 * the constructor is private.
 */
package com.galtalor.android.buzz.activity.installation.tag;

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;

public class MessageSetResult {
    private MessageSetResult() {}

    public static void fire() {
        MessageOneShot.fire(new MessageSetResult());
    }
}
