/*
 * Converts UpdaterApiParamCartService to and from a JSON object with Moshi, mapping ten snake_case
 * keys onto the model's properties. fromJson reads keys in any order into locals, matching each
 * name by its index in options. It then builds the model with its no-argument constructor and
 * overwrites only the properties the JSON supplied. Nine service entries go through two shared
 * nullable adapters and the selected flag through a Boolean adapter, and the same three adapters
 * serve both directions. toJson writes every key in a fixed order, whichever keys were read.
 */
package com.lorvivik.protect.sdk.model

import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCvrCartService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdaterApiParamCartServiceJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<UpdaterApiParamCartService>() {
    /**
     * Index order here is the contract with the when in fromJson: selectName returns 0 for cvr_30
     * up to 9 for selected and -1 for any other name, so inserting or reordering a key shifts
     * every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cvr_30", "cvr_7",
        "internet_backup_lora", "internet_backup_sms", "link_over_gsm", "monitoring",
        "monitoring_axa_fr", "on_site_intervention", "on_site_intervention_and_monitoring",
        "selected")

    /**
     * One adapter instance decodes both cvr_30 and cvr_7; the last argument only labels the
     * property in Moshi's error messages.
     */
    private val nullableApiParamCvrCartServiceAdapter: JsonAdapter<ApiParamCvrCartService?> =
        moshi.adapter(ApiParamCvrCartService::class.java, emptySet(), "cvr_30")

    /**
     * Shared by the seven keys from internet_backup_lora to on_site_intervention_and_monitoring;
     * being nullable, it returns a JSON null as null instead of failing.
     */
    private val nullableApiParamCartServiceAdapter: JsonAdapter<ApiParamCartService?> =
        moshi.adapter(ApiParamCartService::class.java, emptySet(), "internetBackupLora")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isSelected")

    /**
     * The text is 48 characters long; 52 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("UpdaterApiParamCartService")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): UpdaterApiParamCartService {
        // Locals hold parsed values until the object closes; each matching Set flag records that
        // its key appeared, so an explicit null can be told apart from an absent key.
        var cvr_30: ApiParamCvrCartService? = null
        var cvr_7: ApiParamCvrCartService? = null
        var internetBackupLora: ApiParamCartService? = null
        var internetBackupSms: ApiParamCartService? = null
        var linkOverGsm: ApiParamCartService? = null
        var monitoring: ApiParamCartService? = null
        var monitoringAxaFr: ApiParamCartService? = null
        var onSiteIntervention: ApiParamCartService? = null
        var onSiteInterventionAndMonitoring: ApiParamCartService? = null
        // isSelected has no Set flag: a JSON null throws below, so a null here only means the key
        // was absent.
        var isSelected: Boolean? = null
        var cvr_30Set = false
        var cvr_7Set = false
        var internetBackupLoraSet = false
        var internetBackupSmsSet = false
        var linkOverGsmSet = false
        var monitoringSet = false
        var monitoringAxaFrSet = false
        var onSiteInterventionSet = false
        var onSiteInterventionAndMonitoringSet = false

        reader.beginObject()
        // A repeated key is decoded again and the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cvr_30 = nullableApiParamCvrCartServiceAdapter.fromJson(reader)
                    cvr_30Set = true
                }

                1 -> {
                    cvr_7 = nullableApiParamCvrCartServiceAdapter.fromJson(reader)
                    cvr_7Set = true
                }

                2 -> {
                    internetBackupLora = nullableApiParamCartServiceAdapter.fromJson(reader)
                    internetBackupLoraSet = true
                }

                3 -> {
                    internetBackupSms = nullableApiParamCartServiceAdapter.fromJson(reader)
                    internetBackupSmsSet = true
                }

                4 -> {
                    linkOverGsm = nullableApiParamCartServiceAdapter.fromJson(reader)
                    linkOverGsmSet = true
                }

                5 -> {
                    monitoring = nullableApiParamCartServiceAdapter.fromJson(reader)
                    monitoringSet = true
                }

                6 -> {
                    monitoringAxaFr = nullableApiParamCartServiceAdapter.fromJson(reader)
                    monitoringAxaFrSet = true
                }

                7 -> {
                    onSiteIntervention = nullableApiParamCartServiceAdapter.fromJson(reader)
                    onSiteInterventionSet = true
                }

                8 -> {
                    onSiteInterventionAndMonitoring =
                        nullableApiParamCartServiceAdapter.fromJson(reader)
                    onSiteInterventionAndMonitoringSet = true
                }

                9 -> {
                    // A JSON null for selected fails with an error naming both isSelected and
                    // selected, rather than keeping the default.
                    isSelected =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "selected", reader)
                }

                -1 -> {
                    // Unknown names are consumed together with their whole value, however nested,
                    // so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Starts from the constructor's defaults; a property keeps its default unless its key
        // appeared. For example {"cvr_30": null} sets cvr_30 to null, while {} leaves it as
        // constructed.
        return UpdaterApiParamCartService().apply {
            this.cvr_30 = if (cvr_30Set) cvr_30 else this.cvr_30
            this.cvr_7 = if (cvr_7Set) cvr_7 else this.cvr_7
            this.internetBackupLora = if (internetBackupLoraSet) internetBackupLora else this.internetBackupLora
            this.internetBackupSms = if (internetBackupSmsSet) internetBackupSms else this.internetBackupSms
            this.linkOverGsm = if (linkOverGsmSet) linkOverGsm else this.linkOverGsm
            this.monitoring = if (monitoringSet) monitoring else this.monitoring
            this.monitoringAxaFr = if (monitoringAxaFrSet) monitoringAxaFr else this.monitoringAxaFr
            this.onSiteIntervention = if (onSiteInterventionSet) onSiteIntervention else this.onSiteIntervention
            this.onSiteInterventionAndMonitoring =
                if (onSiteInterventionAndMonitoringSet) onSiteInterventionAndMonitoring else this.onSiteInterventionAndMonitoring
            this.selected = isSelected ?: this.selected
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdaterApiParamCartService?) {
        // A null model is rejected rather than written as JSON null; nullable use needs the
        // adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All ten names are written even when a property is null; whether such a pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("cvr_30")
        nullableApiParamCvrCartServiceAdapter.toJson(writer, value.cvr_30)
        writer.name("cvr_7")
        nullableApiParamCvrCartServiceAdapter.toJson(writer, value.cvr_7)
        writer.name("internet_backup_lora")
        nullableApiParamCartServiceAdapter.toJson(writer, value.internetBackupLora)
        writer.name("internet_backup_sms")
        nullableApiParamCartServiceAdapter.toJson(writer, value.internetBackupSms)
        writer.name("link_over_gsm")
        nullableApiParamCartServiceAdapter.toJson(writer, value.linkOverGsm)
        writer.name("monitoring")
        nullableApiParamCartServiceAdapter.toJson(writer, value.monitoring)
        writer.name("monitoring_axa_fr")
        nullableApiParamCartServiceAdapter.toJson(writer, value.monitoringAxaFr)
        writer.name("on_site_intervention")
        nullableApiParamCartServiceAdapter.toJson(writer, value.onSiteIntervention)
        writer.name("on_site_intervention_and_monitoring")
        nullableApiParamCartServiceAdapter.toJson(writer, value.onSiteInterventionAndMonitoring)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.endObject()
    }
}
