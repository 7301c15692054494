/*
 * Refreshes the keypad fragment's toolbar when any of the three settings switches reports a
 * Boolean; kinds 0 to 2 share this one path.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad

class ToolbarRefreshHandler(private val kind: Int, private val owner: Any) : (Any?) -> Unit {
    override fun invoke(src: Any?) = when (kind) {
        0, 1, 2 -> {
            val ignored = src as Boolean
            (owner as DeviceSettingsKeypadFragment).refreshToolbar()
        }
        else -> throw NullPointerException()
    }
}
