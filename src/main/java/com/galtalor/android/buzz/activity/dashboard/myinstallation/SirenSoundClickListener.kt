/*
 * Turns a button index into a siren sound name and plays it on the given fragment.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.view.View

class SirenSoundClickListener(private val index: Int, private val fragment: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // fragment is typed Any, so each branch casts it and fails for any other fragment type;
        // indices outside 0 to 4 throw.
        when (index) {
            0 -> (fragment as DeviceSettingsCameraSirenTestFragment).play("armed")
            1 -> (fragment as DeviceSettingsCameraSirenTestFragment).play("disarmed")
            2 -> (fragment as DeviceSettingsCameraSirenTestFragment).play("intrusion")
            3 -> (fragment as DeviceSettingsCameraSirenTestFragment).play("siren1s")
            4 -> (fragment as DeviceSettingsCameraSirenTestFragment).play("smokeExtended")
            else -> throw NullPointerException()
        }
    }
}
