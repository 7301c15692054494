/*
 * Picks the drawable for a scenario device from its device definition and the control its action
 * is set to. Window coverings and RTS remotes show the closed icon for a closing command and the
 * open icon for an opening one. Any other control, a missing control, or an unknown device type
 * falls back to the "my" icon.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import androidx.annotation.DrawableRes
import com.galtalor.android.buzz.R
import com.lorvivik.protect.datamodel.bo.getDeviceDefinitionId
import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.datamodel.dto.devices.RtsRemote
import com.lorvivik.protect.datamodel.dto.enums.MoveControl
import com.lorvivik.protect.datamodel.dto.enums.RtsControl

@DrawableRes
fun ScenarioDevice.getDeviceIcon(): Int {

    val deviceType = deviceDefinitionId

    return when {

        // The ID is compared with the one derived from IoWindowCovering. An action of another
        // type, for example an RTS control on this device, gets the "my" icon.
        deviceType == IoWindowCovering.getDeviceDefinitionId() -> {

            // A null control leaves the whole function early through the elvis return, also with
            // the "my" icon.
            if (actionControl !is ActionControl.IoWindowControl) R.drawable.ic_lorvivik_vr_my
            else when ((actionControl as ActionControl.IoWindowControl).control ?: return R.drawable.ic_lorvivik_vr_my) {
                MoveControl.Close -> R.drawable.ic_lorvivik_vr_closed
                MoveControl.Open -> R.drawable.ic_lorvivik_vr_open
                MoveControl.Preferred -> R.drawable.ic_lorvivik_vr_my
                // The other positions have no icon of their own and share the "my" icon.
                else -> R.drawable.ic_lorvivik_vr_my
            }
        }

        deviceType == RtsRemote.getDeviceDefinitionId() -> {

            // This branch works like the window covering branch, but it expects an RTS control
            // instead.
            if (actionControl !is ActionControl.RtsWindowControl) R.drawable.ic_lorvivik_vr_my
            else when ((actionControl as ActionControl.RtsWindowControl).control ?: return R.drawable.ic_lorvivik_vr_my) {
                // For example, a remote set to Up shows the open icon and one set to Down shows
                // the closed icon.
                RtsControl.Down -> R.drawable.ic_lorvivik_vr_closed
                RtsControl.Up -> R.drawable.ic_lorvivik_vr_open
                RtsControl.Stop -> R.drawable.ic_lorvivik_vr_my
                // The other controls share the "my" icon, since only open and closed have distinct icons.
                else -> R.drawable.ic_lorvivik_vr_my
            }
        }

        else -> R.drawable.ic_lorvivik_vr_my
    }
}
