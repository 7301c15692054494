/*
 * Supplies the basic-section row of the services home list from one GaltalorPlan, with each
 * property mapping the plan name to a drawable or string resource id. For the ilo plan, name and
 * description depend on a bundle type computed from plan.iloFrance and the view model's current
 * site, choosing flat or house variants from ResourcesHelper. A click publishes the matching
 * ServiceType to the view model's serviceSelected stream.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.common.ServiceHomeUtils
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.sdk.model.BundleType
import com.lorvivik.protect.sdk.model.GaltalorPlan

class ServiceBasicRowModel(val mainViewModel: ServicesActivityViewModel, val plan: GaltalorPlan) : ServiceRowModel() {
    val title = R.string.v2_services_base_section_title

    /**
     * Lorvivik protect, leroy merlin, home keeper, ilo and toon plans share the basic icon; any other
     * plan gets the axa icon.
     */
    val picto: Int
        get() = when (plan.planName) {
            // Example: a toon plan gets ic_services_basic, while axa_italy falls to else and gets
            // ic_services_axa.
            GaltalorPlan.PlanName.lorvivik_protect,
            GaltalorPlan.PlanName.leroy_merlin,
            GaltalorPlan.PlanName.home_keeper,
            GaltalorPlan.PlanName.ilo,
            GaltalorPlan.PlanName.toon -> R.drawable.ic_services_basic

            else -> R.drawable.ic_services_axa
        }

    /**
     * Uses the same grouping as picto and returns the string resource paired with the chosen icon.
     */
    val tag: Int
        get() = when (plan.planName) {
            GaltalorPlan.PlanName.lorvivik_protect,
            GaltalorPlan.PlanName.leroy_merlin,
            GaltalorPlan.PlanName.home_keeper,
            GaltalorPlan.PlanName.ilo,
            GaltalorPlan.PlanName.toon -> R.string.ic_services_basic

            else -> R.string.ic_services_axa
        }

    /**
     * The when has no else, so each plan name it must handle needs its own branch here; axa plans
     * each get a distinct name.
     */
    val name: Int
        get() = when (plan.planName) {
            GaltalorPlan.PlanName.axa_france_individual -> R.string.v2_services_6_axa_ind_name
            GaltalorPlan.PlanName.axa_france_professional -> R.string.v2_services_7_axa_pro_name
            GaltalorPlan.PlanName.leroy_merlin -> R.string.v2_services_9_lm_basic_name
            GaltalorPlan.PlanName.axa_italy -> R.string.v2_services_10_axa_it_basic_name
            GaltalorPlan.PlanName.toon -> R.string.v2_services_11_toon_basic_name
            // The bundle type is recomputed on every read; flat gives ResourcesHelper's flat name
            // and any other type the house name.
            GaltalorPlan.PlanName.ilo -> if (ServiceHomeUtils.getBundleTypeForIloService(plan.iloFrance,
                            mainViewModel.currentSite) == BundleType.flat)
                ResourcesHelper().getFlatName()
            else ResourcesHelper().getHouseName()
            GaltalorPlan.PlanName.lorvivik_protect,
            GaltalorPlan.PlanName.home_keeper -> R.string.v2_services_0_basic_name
        }

    /**
     * Follows the same branches as name, with ilo again split by the flat versus house bundle-type
     * test.
     */
    val desc: Int?
        get() = when (plan.planName) {
            GaltalorPlan.PlanName.axa_france_individual -> R.string.v2_services_6_axa_ind_subtitle_short
            GaltalorPlan.PlanName.axa_france_professional -> R.string.v2_services_7_axa_pro_subtitle_short
            GaltalorPlan.PlanName.leroy_merlin -> R.string.v2_services_9_lm_basic_subtitle_short
            GaltalorPlan.PlanName.axa_italy -> R.string.v2_services_10_axa_it_basic_subtitle_short
            GaltalorPlan.PlanName.toon -> R.string.v2_services_11_toon_basic_subtitle_short
            GaltalorPlan.PlanName.ilo -> if (ServiceHomeUtils.getBundleTypeForIloService(plan.iloFrance,
                            mainViewModel.currentSite) == BundleType.flat)
                ResourcesHelper().flatDescription
            else ResourcesHelper().houseDescription
            GaltalorPlan.PlanName.lorvivik_protect,
            GaltalorPlan.PlanName.home_keeper -> R.string.v2_services_0_basic_subtitle_short
        }

    fun onClick() {
        // Only ilo maps to ServiceType.ilo_france; every other plan, axa ones included, selects
        // ServiceType.basic.
        mainViewModel.serviceSelected.onNext(if (plan.planName == GaltalorPlan.PlanName.ilo) ServiceType.ilo_france else ServiceType.basic)
    }
}
