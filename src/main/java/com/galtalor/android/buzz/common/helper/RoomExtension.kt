/*
 * Turns a Room into a display label. A room named default_room gets an indoor or outdoor string
 * resource, depending on the device given. Any other name is used as plain text. There are two
 * overloads, one for Device and one for LorvivikProtectDevice.
 */
package com.galtalor.android.buzz.common.helper

import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.room.Room

/**
 * The device defaults to null, and the default room then goes through Room.isIndoorDevice(null).
 */
fun Room.getRoomName(device: Device? = null) : LabelStringFormats{
    // Only the exact name default_room is swapped; any other name is shown as stored.
    return if (this.name == "default_room") {
        if (Room.isIndoorDevice(device)) {
            LabelStringFormats.StringRes(R.string.room_location_naming_indoor)
        } else {
            LabelStringFormats.StringRes(R.string.room_location_naming_outdoor)
        }
    } else {
        LabelStringFormats.StringSimple(name)
    }
}


/**
 * Same rule as the Device overload, for LorvivikProtectDevice; keep both in step when the default
 * room handling changes.
 */
fun Room.getRoomName(galtalorDevice: LorvivikProtectDevice? = null) : LabelStringFormats{
    return if (this.name == "default_room") {
        if (Room.isIndoorDevice(galtalorDevice)) {
            LabelStringFormats.StringRes(R.string.room_location_naming_indoor)
        } else {
            LabelStringFormats.StringRes(R.string.room_location_naming_outdoor)
        }
    } else {
        LabelStringFormats.StringSimple(name)
    }
}
