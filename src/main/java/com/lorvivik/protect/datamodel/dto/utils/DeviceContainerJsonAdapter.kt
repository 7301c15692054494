/*
 * Moshi adapter that reads and writes DeviceContainer as a JSON object with a single device_info
 * field. It hands the nested value to a DeviceInfo adapter obtained from the Moshi instance at
 * construction.
 */
package com.lorvivik.protect.datamodel.dto.utils

import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceContainerJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceContainer>() {
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("device_info")

    private val deviceInfoAdapter: JsonAdapter<DeviceInfo> =
        moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

    override fun toString(): String = "GeneratedJsonAdapter(DeviceContainer)"

    override fun fromJson(reader: JsonReader): DeviceContainer {
        reader.beginObject()
        var deviceInfo: DeviceInfo? = null
        while (reader.hasNext()) {
            // selectName returns 0 for device_info and -1 for any other key. Other keys have their
            // name and value skipped, so unknown fields are ignored. An explicit JSON null for
            // device_info throws.
            when (reader.selectName(nameOptions)) {
                0 -> deviceInfo = deviceInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceInfo", "device_info", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result = DeviceContainer().apply {
            // If device_info was absent, the constructor's default DeviceInfo is kept rather than
            // null.
            this.deviceInfo = deviceInfo ?: this.deviceInfo
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: DeviceContainer?) {
        // Null is rejected here, so writing a nullable value needs the nullSafe() wrapper named in
        // the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("device_info")
        deviceInfoAdapter.toJson(writer, value.deviceInfo)
        writer.endObject()
    }
}
