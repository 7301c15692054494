package com.galtalor.android.buzz.activity.installation.sirenv2

import com.galtalor.android.buzz.activity.installation.common.InstallState

/**
 * Mutable instance state of the siren install service.
 */
class InstallSirenV2State : InstallState() {
    /**
     * Reference to the activity held in state; it must be cleared or replaced when the activity
     * goes away.
     */
    var install: InstallSirenV2Activity? = null

    /**
     * True if battery tab was already removed.
     */
    var batteryTabAlreadyRemoved = false
}
