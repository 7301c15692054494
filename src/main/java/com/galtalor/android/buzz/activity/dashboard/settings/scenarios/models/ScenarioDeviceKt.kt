package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import androidx.annotation.DrawableRes
import com.galtalor.android.buzz.R
import com.lorvivik.protect.datamodel.bo.getDeviceDefinitionId
import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.datamodel.dto.devices.RtsRemote
import com.lorvivik.protect.datamodel.dto.enums.MoveControl
import com.lorvivik.protect.datamodel.dto.enums.RtsControl

/**
 * Falls back to the "my" icon for any unknown device type, non-matching control type or null
 * control, so it never fails.
 */
@DrawableRes
fun ScenarioDevice.getDeviceIcon(): Int {

    val deviceType = deviceDefinitionId

    return when {

        deviceType == IoWindowCovering.getDeviceDefinitionId() -> {

            // The explicit cast is needed because actionControl is a property of ScenarioDevice,
            // so the smart cast from the is-check may not apply.
            if (actionControl !is ActionControl.IoWindowControl) R.drawable.ic_lorvivik_vr_my
            else when ((actionControl as ActionControl.IoWindowControl).control ?: return R.drawable.ic_lorvivik_vr_my) {
                MoveControl.CLOSE -> R.drawable.ic_lorvivik_vr_closed
                MoveControl.OPEN -> R.drawable.ic_lorvivik_vr_open
                MoveControl.MY -> R.drawable.ic_lorvivik_vr_my
                // Both BRING_TO positions have no icon of their own and share the "my" icon.
                MoveControl.BRING_TO_1Ds, MoveControl.BRING_TO_2Ds -> R.drawable.ic_lorvivik_vr_my
            }
        }

        deviceType == RtsRemote.getDeviceDefinitionId() -> {

            if (actionControl !is ActionControl.RtsWindowControl) R.drawable.ic_lorvivik_vr_my
            else when ((actionControl as ActionControl.RtsWindowControl).control ?: return R.drawable.ic_lorvivik_vr_my) {
                RtsControl.CLOSE -> R.drawable.ic_lorvivik_vr_closed
                RtsControl.OPEN -> R.drawable.ic_lorvivik_vr_open
                RtsControl.MY -> R.drawable.ic_lorvivik_vr_my
                // STOP shares the "my" icon, since only open and closed have distinct icons.
                RtsControl.STOP -> R.drawable.ic_lorvivik_vr_my
            }
        }

        else -> R.drawable.ic_lorvivik_vr_my
    }
}
