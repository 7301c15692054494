/*
 * Converts Accelerometer to and from JSON objects with Moshi. Reading walks the object's names,
 * fills one local per known key and records in a bit mask which keys were seen. It then builds the
 * instance through Kotlin's default-arguments constructor, which is found by reflection once and
 * cached. Writing emits all seven keys in a fixed order, and both directions share one Boolean and
 * one Int adapter taken from the Moshi instance.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccelerometerJsonAdapter(moshi: Moshi) : JsonAdapter<Accelerometer>() {

    // Cached synthetic default-arguments constructor
    @Volatile
    private var constructorRef: Constructor<Accelerometer>? = null

    /**
     * The key order here fixes the indexes that selectName returns, so the when branches in
     * fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_enabled", "sensitivity", "x", "y",
        "z", "sliding_detection", "detection_duration"
    )
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isEnabled")

    /**
     * Shared by all five Int fields, just as booleanAdapter serves both Boolean fields.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "sensitivity")

    override fun fromJson(reader: JsonReader): Accelerometer {
        var isEnabled: Boolean? = null
        var sensitivity: Int? = null
        var x: Int? = null
        var y: Int? = null
        var z: Int? = null
        var slidingDetection: Boolean? = null
        var detectionDuration: Int? = null

        // All bits start set, and each key read clears its own bit: index 0 clears bit 0 and index
        // 6 clears bit 6. A bit left set makes the constructor use that parameter's default, so
        // reading only x and z clears just bits 2 and 4.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isEnabled = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    sensitivity = intAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    x = intAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    y = intAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    z = intAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    slidingDetection = booleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    detectionDuration = intAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, and a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup runs only while the cache is empty, so two threads may both perform it and
        // each store an equivalent constructor.
        val localConstructor: Constructor<Accelerometer> = this.constructorRef
            ?: Accelerometer::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Unread fields take their defaults, which are all null here, so a missing key and an
        // explicit null end up the same.
        return localConstructor.newInstance(
            isEnabled,
            sensitivity,
            x, y, z,
            slidingDetection,
            detectionDuration,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Accelerometer?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is passed to the writer on each call, null fields included, in the same order
        // as options.
        writer.beginObject()
        writer.name("is_enabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.name("sensitivity")
        intAdapter.toJson(writer, value.sensitivity)
        writer.name("x")
        intAdapter.toJson(writer, value.x)
        writer.name("y")
        intAdapter.toJson(writer, value.y)
        writer.name("z")
        intAdapter.toJson(writer, value.z)
        writer.name("sliding_detection")
        booleanAdapter.toJson(writer, value.slidingDetection)
        writer.name("detection_duration")
        intAdapter.toJson(writer, value.detectionDuration)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Accelerometer)"
    }
}
