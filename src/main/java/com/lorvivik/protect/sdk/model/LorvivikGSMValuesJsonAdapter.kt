/*
 * Converts LorvivikGSMValues to and from a JSON object with the integer keys rssi, rsrp and rsrq.
 * fromJson reads the keys that are present and tracks in a bit mask which ones appeared. It passes
 * that mask to the defaults-aware constructor, which is looked up once by reflection and cached.
 * toJson writes all three keys from the properties.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LorvivikGSMValuesJsonAdapter(moshi: Moshi) : JsonAdapter<LorvivikGSMValues>() {
    /**
     * The indexes 0 to 2 that selectName returns follow this key order and choose both the branch
     * and the mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rssi", "rsrp", "rsrq")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rssi")
    @Volatile
    private var constructorRef: Constructor<LorvivikGSMValues>? = null
    override fun toString(): String = "GeneratedJsonAdapter(LorvivikGSMValues)"
    override fun fromJson(reader: JsonReader): LorvivikGSMValues {
        var rssi = 0
        var rsrp = 0
        var rsrq = 0
        // For {"rsrp": -100} the mask becomes -1 & ~2 = -3. Bits 0 and 2 stay set, so rssi and
        // rsrq come from the constructor defaults rather than from these locals.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here, and a repeated key overwrites the earlier value.
                    rssi = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rssi", "rssi", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    rsrp = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rsrp", "rsrp", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    rsrq = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rsrq", "rsrq", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields not present in the JSON keep the constructor's defaults via the mask.
        val constructorRef = this.constructorRef ?: LorvivikGSMValues::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The constructor's parameters are the three readings, then the mask, then the marker
        // argument passed as null.
        return constructorRef.newInstance(
                rssi, rsrp, rsrq, mask0, null
        )
    }
    override fun toJson(writer: JsonWriter, value: LorvivikGSMValues?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rssi")
        intAdapter.toJson(writer, value.rssi)
        writer.name("rsrp")
        intAdapter.toJson(writer, value.rsrp)
        writer.name("rsrq")
        intAdapter.toJson(writer, value.rsrq)
        writer.endObject()
    }
}
