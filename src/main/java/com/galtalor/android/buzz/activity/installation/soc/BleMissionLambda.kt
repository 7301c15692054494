/*
 * A single-argument callback whose caseId picks one fixed BLEManager side effect; the argument
 * passed to invoke is ignored, and the companion holds the two shared instances.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.ble.setup.NoMission
import kotlin.jvm.internal.Lambda

class BleMissionLambda(private val caseId: Int) : Lambda<Unit>(1),
        (Any?) -> Unit {

    /**
     * Any caseId other than 0 or 1 throws NullPointerException here, when invoked rather than when
     * constructed.
     */
    override fun invoke(it: Any?) {
        when (caseId) {
            0 -> BLEManager.uiEvents.onNext(UIEvent("ui.wifi.refresh"))
            1 -> BLEManager.currentMission = NoMission()
            else -> throw NullPointerException()
        }
    }

    companion object {
        val REFRESH_WIFI = BleMissionLambda(0)
        val NO_MISSION = BleMissionLambda(1)
    }
}
