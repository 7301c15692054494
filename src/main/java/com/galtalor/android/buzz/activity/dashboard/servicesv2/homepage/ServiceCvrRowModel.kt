/*
 * Builds the cvr row of the services home list from an optional plan that may hold cvr_7, cvr_30
 * or both. Colour, icon, tag and description follow the status of whichever service is selected,
 * checking cvr_7 before cvr_30, while name and click target follow which services exist. A click
 * publishes cvr, cvr_7 or cvr_30 to the view model's serviceSelected stream.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

class ServiceCvrRowModel(val mainViewModel: ServicesActivityViewModel, val plan: GaltalorPlan?) : ServiceRowModel() {
    companion object {
        const val TAG: String = "ServiceCvrRowModel"
    }

    /**
     * cvr_7 wins when both are selected; with no plan or nothing selected the colour is
     * secondary_dark. The !! cannot throw, because selected == true already required a non-null
     * service.
     */
    val descColor: Int
        get() {
            return when {
                plan?.cvr_7?.selected == true -> getServiceColorByStatus(plan.cvr_7!!)
                plan?.cvr_30?.selected == true -> getServiceColorByStatus(plan.cvr_30!!)
                else      -> R.color.secondary_dark
            }
        }

    /**
     * A null plan takes the else branch and gets the video section title; only ilo uses
     * ResourcesHelper's section name.
     */
    val title: Int?
        get() = if(plan?.planName == GaltalorPlan.PlanName.ilo) ResourcesHelper().sectionName else R.string.v2_services_video_section_title

    /**
     * Inactive, active and subscribing each have their own icon; any other status, null included,
     * shows the warning icon. Example: cvr_7 unselected and cvr_30 selected and active gives
     * ic_services_cvr_activated.
     */
    val picto: Int
        get() {
            return when{
                plan?.cvr_7?.selected == true -> when (plan.cvr_7?.status) {
                    GaltalorServiceV2.Status.inactive      -> R.drawable.ic_services_cvr
                    GaltalorServiceV2.Status.active        -> R.drawable.ic_services_cvr_activated
                    GaltalorServiceV2.Status.subscribing   -> R.drawable.ic_services_cvr_pending_activation
                    else                                -> R.drawable.ic_services_cvr_warning
                }
                plan?.cvr_30?.selected == true -> when (plan.cvr_30?.status) {
                    GaltalorServiceV2.Status.inactive      -> R.drawable.ic_services_cvr
                    GaltalorServiceV2.Status.active        -> R.drawable.ic_services_cvr_activated
                    GaltalorServiceV2.Status.subscribing   -> R.drawable.ic_services_cvr_pending_activation
                    else                                -> R.drawable.ic_services_cvr_warning
                }
                else               -> R.drawable.ic_services_cvr
            }

        }

    /**
     * Same branch order and status cases as picto, returning the string resource that matches each
     * icon.
     */
    val tag: Int
        get() {
            return when{
                plan?.cvr_7?.selected == true -> when (plan.cvr_7?.status) {
                    GaltalorServiceV2.Status.inactive      -> R.string.ic_services_cvr
                    GaltalorServiceV2.Status.active        -> R.string.ic_services_cvr_activated
                    GaltalorServiceV2.Status.subscribing   -> R.string.ic_services_cvr_pending_activation
                    else                                -> R.string.ic_services_cvr_warning
                }
                plan?.cvr_30?.selected == true -> when (plan.cvr_30?.status) {
                    GaltalorServiceV2.Status.inactive      -> R.string.ic_services_cvr
                    GaltalorServiceV2.Status.active        -> R.string.ic_services_cvr_activated
                    GaltalorServiceV2.Status.subscribing   -> R.string.ic_services_cvr_pending_activation
                    else                                -> R.string.ic_services_cvr_warning
                }
                else               -> R.string.ic_services_cvr
            }

        }

    /**
     * Example: a null plan makes plan?.cvr_7 null, so the second branch gives the cvr30 name; only
     * cvr_7 present with cvr_30 absent reaches the cvr7 name.
     */
    val name: Int
        get() = when {
            plan?.cvr_7 != null && plan.cvr_30 != null -> R.string.v2_services_3_cvr_name
            plan?.cvr_7 == null                        -> R.string.v2_services_3_cvr30_name
            else                                       -> R.string.v2_services_3_cvr7_name
        }

    val desc: Int
        get() {
            // Default text chosen by which services exist, returned whenever the selected
            // service's status needs no override.
            val desc = when {
                plan?.cvr_7 != null && plan.cvr_30 != null -> R.string.v2_services_3_cvr_subtitle_short
                plan?.cvr_7 == null                        -> R.string.v2_services_3_cvr30_subtitle_short
                else                                       -> R.string.v2_services_3_cvr7_subtitle_short
            }

            // A selected cvr_7 returns here, so cvr_30 is never consulted; an unselected cvr_7
            // falls through.
            plan?.cvr_7?.let {
                if (it.selected) {
                    return when (it.status){
                        GaltalorServiceV2.Status.incomplete      -> R.string.v2_services_state_not_configured
                        GaltalorServiceV2.Status.subscribing     -> R.string.v2_services_state_activating
                        GaltalorServiceV2.Status.cancelling,
                        GaltalorServiceV2.Status.pending_delete  -> R.string.v2_services_state_terminating
                        else                                  -> desc
                    }
                }
            }

            plan?.cvr_30?.let {
                // Reached only when cvr_7 is absent or unselected; an unselected cvr_30 keeps the
                // default text.
                if (!it.selected) return desc
                return when (it.status){
                    GaltalorServiceV2.Status.incomplete      -> R.string.v2_services_state_not_configured
                    GaltalorServiceV2.Status.subscribing     -> R.string.v2_services_state_activating
                    GaltalorServiceV2.Status.cancelling,
                    GaltalorServiceV2.Status.pending_delete  -> R.string.v2_services_state_terminating
                    else                                  -> desc
                }
            }

            // Reached only when the plan is null or has no cvr_30, and cvr_7 was absent or
            // unselected.
            return desc
        }

    fun onClick() {
        // Example: a null plan has no cvr_7, so it falls to else and selects cvr_30.
        val serviceType = when{
            plan?.cvr_7 != null && plan.cvr_30 != null -> ServiceType.cvr
            plan?.cvr_7 != null                        -> ServiceType.cvr_7
            else                                       -> ServiceType.cvr_30
        }

        mainViewModel.serviceSelected.onNext(serviceType)
    }
}
