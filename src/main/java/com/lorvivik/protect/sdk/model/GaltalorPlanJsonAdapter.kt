/*
 * Converts a GaltalorPlan to and from a JSON object with snake_case keys, handing each value to an
 * adapter that Moshi resolves once, when this adapter is built. fromJson walks the object's keys
 * and matches each one against options by position. It parses the value into a local variable, and
 * only after the object is closed does it build a default GaltalorPlan and copy the parsed locals
 * over its defaults. The keys fall into two groups. The service entries and payment may be read as
 * null, while currency, current_term_end_at, plan_id, plan_name, service_version and total_price
 * reject null. toJson writes the keys back in the same order as options.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Every nested adapter is looked up in the constructor, so a type the given Moshi cannot adapt
 * makes construction throw rather than a later read.
 */
class GaltalorPlanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GaltalorPlan>() {
    /**
     * selectName returns a key's position in this list, so the numbers in fromJson's when branches
     * depend on this exact order; for example total_price is 23, and inserting or reordering a key
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "axa_individual",
        "axa_italy",
        "axa_professional",
        "currency",
        "current_term_end_at",
        "cvr_30",
        "cvr_7",
        "hkp_maintenance",
        "ilo_france",
        "internet_backup_gsm",
        "internet_backup_lora",
        "internet_backup_sms",
        "leroy_merlin",
        "link_over_gsm",
        "monitoring",
        "monitoring_axa_fr",
        "on_site_intervention",
        "on_site_intervention_and_monitoring",
        "payment",
        "plan_id",
        "plan_name",
        "service_version",
        "toon_netherlands",
        "total_price",
    )

    /**
     * One adapter serves every GaltalorServiceV2 field; the trailing string only labels this lookup,
     * so it naming axaIndividual does not bind it to that field.
     */
    private val nullableGaltalorServiceV2Adapter: JsonAdapter<GaltalorServiceV2?> = moshi
        .adapter(
            GaltalorServiceV2::class.java,
            emptySet(),
            "axaIndividual",
        )

    /**
     * Its type is non-null, yet fromJson still checks its result, so a JSON null under currency
     * fails the read instead of reaching the plan.
     */
    private val planCurrencyAdapter: JsonAdapter<GaltalorPlan.PlanCurrency> =
        moshi.adapter(
            GaltalorPlan.PlanCurrency::class.java,
            emptySet(),
            "currency",
        )

    /**
     * Shared by three keys, current_term_end_at, plan_id and service_version, each of which
     * rejects null in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "currentTermEndAt",
    )

    /**
     * Serves both cvr_30 and cvr_7, and either key may hold null.
     */
    private val nullableGaltalorServiceV2CvrAdapter: JsonAdapter<GaltalorServiceV2Cvr?> =
        moshi.adapter(
            GaltalorServiceV2Cvr::class.java,
            emptySet(),
            "cvr_30",
        )

    private val nullableGaltalorServiceV2IloAdapter: JsonAdapter<GaltalorServiceV2Ilo?> =
        moshi.adapter(
            GaltalorServiceV2Ilo::class.java,
            emptySet(),
            "iloFrance",
        )

    /**
     * The whole payment may be null, unlike the card strings inside it, which the Payment adapter
     * rejects when present with null.
     */
    private val nullablePaymentAdapter: JsonAdapter<GaltalorPlan.Payment?> =
        moshi.adapter(
            GaltalorPlan.Payment::class.java,
            emptySet(),
            "payment",
        )

    private val planNameAdapter: JsonAdapter<GaltalorPlan.PlanName> =
        moshi.adapter(
            GaltalorPlan.PlanName::class.java,
            emptySet(),
            "planName",
        )

