/*
 * Converts LorvivikGSMSignalMetrics to and from a JSON object with the keys values, thresholds,
 * mac and success. fromJson reads the keys in any order into local variables and records in a bit
 * mask which keys appeared. It then builds the object through the constructor that takes that
 * mask, so absent keys fall back to the class defaults. toJson writes all four keys every time,
 * and one shared nullable LorvivikGSMValues adapter handles both nested objects.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LorvivikGSMSignalMetricsJsonAdapter(moshi: Moshi) : JsonAdapter<LorvivikGSMSignalMetrics>() {
    /**
     * The order of the keys here sets the index that selectName returns, and the when branches in
     * fromJson depend on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("values", "thresholds", "mac", "success")
    private val nullableLorvivikGSMValuesAdapter: JsonAdapter<LorvivikGSMValues?> =
        moshi.adapter(LorvivikGSMValues::class.java, emptySet(), "values")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "mac")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),"success")
    @Volatile
    private var constructorRef: Constructor<LorvivikGSMSignalMetrics>? = null
    override fun toString(): String =
        "GeneratedJsonAdapter(LorvivikGSMSignalMetrics)"
    override fun fromJson(reader: JsonReader): LorvivikGSMSignalMetrics {
        var values: LorvivikGSMValues? = null
        var thresholds: LorvivikGSMValues? = null
        var mac: String? = null
        var success = false
        // When bit i is set, parameter i was absent, so starting at -1 marks every parameter as
        // absent. For JSON with only mac and success, -1 & ~4 & ~8 gives -13, which leaves bits 0
        // and 1 set, so values and thresholds take the class defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted here and still clears the bit, so the
                    // constructor gets null instead of the default.
                    values = nullableLorvivikGSMValuesAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    thresholds = nullableLorvivikGSMValuesAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    mac = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mac", "mac", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up once and then cached. Its parameters are the four
        // properties, then the Int mask, then the marker, whose argument is passed as null.
        val constructorRef = this.constructorRef ?: LorvivikGSMSignalMetrics::class.java.getDeclaredConstructor(
            LorvivikGSMValues::class.java,
            LorvivikGSMValues::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return constructorRef.newInstance(
            values, thresholds, mac, success, mask0, null
        )
    }
    override fun toJson(writer: JsonWriter, value: LorvivikGSMSignalMetrics?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("values")
        nullableLorvivikGSMValuesAdapter.toJson(writer, value.values)
        writer.name("thresholds")
        nullableLorvivikGSMValuesAdapter.toJson(writer, value.thresholds)
        writer.name("mac")
        stringAdapter.toJson(writer, value.mac)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
