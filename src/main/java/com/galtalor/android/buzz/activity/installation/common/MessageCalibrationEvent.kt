/*
 * Posts this singleton as the payload of a sticky one-shot message.
 */
package com.galtalor.android.buzz.activity.installation.common

object MessageCalibrationEvent {

    fun fire() {
        MessageOneShot.fire(this)
    }

}
