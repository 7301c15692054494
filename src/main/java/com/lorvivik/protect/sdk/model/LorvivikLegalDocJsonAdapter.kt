/*
 * Converts LorvivikLegalDoc to and from a JSON object with six keys. fromJson matches each key by
 * its index in options. id and version may be null, and the adapter tracks whether each was seen.
 * signature_required, signed, translation and type throw on a null result. After the object
 * closes, it builds a default LorvivikLegalDoc and overwrites only the fields it read. The
 * translation value is handled by the adapter that Moshi supplies for LorvivikLegalDocContent.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LorvivikLegalDocJsonAdapter(moshi: Moshi) : JsonAdapter<LorvivikLegalDoc>() {
    /**
     * The position of each name is its branch number in fromJson, from 0 for id to 5 for version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "signature_required", "signed", "translation", "type", "version")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "signatureRequired")
    private val lorvivikLegalDocContentAdapter: JsonAdapter<LorvivikLegalDocContent> = moshi.adapter(LorvivikLegalDocContent::class.java, emptySet(), "translation")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(LorvivikLegalDoc)"

    override fun fromJson(reader: JsonReader): LorvivikLegalDoc {
        var id: String? = null
        var idSet = false
        // For required, signed, translation and type, null means the key was not seen, because a
        // null value from their adapters throws instead of being stored.
        var required: Boolean? = null
        var signed: Boolean? = null
        var translation: LorvivikLegalDocContent? = null
        var type: String? = null
        var version: String? = null
        var versionSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, each occurrence overwrites the one before, so the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                1 -> {
                    required = booleanAdapter.fromJson(reader)
                    if (required == null) {
                        throw Util.unexpectedNull("signatureRequired", "signature_required", reader)
                    }
                }
                2 -> {
                    signed = booleanAdapter.fromJson(reader)
                    if (signed == null) {
                        throw Util.unexpectedNull("signed", "signed", reader)
                    }
                }
                3 -> {
                    translation = lorvivikLegalDocContentAdapter.fromJson(reader)
                    if (translation == null) {
                        throw Util.unexpectedNull("translation", "translation", reader)
                    }
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                5 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    versionSet = true
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LorvivikLegalDoc().also {
            // For example, {"id": null} sets id to null even if LorvivikLegalDoc() gives it
            // another default, while input with no id key keeps that default.
            it.id = if (idSet) id else it.id
            // A missing non-null key keeps the default from LorvivikLegalDoc(); it is not treated as
            // an error, unlike an explicit null.
            it.signatureRequired = required ?: it.signatureRequired
            it.signed = signed ?: it.signed
            it.translation = translation ?: it.translation
            it.type = type ?: it.type
            it.version = if (versionSet) version else it.version
        }
    }

    override fun toJson(writer: JsonWriter, value: LorvivikLegalDoc?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the same six keys in options order, so when fromJson reads this output back, it
        // sets every field explicitly.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("signature_required")
        booleanAdapter.toJson(writer, value.signatureRequired)
        writer.name("signed")
        booleanAdapter.toJson(writer, value.signed)
        writer.name("translation")
        lorvivikLegalDocContentAdapter.toJson(writer, value.translation)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
