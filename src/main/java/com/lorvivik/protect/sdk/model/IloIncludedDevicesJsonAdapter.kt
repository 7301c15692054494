/*
 * Converts IloIncludedDevices to and from JSON with Moshi. fromJson reads count and
 * device_definition_id into nullable locals and applies only the ones found to a new instance.
 * toJson always writes both keys.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IloIncludedDevicesJsonAdapter(moshi: Moshi) : JsonAdapter<IloIncludedDevices>() {

	/**
	 * Index 0 is count and 1 is device_definition_id, matching the when branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"count", "device_definition_id"
	)

	private val intAdapter: JsonAdapter<Int> =
		moshi.adapter(Int::class.java, emptySet(), "count")

	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "deviceDefinitionId")

	override fun toString(): String = "GeneratedJsonAdapter(IloIncludedDevices)"

	override fun fromJson(reader: JsonReader): IloIncludedDevices {
		reader.beginObject()
		var count: Int? = null
		var deviceDefinitionId: String? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {

				// An explicit null for either field throws, while an absent key is simply not
				// applied.
				0 -> count = intAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("count", "count", reader)

				1 -> deviceDefinitionId = stringAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("deviceDefinitionId", "device_definition_id", reader)

				-1 -> {
					// Unknown keys have both name and value skipped so parsing continues at the
					// next pair.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For example, {"device_definition_id":"x"} yields count 0 and deviceDefinitionId "x".
		return IloIncludedDevices().also { result ->
			count?.let { result.count = it }
			deviceDefinitionId?.let { result.deviceDefinitionId = it }
		}
	}

	/**
	 * A null value throws, and callers with nullable values must wrap the adapter in nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value: IloIncludedDevices?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("count")
		intAdapter.toJson(writer, value.count)
		writer.name("device_definition_id")
		stringAdapter.toJson(writer, value.deviceDefinitionId)
		writer.endObject()
	}
}
