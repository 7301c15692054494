/*
 * Converts IloAdditionalDevices to and from JSON with Moshi. fromJson matches each key by index
 * into a typed nullable local, then copies only the locals that were set onto a new instance, so
 * missing keys keep their defaults. toJson writes all four fields in the same order as the options
 * list.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IloAdditionalDevicesJsonAdapter(moshi: Moshi) : JsonAdapter<IloAdditionalDevices>() {

    /**
     * The indices 0 to 3 of these names drive the when branches below, so their order must stay in
     * sync.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count", "device_definition_id", "equipment_price", "total_price"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "count")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceDefinitionId")

    /**
     * Both equipmentPrice and totalPrice share this Double adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "equipmentPrice")

    override fun toString(): String = "GeneratedJsonAdapter(IloAdditionalDevices)"

    override fun fromJson(reader: JsonReader): IloAdditionalDevices {
        reader.beginObject()
        var count: Int? = null
        var deviceDefinitionId: String? = null
        var equipmentPrice: Double? = null
        var totalPrice: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // A JSON null throws a JsonDataException naming both the Kotlin property and the
                // JSON key.
                0 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)

                1 -> deviceDefinitionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceDefinitionId", "device_definition_id", reader)

                // equipment_price and total_price are read independently, and nothing checks one
                // against the other or against count.
                2 -> equipmentPrice = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("equipmentPrice", "equipment_price", reader)

                3 -> totalPrice = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalPrice", "total_price", reader)

                -1 -> {
                    // Unrecognised keys have both name and value skipped to keep the reader
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"count":2} yields count 2, deviceDefinitionId "" and both prices 0.0.
        return IloAdditionalDevices().also { result ->
            count?.let { result.count = it }
            deviceDefinitionId?.let { result.deviceDefinitionId = it }
            equipmentPrice?.let { result.equipmentPrice = it }
            totalPrice?.let { result.totalPrice = it }
        }
    }

    /**
     * A null value throws, so nullable uses need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: IloAdditionalDevices?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted in snake_case, matching what fromJson reads, so output round-trips.
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("device_definition_id")
        stringAdapter.toJson(writer, value.deviceDefinitionId)
        writer.name("equipment_price")
        doubleAdapter.toJson(writer, value.equipmentPrice)
        writer.name("total_price")
        doubleAdapter.toJson(writer, value.totalPrice)
        writer.endObject()
    }
}
