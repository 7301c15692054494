/*
 * Converts IoInfo to and from a JSON object with four keys, using Moshi. One Int adapter and one
 * String adapter, obtained in init, serve all four fields. fromJson reads keys in any order,
 * clearing one mask bit per key seen. It then calls IoInfo's Kotlin default-arguments constructor,
 * looked up by reflection once and cached. toJson writes all four keys in declaration order.
 * Unknown keys are skipped.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class IoInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IoInfo>() {
    /**
     * List position gives the selectName result and the mask bit: node_id bit 0 through unique_id
     * bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("node_id", "manufacturer", "product_type", "unique_id")

    /**
     * Boxed Int adapter, so a JSON null for node_id can be read as null.
     */
    private val integerAdapter: JsonAdapter<Int?>

    /**
     * Shared by manufacturer, product_type and unique_id.
     */
    private val stringAdapter: JsonAdapter<String?>

    @Volatile
    private var constructorCache: Constructor<IoInfo>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(IoInfo)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): IoInfo {
        // Missing keys leave these null with their bit still set, so the constructor uses IoInfo's
        // defaults for them.
        var node_id: Int? = null
        var manufacturer: String? = null
        var product_type: String? = null
        var unique_id: String? = null
        // Each field read clears its bit; set bits tell the constructor to use the default value
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so both it and its value
                    // are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    node_id = integerAdapter!!.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    manufacturer = stringAdapter!!.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    product_type = stringAdapter!!.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    unique_id = stringAdapter!!.fromJson(reader)
                    // Example: input with only node_id and unique_id clears bits 0 and 3, leaving
                    // mask 0xfffffff6, so manufacturer and product_type take their defaults.
                    mask = mask and 0xfffffff7.toInt()
                }
                else -> {}
            }
        }
        reader.endObject()
        val localConstructor: Constructor<IoInfo> = constructorCache ?: run {
                // Parameters follow the synthetic constructor: four properties in declaration
                // order, the Int mask, then a marker passed as null.
                val localConstructor: Constructor<IoInfo> = IoInfo::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = localConstructor
                localConstructor
            }
        // Argument order must match the parameter list above.
        val result: IoInfo = localConstructor.newInstance(node_id, manufacturer, product_type,
            unique_id, mask, null)
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: IoInfo?) {
        // nullSafe() is needed to write a null IoInfo as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written; for null properties, the writer's null-serialization setting
        // decides whether the name appears.
        writer.beginObject()
        writer.name("node_id")
        integerAdapter!!.toJson(writer, value.nodeId)
        writer.name("manufacturer")
        stringAdapter!!.toJson(writer, value.manufacturer)
        writer.name("product_type")
        stringAdapter!!.toJson(writer, value.productType)
        writer.name("unique_id")
        stringAdapter!!.toJson(writer, value.uniqueId)
        writer.endObject()
    }

    init {
        // The "nodeId" and "manufacturer" strings only label these lookups; each adapter is reused
        // for every property of its type.
        this.integerAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "nodeId")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(),
            "manufacturer")
    }
}
