/*
 * Reads and writes DeviceCompatible as a JSON object with the keys sha_device_type and
 * max_install. fromJson decodes each known key through its own adapter and skips any other key. It
 * records which keys appeared in a bit mask, then passes the values and the mask to the
 * default-argument constructor, which it finds by reflection and caches after first use. toJson
 * writes both keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.EndReason
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceCompatibleJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceCompatible>() {

    /**
     * Index 0 goes with mask bit 0 and the first constructor parameter, and index 1 with bit 1 and
     * the second parameter.
     */
    private val options = JsonReader.Options.of("sha_device_type", "max_install")
    private val shaDeviceTypeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "shaDeviceType")
    private val maxInstallAdapter: JsonAdapter<EndReason?> = moshi.adapter(EndReason::class.java, emptySet(), "maxInstall")

    @Volatile
    private var constructorRef: Constructor<DeviceCompatible>? = null

    override fun fromJson(reader: JsonReader): DeviceCompatible {
        reader.beginObject()
        var shaDeviceType: Int? = null
        var maxInstall: EndReason? = null
        // The mask starts with every bit set; 4294967294 and 4294967293 become -2 and -3 as Int,
        // so reading both keys leaves -4, and neither parameter then uses its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    shaDeviceType = shaDeviceTypeAdapter.fromJson(reader)
                    mask = mask and 4294967294L.toInt()
                }
                1 -> {
                    maxInstall = maxInstallAdapter.fromJson(reader)
                    mask = mask and 4294967293L.toInt()
                }
            }
        }
        reader.endObject()

        val localConstructor = constructorRef ?:
                DeviceCompatible::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    EndReason::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

        // Because DeviceCompatible defaults both properties to null, an absent key and a JSON null
        // give the same result here.
        return localConstructor.newInstance(shaDeviceType, maxInstall, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: DeviceCompatible?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("sha_device_type")
        shaDeviceTypeAdapter.toJson(writer, value.shaDeviceType)
        writer.name("max_install")
        maxInstallAdapter.toJson(writer, value.maxInstall)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceCompatible)"
}
