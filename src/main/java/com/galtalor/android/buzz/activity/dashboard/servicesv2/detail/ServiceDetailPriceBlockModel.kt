/*
 * Works out how the price line of a service detail screen reads, from the service type, the
 * service and the subscription plan. init first decides whether the block shows at all. It then
 * sets three mutually exclusive flags (price available, included, free) and builds the text, plus
 * optional before and after fragments split on a {{price}} marker. The results are wrapped in a
 * new HighlightedTextCellViewModel on each visible call, with empty string resources filling any
 * part left null.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ObservableBoolean

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.cell.highlightedText.HighlightedTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

class ServiceDetailPriceBlockModel : ServiceDetailBlockModel() {

    var isPriceAvailable: Boolean = false
    var isIncluded: Boolean = false
    var isFree: Boolean = false
    var text: SimpleStringFormats? = null
    var beforePrice: FormatStringFormats? = null
    var afterPrice: FormatStringFormats? = null
    /**
     * Only ever set to false in this class, so a later init with other inputs does not show the
     * block again.
     */
    val isBlockVisible = ObservableBoolean(true)
    var highlightedTextCellViewModel: HighlightedTextCellViewModel =
            HighlightedTextCellViewModel(R.string.empty, R.string.empty, R.string.empty)

    fun init(type: ServiceType, service: GaltalorServiceV2?, plan: GaltalorPlan?) {
        // With the ilo plan, the five listed types hide the block and skip every other assignment,
        // so the remaining fields keep their previous values.
        if (type in listOf(ServiceType.cvr, ServiceType.cvr_7, ServiceType.cvr_30, ServiceType.internet_backup_lora, ServiceType.on_site_intervention_and_monitoring) && plan?.planName == GaltalorPlan.PlanName.ilo) {
            isBlockVisible.set(false)
        } else {
            // For cvr, a price shows only when the plan has both cvr_7 and cvr_30 and neither is
            // included. For example, cvr_7 not included with cvr_30 null gives false.
            isPriceAvailable = if (type == ServiceType.cvr) {
                if (plan == null) {
                    false
                } else {
                    val cvr7 = plan.cvr_7
                    val cvr30 = plan.cvr_30
                    cvr7 != null && !cvr7.included && (cvr30 != null && !cvr30.included)

                }
            } else {
                when (type) {
                    // For basic, the plan name decides: both axa_france plans and ilo always show
                    // a price, and axa_italy, leroy_merlin and toon never do. Any other or missing
                    // plan falls back to whether the service exists and is not included.
                    ServiceType.basic -> when (plan?.planName) {
                        GaltalorPlan.PlanName.axa_france_professional, GaltalorPlan.PlanName.axa_france_individual -> true
                        GaltalorPlan.PlanName.ilo -> true
                        GaltalorPlan.PlanName.axa_italy, GaltalorPlan.PlanName.leroy_merlin, GaltalorPlan.PlanName.toon -> false
                        else -> service != null && !service.included
                    }
                    ServiceType.ilo_france -> true
                    else -> service != null && !service.included
                }
            }

            // Exactly one of isPriceAvailable, isIncluded and isFree ends true. For example, basic
            // with plan toon has no price and toon is in the excluded list, so isIncluded is false
            // and isFree is true.
            isIncluded = !isPriceAvailable && service != null
                    && ((type == ServiceType.basic
                    && (plan?.planName !in listOf(GaltalorPlan.PlanName.leroy_merlin, GaltalorPlan.PlanName.ilo, GaltalorPlan.PlanName.toon, GaltalorPlan.PlanName.axa_italy)))
                    || (
                    type != ServiceType.basic))

            isFree = !isPriceAvailable && !isIncluded


            if (isPriceAvailable) {
                when (type) {
                    ServiceType.ilo_france -> {
                        // If the plan has no iloFrance bundle price, text is not assigned and
                        // keeps its earlier value, or null on a first call.
                        plan?.iloFrance?.bundlePrice?.toFloat()?.let {
                            text = SimpleStringFormats.StringSimple(Utils.getFormattedPrice(it, plan.currency.toString()).toString())
                        }
                    }
                    else -> {
                        // A service without a price is shown as 0.
                        text = SimpleStringFormats.StringSimple(Utils.getFormattedPrice(service?.price?.toFloat() ?: 0f, plan?.currency.toString()).toString())
                    }
                }
                // The "from" prefix applies to cvr only when neither duration is selected;
                // otherwise -1 is passed in place of a resource id.
                val beforeText = if (type == ServiceType.cvr
                        && plan != null
                        && plan.cvr_7?.selected == false
                        && plan.cvr_30?.selected == false) {
                    R.string.v2_services_from_per_month
                } else null

                beforePrice = FormatStringFormats.SplitString(beforeText
                        ?: -1, "{{price}}", 0)
                afterPrice = FormatStringFormats.SplitString(R.string.v2_services_per_month, "{{price}}", 1)
            } else {
                // The text is chosen by type and plan, not by isIncluded or isFree, so basic with
                // toon reads as base included although isFree is true. beforePrice and afterPrice
                // are not cleared on this path.
                text = SimpleStringFormats.StringRes(when {
                    type == ServiceType.basic && plan?.planName in listOf<GaltalorPlan.PlanName>(GaltalorPlan.PlanName.leroy_merlin, GaltalorPlan.PlanName.ilo, GaltalorPlan.PlanName.toon, GaltalorPlan.PlanName.axa_italy) -> R.string.v2_services_base_included
                    type == ServiceType.internet_backup_gsm -> R.string.services_linkAdvanced_backup_gsm_description_price
                    else -> R.string.v2_services_free
                })
            }
            highlightedTextCellViewModel = HighlightedTextCellViewModel(text
                    ?: SimpleStringFormats.StringRes(R.string.empty),
                    beforePrice
                            ?: FormatStringFormats.StringRes(R.string.empty),
                    afterPrice
                            ?: FormatStringFormats.StringRes(R.string.empty))
        }

    }

}
