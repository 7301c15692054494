/*
 * Fires this singleton through MessageOneShot as a sticky event payload.
 */
package com.galtalor.android.buzz.activity.installation.common

object MessageDisplayDialogEvent {

    fun fire() {
        MessageOneShot.fire(this)
    }
}
