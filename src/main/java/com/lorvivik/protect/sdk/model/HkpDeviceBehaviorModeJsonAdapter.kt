/*
 * Converts HkpDeviceBehaviorMode to and from JSON using only the keys chime, deterrence and
 * enabled. fromJson reads them into nullable locals, then copies into a new object only those that
 * appeared, so missing keys stay false. Any other key, including
 * indoor_siren_enabled_on_outdoor_detection, goes through the skip branch. That flag therefore
 * keeps its default in a parsed object, and toJson does not write it.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HkpDeviceBehaviorModeJsonAdapter(moshi: Moshi) : JsonAdapter<HkpDeviceBehaviorMode>() {

    /**
     * selectName depends on this index order: 0 chime, 1 deterrence, 2 enabled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chime", "deterrence", "enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "chime")

    override fun toString(): String = "GeneratedJsonAdapter(HkpDeviceBehaviorMode)"

    override fun fromJson(reader: JsonReader): HkpDeviceBehaviorMode {
        var chime: Boolean? = null
        var deterrence: Boolean? = null
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any of the three keys throws JsonDataException naming the field,
                // and only an absent key falls back to false.
                0 -> {
                    chime = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chime", "chime", reader)
                }
                1 -> {
                    deterrence = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deterrence", "deterrence", reader)
                }
                2 -> {
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"chime":true,"mode":"x"} gives chime true, deterrence false and enabled false.
        val localResult = HkpDeviceBehaviorMode()
        localResult.chime = chime ?: localResult.chime
        localResult.deterrence = deterrence ?: localResult.deterrence
        localResult.enabled = enabled ?: localResult.enabled
        return localResult
    }

    /**
     * Writes all three keys each time in the same order. A null value throws unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: HkpDeviceBehaviorMode?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chime")
        booleanAdapter.toJson(writer, value.chime)
        writer.name("deterrence")
        booleanAdapter.toJson(writer, value.deterrence)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }
}
