/*
 * Reads and writes PowerSupply as a JSON object through Moshi. fromJson reads "is_power_on" with a
 * Boolean adapter and records in a bitmask whether the key appeared. It then builds the object
 * through Kotlin's defaults constructor, which it looks up by reflection once and caches. toJson
 * writes the same key back.
 */
package com.lorvivik.protect.datamodel.dto.services

import app.common.helpers.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PowerSupplyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PowerSupply>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_power_on")

    private val booleanAdapter: JsonAdapter<Boolean?> = CommonHelpers.moshiAdapterWithEmptySet(moshi, Boolean::class.javaObjectType, "isPowerOn","moshi.adapter(Boolean::c… emptySet(), \"isPowerOn\")")

    @Volatile
    private var constructorRef: Constructor<PowerSupply>? = null

    override fun fromJson(reader: JsonReader): PowerSupply {
        var isPowerOn: Boolean? = null
        // All bits set means every constructor parameter takes its default; reading a key clears
        // that parameter's bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for any other key; a repeated key is read
            // again, so its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isPowerOn = booleanAdapter.fromJson(reader)
                    // Clears bit 0, turning -1 into 0xFFFFFFFE, so even an explicit JSON null is
                    // passed instead of the default.
                    mask0 = (mask0 and 0xFFFFFFFE.toInt())
                }
            }
        }
        reader.endObject()
        // Concurrent first calls may each do the lookup; @Volatile makes the stored reference
        // visible to other threads.
        val localConstructor: Constructor<PowerSupply> = this.constructorRef
                ?: PowerSupply::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(isPowerOn, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PowerSupply?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_power_on")
        booleanAdapter.toJson(writer, value.isPowerOn)

        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PowerSupply").append(')')
    }
}
