/*
 * Describes a subscription plan decoded by Moshi from snake_case JSON, with @Json mapping each key
 * onto a camelCase property. Scalar fields start at zero, empty strings or the first enum
 * constant, and those defaults remain when a key is missing; service and payment objects stay null
 * instead. The nested Payment class and both enums are decoded as part of the same object.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class GaltalorPlan {

    @Json(name = "total_price")
    var totalPrice: Int = 0

    @Json(name = "plan_id")
    var planId: String = ""

    @Json(name = "plan_name")
    var planName: PlanName = PlanName.lorvivik_protect

    var currency: PlanCurrency = PlanCurrency.EUR

    @Json(name = "current_term_end_at")
    var currentTermEndAt: String = ""

    @Json(name = "service_version")
    var serviceVersion: String = ""

    var payment: Payment? = null

    /**
     * The keys cvr_7 and cvr_30 match these property names as written.
     */
    var cvr_7: GaltalorServiceV2Cvr? = null

    var cvr_30: GaltalorServiceV2Cvr? = null

    var monitoring: GaltalorServiceV2? = null

    @Json(name = "monitoring_axa_fr")
    var monitoringAxaFr: GaltalorServiceV2? = null

    @Json(name = "on_site_intervention")
    var onSiteIntervention: GaltalorServiceV2? = null

    @Json(name = "on_site_intervention_and_monitoring")
    var onSiteInterventionAndMonitoring: GaltalorServiceV2? = null

    @Json(name = "link_over_gsm")
    var linkOverGsm: GaltalorServiceV2? = null

    @Json(name = "hkp_maintenance")
    var hkpMaintenance: GaltalorServiceV2? = null

    @Json(name = "toon_netherlands")
    var toonNetherlands: GaltalorServiceV2? = null

    @Json(name = "axa_italy")
    var axaItaly: GaltalorServiceV2? = null

    @Json(name = "axa_individual")
    var axaIndividual: GaltalorServiceV2? = null

    @Json(name = "axa_professional")
    var axaProfessional: GaltalorServiceV2? = null

    @Json(name = "leroy_merlin")
    var leroyMerlin: GaltalorServiceV2? = null

    /**
     * Unlike the sibling services, this one decodes into GaltalorServiceV2Ilo.
     */
    @Json(name = "ilo_france")
    var iloFrance: GaltalorServiceV2Ilo? = null

    @Json(name = "internet_backup_gsm")
    var internetBackupGsm: GaltalorServiceV2? = null

    @Json(name = "internet_backup_sms")
    var internetBackupSms: GaltalorServiceV2? = null

    @Json(name = "internet_backup_lora")
    var internetBackupLora: GaltalorServiceV2? = null

    @JsonClass(generateAdapter = true)
    class Payment {

        @Json(name = "card_last_4")
        var cardLast4: String = ""

        @Json(name = "card_expires_at")
        var cardExpiresAt: String = ""
    }

    /**
     * Without a generated adapter, Moshi matches JSON strings against constant names exactly, so
     * these lowercase names are the wire values and an unlisted string fails the parse.
     */
    @JsonClass(generateAdapter = false)
    enum class PlanName {
        lorvivik_protect,
        axa_france_individual,
        axa_france_professional,
        leroy_merlin,
        home_keeper,
        ilo,
        axa_italy,
        toon
    }

    /**
     * The constants are ISO 4217 codes, read from JSON by the same name matching.
     */
    @JsonClass(generateAdapter = false)
    enum class PlanCurrency {
        EUR,
        GBP,
        CHF,
        BGN,
        HRK,
        DKK,
        HUF,
        PLN,
        CZK,
        RON,
        SEK,
        NOK,
        ISK,
        USD,
        CAD
    }

}
