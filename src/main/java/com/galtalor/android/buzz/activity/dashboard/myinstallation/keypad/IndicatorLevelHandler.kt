/*
 * Updates the keypad fragment's indicators from a numeric level. Kind 0 sets the battery image and
 * shows or hides its warning icon, and kind 1 sets the signal image. Views are looked up through
 * requireView on each call, so this must only run while the fragment's view exists.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad

import android.view.View
import android.widget.ImageView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView

class IndicatorLevelHandler(private val kind: Int, private val owner: Any) : (Any?) -> Unit {
    override fun invoke(src: Any?) = when (kind) {
        0 -> {
            // Battery level update indicator
            val level = (src as Number).toInt()
            (owner as DeviceSettingsKeypadFragment).requireView().findViewById<BatteryIndicatorImageView>(R.id.battery_indicator).setLevelFromCloud(level)
            val warn = (owner as DeviceSettingsKeypadFragment).requireView().findViewById<ImageView>(R.id.battery_warning)
            // INVISIBLE rather than GONE keeps the warning's space in the layout, so nearby views
            // do not shift.
            warn.visibility = if (BatteryIndicatorImageView.shouldDisplayWarning(level)) View.VISIBLE else View.INVISIBLE
        }
        1 -> {
            // Signal Level update indicator
            val level = (src as Number).toInt()
            (owner as DeviceSettingsKeypadFragment).requireView().findViewById<SignalIndicatorImageView>(R.id.signal_indicator).setLevel(level)
        }
        else -> throw NullPointerException()
    }
}
