/*
 * Models a room by mutable id and name, empty by default, and classifies devices as indoor.
 */
package com.lorvivik.protect.sdk.model.room

import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Room {
    var id = ""
    var name = ""

    companion object {
        /**
         * True unless the device is an outdoor siren or a Soc; a null device also yields true.
         */
        fun isIndoorDevice(device: LorvivikProtectDevice?): Boolean {
            return device !is LorvivikProtectSirenOutdoor && device !is LorvivikProtectSoc
        }

        fun isIndoorDevice(device: Device?): Boolean {
            return true
        }
    }
}
