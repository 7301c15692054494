/*
 * Models a scenario action for a window device as one of two parcelable variants, each wrapping a
 * nullable control value from a different enum. It also maps either variant to a string resource
 * for its button label. Every control value folds onto one of three labels: up, down or My.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import android.os.Parcelable
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.lorvivik.protect.datamodel.dto.enums.MoveControl
import com.lorvivik.protect.datamodel.dto.enums.RtsControl
import kotlinx.android.parcel.Parcelize

/**
 * ACTION CONTROL
 */
sealed class ActionControl : Parcelable {
    @Parcelize
    data class RtsWindowControl(val control: RtsControl?) : ActionControl(), Parcelable
    @Parcelize
    data class IoWindowControl(val control: MoveControl?) : ActionControl(), Parcelable
}

@StringRes
fun ActionControl.getControlDescription(): Int = when (this) {
    is ActionControl.RtsWindowControl -> {
        when (control) {
            RtsControl.Down -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_down_btn
            RtsControl.Up -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_up_btn
            RtsControl.Stop -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_My_btn
            // A missing or None control falls back to the same My label as Stop, so every case
            // yields a resource without an else branch.
            RtsControl.None, null -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_My_btn
        }
    }
    is ActionControl.IoWindowControl -> {
        when (control) {
            MoveControl.Open -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_up_btn
            MoveControl.Close -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_down_btn
            // Open and Close take the up and down labels, while Preferred and Stop both show the
            // My label.
            MoveControl.Preferred, MoveControl.Stop -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_My_btn
            MoveControl.None, null -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_My_btn
        }
    }
}
