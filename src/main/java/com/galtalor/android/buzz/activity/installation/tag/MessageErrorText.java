/*
 * Carries an error text, built by InstallTagService from a string resource, as a one-shot message
 * payload.
 */
package com.galtalor.android.buzz.activity.installation.tag;

class MessageErrorText {

    private String text;

    MessageErrorText(String text) {
        this.text = text;
    }


    String getText() {
        return text;
    }
}
