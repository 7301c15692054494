/*
 * Supplies the motion-sensor-specific title, description, illustration and hint resources to the
 * shared device-naming view model. It also turns on that view model's movement alert info field;
 * everything else is inherited.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel

class Page050_NameViewModel : AbstractDeviceNameViewModel(TAG) {

    companion object {
        const val TAG = "Page050_NameVM"
    }

    override fun getTitle(): Int
        = R.string.pir_installation_name_ttl
    override fun getDescription(): Int
        = R.string.room_installation_indication_pir
    override fun getDrawable(): Int
        = R.drawable.motion_sensor_3d_medium
    override fun getHint(): Int
        = R.string.room_naming_ie_pir

    override fun hasMovementAlertInfoField(): Boolean = true
}
