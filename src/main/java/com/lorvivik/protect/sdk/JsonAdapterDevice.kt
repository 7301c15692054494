/*
 * Moshi adapter that reads a polymorphic Device. fromJson first parses the value as a
 * DeviceContainer to find deviceInfo.deviceDefinitionId. It then reads the real value with the
 * adapter registered for that id; three device types are registered in init. Any other id falls
 * back to a generic JSON value cast to Device.
 */
package com.lorvivik.protect.sdk

import androidx.annotation.Keep
import com.lorvivik.protect.datamodel.bo.getDeviceDefinitionId
import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.datamodel.dto.devices.LinkPremium
import com.lorvivik.protect.datamodel.dto.devices.RtsRemote
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.utils.DeviceContainer
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

@Keep
class JsonAdapterDevice(moshi: Moshi) : JsonAdapter<Device?>() {

    /**
     * nonNull makes a JSON null throw instead of yielding a null container.
     */
    private val deviceContainerAdapter: JsonAdapter<DeviceContainer> = moshi.adapter(DeviceContainer::class.java).nonNull()
    /**
     * Keyed by deviceDefinitionId, the same field fromJson extracts from the container.
     */
    private val jsonAdapters: MutableMap<String?, JsonAdapter<out Device>> = HashMap()

    init {
        jsonAdapters[RtsRemote.getDeviceDefinitionId()] = moshi.adapter(RtsRemote::class.java).nonNull()
        jsonAdapters[IoWindowCovering.getDeviceDefinitionId()] = moshi.adapter(IoWindowCovering::class.java).nonNull()
        jsonAdapters[LinkPremium.getDeviceDefinitionId()] = moshi.adapter(LinkPremium::class.java).nonNull()
    }

    @FromJson
    override fun fromJson(reader: JsonReader): Device? {
        // peekJson reads ahead without consuming reader, so the same value can be parsed again by
        // the chosen adapter.
        val tmpReader = reader.peekJson()
        val container = deviceContainerAdapter.fromJson(tmpReader)
        container?.deviceInfo?.deviceDefinitionId?.let { type ->
            if (jsonAdapters.containsKey(type)) {
                jsonAdapters[type]?.let { jsonAdapter ->
                    return jsonAdapter.fromJson(reader)
                }
            } else {
                // For an unregistered id the value is consumed as maps, lists and primitives, and
                // is returned only if that result is a Device.
                reader.readJsonValue()?.let { obj ->
                    return obj as? Device
                }
            }
        }
        // Reached when the definition id is absent; in that case the value is skipped on
        // reader.
        reader.skipValue()
        return null
    }


    @ToJson
    override fun toJson(writer: JsonWriter, value: Device?) {
    }
}
