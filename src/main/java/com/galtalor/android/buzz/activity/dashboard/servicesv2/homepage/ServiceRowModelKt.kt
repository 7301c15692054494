/*
 * Top-level helpers, compiled into the JVM class ServiceRowModelKt, map a service status to a
 * colour resource and a ServiceType to its short subtitle and name string resources. The row
 * models call getServiceColorByStatus for their description colour. The two type maps mirror each
 * other case for case, so a new ServiceType needs an entry in both, or it falls back to the basic
 * service text.
 */
@file:JvmName("ServiceRowModelKt")

package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

fun getServiceColorByStatus(service: GaltalorServiceV2): Int {
    // Incomplete and the two terminating states share red, subscribing gets primary, and every
    // other status, including active and inactive, gets secondary_dark.
    return when (service.status) {
        GaltalorServiceV2.Status.incomplete,
        GaltalorServiceV2.Status.cancelling,
        GaltalorServiceV2.Status.pending_delete -> R.color.red
        GaltalorServiceV2.Status.subscribing -> R.color.primary
        else -> R.color.secondary_dark
    }
}

/**
 * Lora and SMS backups share one subtitle, while cvr, cvr_7 and cvr_30 each have their own. Any
 * type not listed here, ilo_france among them, gets the basic subtitle.
 */
fun getServiceDescByType(type: ServiceType): Int {
    return when (type) {
        ServiceType.on_site_intervention -> R.string.v2_services_4_intervention_subtitle_short
        ServiceType.on_site_intervention_and_monitoring -> R.string.v2_services_2_intervention_pro_monitoring_subtitle_short
        ServiceType.monitoring -> R.string.v2_services_5_pro_monitoring_subtitle_short
        ServiceType.monitoring_axa_fr -> R.string.v2_services_8_axa_pro_monitoring_subtitle_short
        ServiceType.internet_backup_lora, ServiceType.internet_backup_sms -> R.string.v2_services_1_backup_subtitle_short
        ServiceType.hkp_maintenance -> R.string.v2_services_13_hkp_payout_subtitle_short
        ServiceType.cvr -> R.string.v2_services_3_cvr_subtitle_short
        ServiceType.cvr_7 -> R.string.v2_services_3_cvr7_subtitle_short
        ServiceType.cvr_30 -> R.string.v2_services_3_cvr30_subtitle_short
        ServiceType.internet_backup_gsm -> R.string.services_linkAdvanced_backup_gsm_subtitle_short
        ServiceType.link_over_gsm -> R.string.v2_services_14_link_over_gsm_subtitle_short
        else -> R.string.v2_services_0_basic_subtitle_short
    }
}

/**
 * The branches match getServiceDescByType, but each returns the name string instead of the
 * subtitle.
 */
fun getServiceNameByType(type: ServiceType): Int {
    return when (type) {
        ServiceType.on_site_intervention -> R.string.v2_services_4_intervention_name
        ServiceType.on_site_intervention_and_monitoring -> R.string.v2_services_2_intervention_pro_monitoring_name
        ServiceType.monitoring -> R.string.v2_services_5_pro_monitoring_name
        ServiceType.monitoring_axa_fr -> R.string.v2_services_8_axa_pro_monitoring_name
        ServiceType.internet_backup_lora, ServiceType.internet_backup_sms -> R.string.v2_services_1_backup_name
        ServiceType.hkp_maintenance -> R.string.v2_services_13_hkp_payout_name
        ServiceType.cvr -> R.string.v2_services_3_cvr_name
        ServiceType.cvr_7 -> R.string.v2_services_3_cvr7_name
        ServiceType.cvr_30 -> R.string.v2_services_3_cvr30_name
        ServiceType.internet_backup_gsm -> R.string.services_linkAdvanced_backup_gsm_name
        ServiceType.link_over_gsm -> R.string.v2_services_14_link_over_gsm_name
        else -> R.string.v2_services_0_basic_name
    }
}
