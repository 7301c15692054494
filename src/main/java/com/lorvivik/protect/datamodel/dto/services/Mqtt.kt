/*
 * Holds MQTT connection state read from JSON and merges partial updates into itself through
 * update.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Mqtt(
    @Json(name = "is_connected")
    var isConnected: Boolean? = null,
    @Json(name = "ping_interval")
    var pingInterval: Int? = null,
    @Json(name = "last_online")
    var lastOnline: Int? = null,
    @Json(name = "last_offline")
    var lastOffline: Int? = null,
    @Json(name = "cloud_test_delay")
    var cloudTestDelay: Int? = null,
    @Json(name = "pub_key")
    var pubKey: String? = null,
    @Json(name = "mac_address")
    var macAddress: String? = null
) {
    /**
     * Each non-null field of the argument overwrites the current one, null ones are kept, and a
     * null argument changes nothing. For example, updating with only isConnected = false leaves
     * pingInterval and the other fields as they were. Returns this.
     */
    fun update(mqtt: Mqtt?): Mqtt {
        mqtt?.let { newData ->
            newData.isConnected?.let { isConnected = it }
            newData.pingInterval?.let { pingInterval = it }
            newData.lastOnline?.let { lastOnline = it }
            newData.lastOffline?.let { lastOffline = it }
            newData.cloudTestDelay?.let { cloudTestDelay = it }
            newData.pubKey?.let { pubKey = it }
            newData.macAddress?.let { macAddress = it }
        }
        return this
    }

}
