/*
 * A singleton signal that posts itself as a one-shot message when fired.
 */
package com.galtalor.android.buzz.activity.installation.common

object MessageStartSirenInstall {

    fun fire() {
        MessageOneShot.fire(this)
    }

}
