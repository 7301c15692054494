/*
 * Wraps a success text in a one-shot message. show is the only way to send one because the
 * constructor is private, and receivers read the text back with getText.
 */
package com.galtalor.android.buzz.activity.installation.tag;

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;

class MessageSuccessText {

    private String text;

    private MessageSuccessText(String text) {
        this.text = text;
    }


    static void show(String text) {
        MessageOneShot.fire(new MessageSuccessText(text));
    }

    String getText() {
        return text;
    }
}
