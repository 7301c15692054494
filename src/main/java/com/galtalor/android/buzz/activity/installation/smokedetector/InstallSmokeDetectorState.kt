/*
 * Extends the shared install state with a device name and a smoke detector count. setDeviceName
 * returns the state for chaining, while setNbDaafInstalled returns nothing, so the service calls
 * invalidate separately.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector

import com.galtalor.android.buzz.activity.installation.common.InstallState

class InstallSmokeDetectorState : InstallState() {
    private var name : String? = null
    private var daafCount : Int = 0

    internal fun getDeviceName(): String? = name

    internal fun nbDaafInstalled(): Int = daafCount

    internal fun setDeviceName(name: String?): InstallSmokeDetectorState {
        this.name = name
        return this
    }

    internal fun setNbDaafInstalled(count: Int) {
        daafCount = count
    }
}
