/*
 * Posts this singleton as the payload of a sticky one-shot message.
 */
package com.galtalor.android.buzz.activity.installation.common

object MessagePirEvent {

    fun fire() {
        MessageOneShot.fire(this)
    }

}
