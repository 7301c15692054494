package com.galtalor.android.buzz.activity.installation.pirv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel

/**
 * Supplies the motion sensor's texts, drawable and hint to the shared device naming screen.
 */
class Page050_NameViewModel : AbstractDeviceNameViewModel(TAG) {

    companion object {
        const val TAG = "Page050_NameVM"
    }

    override val title: Int
        get() = R.string.pir_installation_name_ttl
    override val description: Int
        get() = R.string.room_installation_indication_pir
    override val drawable: Int
        get() = R.drawable.motion_sensor_3d_medium
    override val hint: Int
        get() = R.string.room_naming_ie_pir

    /**
     * Enables the extra movement alert information field for this device type.
     */
    override fun hasMovementAlertInfoField(): Boolean = true
}
