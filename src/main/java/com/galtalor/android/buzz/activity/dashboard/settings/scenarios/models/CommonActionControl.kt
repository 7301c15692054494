/*
 * Defines the three actions a user picks (up, My, down) and translates each one into an icon, a
 * label string and a control value for either device enum. Each mapping is an exhaustive when with
 * no else branch, so a new constant has to be handled in every function here.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.lorvivik.protect.datamodel.dto.enums.MoveControl
import com.lorvivik.protect.datamodel.dto.enums.RtsControl

enum class CommonActionControl {
    UP, MY, DOWN
}

@DrawableRes
fun CommonActionControl.getDeviceIcon(): Int {
    return when (this) {
        CommonActionControl.UP -> R.drawable.ic_lorvivik_vr_open
        CommonActionControl.MY -> R.drawable.ic_lorvivik_vr_my
        CommonActionControl.DOWN -> R.drawable.ic_lorvivik_vr_closed
    }
}

@StringRes
fun CommonActionControl.getControlDescription(): Int = when (this) {
    CommonActionControl.UP -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_up_btn
    CommonActionControl.MY -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_My_btn
    CommonActionControl.DOWN -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_down_btn
}

fun CommonActionControl.getMoveControlFromAction(): MoveControl {
    return when (this) {
        CommonActionControl.UP -> MoveControl.Open
        // MY becomes Preferred here, while the RTS mapping below turns it into Stop.
        CommonActionControl.MY -> MoveControl.Preferred
        CommonActionControl.DOWN -> MoveControl.Close
    }
}

fun CommonActionControl.getRtsControlFromAction(): RtsControl {
    return when (this) {
        CommonActionControl.UP -> RtsControl.Up
        // Passed back through ActionControl.getControlDescription, Stop yields the My label again,
        // so the round trip from MY keeps the same label.
        CommonActionControl.MY -> RtsControl.Stop
        CommonActionControl.DOWN -> RtsControl.Down
    }
}
