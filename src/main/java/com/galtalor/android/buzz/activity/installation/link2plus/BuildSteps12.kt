/*
 * Clears the current BLE mission by setting a NoMission, whatever argument it receives.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.setup.NoMission

object BuildSteps12 : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        BLEManager.setCurrentMission(NoMission())
    }
}
