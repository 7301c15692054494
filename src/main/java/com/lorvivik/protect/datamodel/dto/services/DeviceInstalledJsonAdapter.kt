/*
 * Converts DeviceInstalled to and from a JSON object with the keys index, device_id, enabled and
 * sha_device_type. fromJson reads keys in any order and skips unknown ones. It records in a
 * bitmask which fields appeared, then builds the object through the class's defaults constructor,
 * which it finds by reflection once and caches. toJson always writes all four keys, including null
 * values. Both Int fields share one adapter.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class DeviceInstalledJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInstalled>() {

    /**
     * The order of these keys fixes the index that selectName returns: 0 is index, 1 device_id, 2
     * enabled and 3 sha_device_type. These indexes must match the when branches in fromJson, or
     * values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index",
        "device_id",
        "enabled",
        "sha_device_type")


    /**
     * Also reads and writes sha_device_type, since that field is a nullable Int as well.
     */
    private val indexAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(),"index")

    private val deviceIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deviceId")

    private val enabledAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(),"enabled")



    /**
     * Set by the first fromJson call and reused afterwards; volatile so other threads see the
     * cached constructor, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceInstalled>? = null


    override fun fromJson(reader: JsonReader): DeviceInstalled {
        var index: Int? = null
        var deviceId: String? = null
        var enabled: Boolean? = null
        var shaDeviceType: Int? = null

        // Starts with every bit set, and each key read clears its own bit: bit 0 for index through
        // bit 3 for sha_device_type. A bit still set tells the constructor to use that parameter's
        // default. Example: an object holding only device_id gives -1 and 0xFFFFFFFD = -3, leaving
        // bits 0, 2 and 3 set, so the other three fields default to null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips both the name and the value of an unknown key so the reader stays
                    // aligned on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // index
                    index = indexAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    // deviceId
                    deviceId = deviceIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    // enabled
                    enabled = enabledAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    // shaDeviceType
                    shaDeviceType = indexAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()


        // Reflectively invoke the synthetic defaults constructor
        @Suppress("LocalVariableName")
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The four property types, then the int mask and the marker class, select the defaults
            // constructor rather than the public one.
            constructorRef = DeviceInstalled::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // Null fills the marker slot. An explicit JSON null still clears its bit and passes null,
        // which here equals the default.
        return constructorRef!!.newInstance(
            index,
            deviceId,
            enabled,
            shaDeviceType,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceInstalled?) {
        // Refuses null rather than writing JSON null; nullSafe() adds that handling.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("index")
        indexAdapter.toJson(writer, value.index)

        writer.name("device_id")
        deviceIdAdapter.toJson(writer, value.deviceId)

        writer.name("enabled")
        enabledAdapter.toJson(writer, value.enabled)

        writer.name("sha_device_type")
        indexAdapter.toJson(writer, value.shaDeviceType)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceInstalled)"
}
