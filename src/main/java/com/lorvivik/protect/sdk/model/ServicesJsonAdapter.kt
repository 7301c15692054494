/*
 * Converts Services to and from JSON with Moshi. fromJson walks the object once, storing each of
 * the five recognized booleans in a local with a matching presence flag and skipping unknown keys.
 * It then creates a default Services and overwrites only the flags that were present. toJson
 * writes all five keys in the same alphabetical order used for reading. The reader must be
 * positioned at the start of an object, since beginObject is called first.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [Services] generated using Moshi Codegen
 */
class ServicesJsonAdapter(moshi: Moshi) : JsonAdapter<Services>() {

    /**
     * selectName returns the index in this list, from backup_sms at 0 through
     * on_site_intervention_enabled at 4. Reordering this list without reordering the when branches
     * would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backup_sms", "lora_enabled",
        "mfa_service_enabled", "monitoring_enabled", "on_site_intervention_enabled")

    /**
     * A single Boolean adapter is reused for all five properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "backupSms")

    override fun toString(): String =
        "GeneratedJsonAdapter(Services)"

    override fun fromJson(reader: JsonReader): Services {
        var backupSms0: Boolean? = null
        var loraEnabled0: Boolean? = null
        var mfaServiceEnabled0: Boolean? = null
        var monitoringEnabled0: Boolean? = null
        var onSiteInterventionEnabled0: Boolean? = null
        // A property is copied from JSON only when its flag is true. For example,
        // {"lora_enabled":true} gives loraEnabled true and leaves the other four false.
        var backupSms1 = false
        var loraEnabled1 = false
        var mfaServiceEnabled1 = false
        var monitoringEnabled1 = false
        var onSiteInterventionEnabled1 = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the five keys throws from Util.unexpectedNull rather
                    // than becoming false, since the properties are non-null.
                    backupSms0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backupSms",
                        "backup_sms", reader)
                    backupSms1 = true
                }
                1 -> {
                    loraEnabled0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loraEnabled",
                        "lora_enabled", reader)
                    loraEnabled1 = true
                }
                2 -> {
                    mfaServiceEnabled0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mfaServiceEnabled", "mfa_service_enabled", reader)
                    mfaServiceEnabled1 = true
                }
                3 -> {
                    monitoringEnabled0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "monitoringEnabled", "monitoring_enabled", reader)
                    monitoringEnabled1 = true
                }
                4 -> {
                    onSiteInterventionEnabled0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "onSiteInterventionEnabled", "on_site_intervention_enabled", reader)
                    onSiteInterventionEnabled1 = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = Services()

        if (backupSms1) {
            // The !! never throws, because each flag is set only after the ?: check stored a
            // non-null value.
            result.backupSms = backupSms0!!
        }
        if (loraEnabled1) {
            result.loraEnabled = loraEnabled0!!
        }
        if (mfaServiceEnabled1) {
            result.mfaServiceEnabled = mfaServiceEnabled0!!
        }
        if (monitoringEnabled1) {
            result.monitoringEnabled = monitoringEnabled0!!
        }
        if (onSiteInterventionEnabled1) {
            result.onSiteInterventionEnabled = onSiteInterventionEnabled0!!
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: Services?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, since none of them is nullable. For example, a default
        // Services writes five false values.
        writer.beginObject()
        writer.name("backup_sms")
        booleanAdapter.toJson(writer, value.backupSms)

        writer.name("lora_enabled")
        booleanAdapter.toJson(writer, value.loraEnabled)

        writer.name("mfa_service_enabled")
        booleanAdapter.toJson(writer, value.mfaServiceEnabled)

        writer.name("monitoring_enabled")
        booleanAdapter.toJson(writer, value.monitoringEnabled)

        writer.name("on_site_intervention_enabled")
        booleanAdapter.toJson(writer, value.onSiteInterventionEnabled)

        writer.endObject()
    }
}