    /**
     * Looked up by the primitive int class; fromJson still keeps its result in an Int? local so
     * that null can mean total_price never appeared.
     */
    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.javaPrimitiveType!!, emptySet(), "totalPrice")

    override fun toString(): String = "GeneratedJsonAdapter(GaltalorPlan)"

    /**
     * Every key is optional: a key that is absent keeps the default of a freshly built GaltalorPlan,
     * so an empty object yields a plan made only of defaults.
     */
    override fun fromJson(reader: JsonReader): GaltalorPlan {
        // Each property gets a local that starts null, and each nullable one also gets a flag that
        // is set to 1 when its key is seen, because null alone cannot tell an absent key from an
        // explicit JSON null.
        var axaIndividual: GaltalorServiceV2? = null
        var axaIndividualSet = 0
        var axaItaly: GaltalorServiceV2? = null
        var axaItalySet = 0
        var axaProfessional: GaltalorServiceV2? = null
        var axaProfessionalSet = 0
        // Required values have no flag: a present null is rejected at once, so a null local here
        // can only mean the key never appeared.
        var currency: GaltalorPlan.PlanCurrency? = null
        var currentTermEndAt: String? = null
        var cvr_30: GaltalorServiceV2Cvr? = null
        var cvr_30Set = 0
        var cvr_7: GaltalorServiceV2Cvr? = null
        var cvr_7Set = 0
        var hkpMaintenance: GaltalorServiceV2? = null
        var hkpMaintenanceSet = 0
        var iloFrance: GaltalorServiceV2Ilo? = null
        var iloFranceSet = 0
        var internetBackupGsm: GaltalorServiceV2? = null
        var internetBackupGsmSet = 0
        var internetBackupLora: GaltalorServiceV2? = null
        var internetBackupLoraSet = 0
        var internetBackupSms: GaltalorServiceV2? = null
        var internetBackupSmsSet = 0
        var leroyMerlin: GaltalorServiceV2? = null
        var leroyMerlinSet = 0
        var linkOverGsm: GaltalorServiceV2? = null
        var linkOverGsmSet = 0
        var monitoring: GaltalorServiceV2? = null
        var monitoringSet = 0
        var monitoringAxaFr: GaltalorServiceV2? = null
        var monitoringAxaFrSet = 0
        var onSiteIntervention: GaltalorServiceV2? = null
        var onSiteInterventionSet = 0
        var onSiteInterventionAndMonitoring: GaltalorServiceV2? = null
        var onSiteInterventionAndMonitoringSet = 0
        var payment: GaltalorPlan.Payment? = null
        var paymentSet = 0
        var planId: String? = null
        var planName: GaltalorPlan.PlanName? = null
        var serviceVersion: String? = null
        var toonNetherlands: GaltalorServiceV2? = null
        var toonNetherlandsSet = 0
        var totalPrice: Int? = null
        // The input must be a JSON object; an array or a bare null at this position makes
        // beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, its branch runs again and the later value replaces the earlier
            // one; for a required key, a later null throws even after a valid earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // The adapter consumes the whole value, nested object included, so the loop
                    // resumes at the next key.
                    axaIndividual = nullableGaltalorServiceV2Adapter.fromJson(reader)
                    axaIndividualSet = 1
                }

                1 -> {
                    axaItaly = nullableGaltalorServiceV2Adapter.fromJson(reader)
                    axaItalySet = 1
                }

                2 -> {
                    axaProfessional = nullableGaltalorServiceV2Adapter.fromJson(reader)
                    axaProfessionalSet = 1
                }

                3 -> {
                    // A null here throws through Util.unexpectedNull, which is given both the
                    // property name and the JSON key for the error.
                    currency = planCurrencyAdapter.fromJson(reader)
                    currency
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
                }

                4 -> {
                    currentTermEndAt = stringAdapter.fromJson(reader)
                    // The elvis line is kept only for its throw, and a present null stops the
                    // whole read rather than falling back to the default.
                    currentTermEndAt
                        ?: throw Util.unexpectedNull(
                            "currentTermEndAt",
                            "current_term_end_at",
                            reader,
                        )
                }

                5 -> {
                    // cvr_30 and cvr_7 share one adapter but keep separate flags, so a null under
                    // one key leaves the other untouched.
                    cvr_30 = nullableGaltalorServiceV2CvrAdapter.fromJson(reader)
                    cvr_30Set = 1
                }

                6 -> {
                    cvr_7 = nullableGaltalorServiceV2CvrAdapter.fromJson(reader)
                    cvr_7Set = 1
                }

                7 -> {
                    hkpMaintenance = nullableGaltalorServiceV2Adapter.fromJson(reader)
                    hkpMaintenanceSet = 1
                }

                8 -> {
                    iloFrance = nullableGaltalorServiceV2IloAdapter.fromJson(reader)
                    iloFranceSet = 1
                }

                9 -> {
                    internetBackupGsm = nullableGaltalorServiceV2Adapter.fromJson(reader)
                    internetBackupGsmSet = 1
                }

                10 -> {
                    internetBackupLora = nullableGaltalorServiceV2Adapter.fromJson(reader)
                    internetBackupLoraSet = 1
                }

                11 -> {
                    internetBackupSms = nullableGaltalorServiceV2Adapter.fromJson(reader)
                    internetBackupSmsSet = 1
                }

                12 -> {
                    leroyMerlin = nullableGaltalorServiceV2Adapter.fromJson(reader)
                    leroyMerlinSet = 1
                }

                13 -> {
                    linkOverGsm = nullableGaltalorServiceV2Adapter.fromJson(reader)
                    linkOverGsmSet = 1
                }

                14 -> {
                    monitoring = nullableGaltalorServiceV2Adapter.fromJson(reader)
                    monitoringSet = 1
                }

                15 -> {
                    monitoringAxaFr = nullableGaltalorServiceV2Adapter.fromJson(reader)
                    monitoringAxaFrSet = 1
                }

                16 -> {
                    onSiteIntervention = nullableGaltalorServiceV2Adapter.fromJson(reader)
                    onSiteInterventionSet = 1
                }

                17 -> {
                    onSiteInterventionAndMonitoring =
                        nullableGaltalorServiceV2Adapter.fromJson(reader)
                    onSiteInterventionAndMonitoringSet = 1
                }

                18 -> {
                    payment = nullablePaymentAdapter.fromJson(reader)
                    paymentSet = 1
                }

                19 -> {
                    planId = stringAdapter.fromJson(reader)
                    planId
                        ?: throw Util.unexpectedNull(
                            "planId",
                            "plan_id",
                            reader,
                        )
                }

                20 -> {
                    planName = planNameAdapter.fromJson(reader)
                    planName
                        ?: throw Util.unexpectedNull(
                            "planName",
                            "plan_name",
                            reader,
                        )
                }

                21 -> {
                    serviceVersion = stringAdapter.fromJson(reader)
                    serviceVersion
                        ?: throw Util.unexpectedNull(
                            "serviceVersion",
                            "service_version",
                            reader,
                        )
                }

                22 -> {
                    toonNetherlands = nullableGaltalorServiceV2Adapter.fromJson(reader)
                    toonNetherlandsSet = 1
                }

                23 -> {
                    // The adapter's type is non-null, but the local is Int? so that a missing
                    // total_price can be detected when the plan is built.
                    totalPrice = intAdapter.fromJson(reader)
                    totalPrice
                        ?: throw Util.unexpectedNull(
                            "totalPrice",
                            "total_price",
                            reader,
                        )
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name is
                    // skipped before its value; for {"foo": {"a": 1}} skipValue then drops the
                    // whole nested object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Runs only after hasNext reports no more keys, leaving the reader just past this object.
        reader.endObject()
        // The plan starts with its own defaults, and each property below either keeps its default
        // or takes the parsed value, so GaltalorPlan needs a no-argument constructor and writable
        // properties.
        val result = GaltalorPlan()
        // A flag of 0 keeps the default, and a flag of 1 copies the local, null included: {} keeps
        // the default, while {"axa_individual": null} stores null.
        result.axaIndividual = if (axaIndividualSet == 0) result.axaIndividual else axaIndividual
        result.axaItaly = if (axaItalySet == 0) result.axaItaly else axaItaly
        result.axaProfessional =
            if (axaProfessionalSet == 0) result.axaProfessional else axaProfessional
        // Required fields use the elvis operator instead, since a null local can only mean the key
        // was absent; a present null already threw inside the loop.
        result.currency = currency ?: result.currency
        result.currentTermEndAt = currentTermEndAt ?: result.currentTermEndAt
        result.cvr_30 = if (cvr_30Set == 0) result.cvr_30 else cvr_30
        result.cvr_7 = if (cvr_7Set == 0) result.cvr_7 else cvr_7
        result.hkpMaintenance =
            if (hkpMaintenanceSet == 0) result.hkpMaintenance else hkpMaintenance
        result.iloFrance = if (iloFranceSet == 0) result.iloFrance else iloFrance
        result.internetBackupGsm =
            if (internetBackupGsmSet == 0) result.internetBackupGsm else internetBackupGsm
        result.internetBackupLora =
            if (internetBackupLoraSet == 0) result.internetBackupLora else internetBackupLora
        result.internetBackupSms =
            if (internetBackupSmsSet == 0) result.internetBackupSms else internetBackupSms
        result.leroyMerlin = if (leroyMerlinSet == 0) result.leroyMerlin else leroyMerlin
        result.linkOverGsm = if (linkOverGsmSet == 0) result.linkOverGsm else linkOverGsm
        result.monitoring = if (monitoringSet == 0) result.monitoring else monitoring
        result.monitoringAxaFr =
            if (monitoringAxaFrSet == 0) result.monitoringAxaFr else monitoringAxaFr
        result.onSiteIntervention =
            if (onSiteInterventionSet == 0) result.onSiteIntervention else onSiteIntervention
        result.onSiteInterventionAndMonitoring =
            if (onSiteInterventionAndMonitoringSet == 0) result.onSiteInterventionAndMonitoring else onSiteInterventionAndMonitoring
        result.payment = if (paymentSet == 0) result.payment else payment
        // Example: {"plan_id": "p1"} sets planId to p1, while the absent plan_name leaves planName
        // at its GaltalorPlan default.
        result.planId = planId ?: result.planId
        result.planName = planName ?: result.planName
        result.serviceVersion = serviceVersion ?: result.serviceVersion
        result.toonNetherlands =
            if (toonNetherlandsSet == 0) result.toonNetherlands else toonNetherlands
        // A total_price of 0 counts as present and overwrites the default; only a missing key
        // keeps it.
        result.totalPrice = totalPrice ?: result.totalPrice
        return result
    }

    /**
     * Writes the keys in the order of options, each through the same adapter fromJson uses for
     * that key.
     */
    override fun toJson(writer: JsonWriter, value: GaltalorPlan?) {
        // A null plan is refused before beginObject, so nothing reaches the writer.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("axa_individual")
        // A null service is passed to the adapter unchanged rather than being skipped here.
        nullableGaltalorServiceV2Adapter.toJson(writer, value.axaIndividual)
        writer.name("axa_italy")
        nullableGaltalorServiceV2Adapter.toJson(writer, value.axaItaly)
        writer.name("axa_professional")
        nullableGaltalorServiceV2Adapter.toJson(writer, value.axaProfessional)
        writer.name("currency")
        planCurrencyAdapter.toJson(writer, value.currency)
        writer.name("current_term_end_at")
        stringAdapter.toJson(writer, value.currentTermEndAt)
        writer.name("cvr_30")
        nullableGaltalorServiceV2CvrAdapter.toJson(writer, value.cvr_30)
        writer.name("cvr_7")
        nullableGaltalorServiceV2CvrAdapter.toJson(writer, value.cvr_7)
        writer.name("hkp_maintenance")
        nullableGaltalorServiceV2Adapter.toJson(writer, value.hkpMaintenance)
        writer.name("ilo_france")
        nullableGaltalorServiceV2IloAdapter.toJson(writer, value.iloFrance)
        writer.name("internet_backup_gsm")
        nullableGaltalorServiceV2Adapter.toJson(writer, value.internetBackupGsm)
        writer.name("internet_backup_lora")
        nullableGaltalorServiceV2Adapter.toJson(writer, value.internetBackupLora)
        writer.name("internet_backup_sms")
        nullableGaltalorServiceV2Adapter.toJson(writer, value.internetBackupSms)
        writer.name("leroy_merlin")
        nullableGaltalorServiceV2Adapter.toJson(writer, value.leroyMerlin)
        writer.name("link_over_gsm")
        nullableGaltalorServiceV2Adapter.toJson(writer, value.linkOverGsm)
        writer.name("monitoring")
        nullableGaltalorServiceV2Adapter.toJson(writer, value.monitoring)
        writer.name("monitoring_axa_fr")
        nullableGaltalorServiceV2Adapter.toJson(writer, value.monitoringAxaFr)
        writer.name("on_site_intervention")
        nullableGaltalorServiceV2Adapter.toJson(writer, value.onSiteIntervention)
        writer.name("on_site_intervention_and_monitoring")
        nullableGaltalorServiceV2Adapter.toJson(writer, value.onSiteInterventionAndMonitoring)
        writer.name("payment")
        nullablePaymentAdapter.toJson(writer, value.payment)
        writer.name("plan_id")
        stringAdapter.toJson(writer, value.planId)
        writer.name("plan_name")
        planNameAdapter.toJson(writer, value.planName)
        writer.name("service_version")
        stringAdapter.toJson(writer, value.serviceVersion)
        writer.name("toon_netherlands")
        nullableGaltalorServiceV2Adapter.toJson(writer, value.toonNetherlands)
        writer.name("total_price")
        intAdapter.toJson(writer, value.totalPrice)
        writer.endObject()
    }
}
