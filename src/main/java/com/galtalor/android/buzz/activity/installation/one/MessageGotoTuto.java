/*
 * Posts a one-shot MessageGotoTuto through MessageOneShot.fire; the geo argument is accepted but
 * not stored.
 */
package com.galtalor.android.buzz.activity.installation.one;

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;

public class MessageGotoTuto {
    private MessageGotoTuto(boolean geo) {
    }

    public static void fire(boolean geo) {
        MessageOneShot.fire(new MessageGotoTuto(geo));
    }
}
