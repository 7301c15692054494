/*
 * Converts Device to and from a JSON object whose only known key is deviceInfo. fromJson walks the
 * object's keys, passes the deviceInfo value to the DeviceInfo adapter taken from the Moshi
 * instance, and skips every other key. toJson writes that one key back, so extra keys read in are
 * not kept.
 */
package com.lorvivik.protect.datamodel.dto.interfaces

import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi JSON adapter for [Device]. */
class DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<Device>() {

    private val nameOptions: JsonReader.Options = JsonReader.Options.of("deviceInfo")
    private val deviceInfoAdapter: JsonAdapter<DeviceInfo> =
        moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

    override fun fromJson(reader: JsonReader): Device {
        var deviceInfo: DeviceInfo? = null
        // Tracks whether the key appeared at all, so an absent key keeps the Device default
        // instead of being handled like an explicit value.
        var deviceInfoSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    deviceInfo = deviceInfoAdapter.fromJson(reader)
                    deviceInfoSet = true
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return Device().apply {
            this.deviceInfo = if (deviceInfoSet) deviceInfo else this.deviceInfo
        }
    }

    override fun toJson(writer: JsonWriter, value: Device?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deviceInfo")
        deviceInfoAdapter.toJson(writer, value.deviceInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Device)"
}
