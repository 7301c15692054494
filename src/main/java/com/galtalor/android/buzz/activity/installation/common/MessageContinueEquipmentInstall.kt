/*
 * Posts this singleton object as a sticky one-shot message payload.
 */
package com.galtalor.android.buzz.activity.installation.common

object MessageContinueEquipmentInstall {

    fun fire() {
        MessageOneShot.fire(this)
    }

}
