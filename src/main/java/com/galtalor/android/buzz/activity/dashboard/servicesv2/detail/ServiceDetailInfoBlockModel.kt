/*
 * Chooses the legal mention text for a service detail screen and exposes it as an observable
 * StringReplaceFormatter for binding. init first selects a string resource by service type. Types
 * without their own text fall back to the plan name. The chosen resource is then paired with the
 * "{{invoicedate}}" placeholder and a locale-formatted invoice date. Before init runs, the field
 * holds the basic mention with empty placeholder and replacement.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.GaltalorPlan.PlanName
import java.text.DateFormat
import java.util.Locale

class ServiceDetailInfoBlockModel: ServiceDetailBlockModel() {

    val message: ObservableField<StringReplaceFormatter> = ObservableField(StringReplaceFormatter(
            R.string.v2_services_0_basic_legal_mention,
            "", ""))

    /**
     * The defaults let callers pass only a type. A null plan gives the basic mention, and an empty
     * date gives an empty replacement value.
     */
    fun init(type : ServiceType, planName: PlanName? = null, invoiceDate: String = "") {
        val msg = when (type) {
            ServiceType.internet_backup_lora -> R.string.v2_services_1_backup_legal_mention
            ServiceType.internet_backup_sms -> R.string.v2_services_1_backup_legal_mention
            ServiceType.internet_backup_gsm -> R.string.services_linkAdvanced_backup_gsm_description_info
            ServiceType.link_over_gsm -> R.string.v2_services_14_link_over_gsm_legal_mention
            ServiceType.on_site_intervention_and_monitoring -> R.string.v2_services_2_intervention_pro_monitoring_legal_mention
            ServiceType.monitoring -> R.string.v2_services_5_pro_monitoring_legal_mention
            ServiceType.monitoring_axa_fr -> R.string.v2_services_8_axa_pro_monitoring_legal_mention
            ServiceType.cvr, ServiceType.cvr_7, ServiceType.cvr_30 -> R.string.v2_services_3_cvr_legal_mention
            // Uses the helper's resource, or the ilo basic mention if the helper returns null.
            ServiceType.ilo_france -> ResourcesHelper().getIloInvoiceDate() ?: R.string.v2_services_12_ilo_basic_legal_mention
            else -> when(planName) {
                PlanName.axa_france_individual -> R.string.v2_services_6_axa_ind_legal_mention
                PlanName.lorvivik_protect -> R.string.v2_services_0_basic_legal_mention
                PlanName.axa_france_professional -> R.string.v2_services_7_axa_pro_legal_mention
                PlanName.leroy_merlin -> R.string.v2_services_9_lm_basic_legal_mention
                PlanName.home_keeper -> R.string.v2_services_13_hkp_payout_legal_mention
                PlanName.ilo -> R.string.v2_services_12_ilo_basic_legal_mention
                PlanName.axa_italy -> R.string.v2_services_10_axa_it_basic_legal_mention
                PlanName.toon -> R.string.v2_services_0_basic_legal_mention
                // planName is nullable and this when has no else branch, so this case keeps the
                // expression exhaustive.
                null -> R.string.v2_services_0_basic_legal_mention
            }
        }
        // The placeholder is passed with every message, whichever resource was chosen.
        message.set(
                StringReplaceFormatter(
                        msg,
                        "{{invoicedate}}",
                        if (invoiceDate.isNotEmpty()) {
                            // Short style in the device's default locale, so the same instant can
                            // print differently on different devices.
                            val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                            // If the parsed calendar yields no time, the replacement is an empty
                            // string.
                            Utils.iso8601ToCalendar(invoiceDate).time?.let { dateFormat.format(it) } ?: ""
                        } else {
                            ""
                        }
                )
        )
    }

}
