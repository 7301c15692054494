/*
 * Reads and writes DeviceUninstall as a JSON object with the keys device_id and request_uninstall.
 * fromJson skips unknown keys and marks each known key it reads in a bitmask. It passes the values
 * and the mask to the class's defaults constructor, which it finds by reflection once and caches.
 * toJson always writes both keys.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class DeviceUninstallJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceUninstall>(){


    /**
     * The position of each key is the index selectName returns, so 0 is device_id and 1 is
     * request_uninstall, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id",
        "request_uninstall")


    private val deviceIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deviceId")

    private val requestUninstallAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,emptySet(), "requestUninstall")


    @Volatile
    private var constructorRef: Constructor<DeviceUninstall>? = null



    override fun fromJson(reader: JsonReader): DeviceUninstall {
        var deviceId: String? = null
        var requestUninstall: Boolean? = null

        // Bit 0 stands for device_id and bit 1 for request_uninstall, and a bit left set means
        // that field takes its default. Example: an object holding only request_uninstall ends at
        // -1 and 0xFFFFFFFD = -3, so deviceId defaults to null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips the name and value of any unlisted key so parsing continues with the
                    // next pair.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // deviceId
                    deviceId = deviceIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    // requestUninstall
                    requestUninstall = requestUninstallAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()


        // Reflectively invoke the synthetic defaults constructor
        @Suppress("LocalVariableName")
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The String, the Boolean, then the int mask and the marker class pick the defaults
            // constructor; later calls reuse the cached result.
            constructorRef = DeviceUninstall::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        return constructorRef!!.newInstance(
            deviceId,
            requestUninstall,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceUninstall?) {
        // Throws rather than writing JSON null; callers that need null output must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("device_id")
        deviceIdAdapter.toJson(writer, value.deviceId)

        writer.name("request_uninstall")
        requestUninstallAdapter.toJson(writer, value.requestUninstall)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceUninstall)"
}
