/*
 * Holds the observable fields shown by the basic-plan cart row and fills them from a GaltalorPlan.
 * The fields start with generic basic-plan values. init overwrites the icon, name and subtitle
 * based on the plan name, and then either writes a formatted price or hides the price. Each field
 * is observable, so the bound row picks up changes made by init.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.model.GaltalorPlan

class ServiceBasicCartBlockModel : ServiceCartBlockModel() {
    val picto: ObservableInt = ObservableInt(R.drawable.ic_services_basic_activated)
    val name: ObservableInt = ObservableInt(R.string.v2_services_0_basic_name)
    val desc: ObservableInt = ObservableInt(R.string.v2_services_0_basic_subtitle_short)
    /**
     * Typed Any because it holds either a string resource id, as here and in init's fallback, or
     * whatever CommonHelpers.setFormattedPrice writes into it.
     */
    val price: ObservableField<Any> = ObservableField(R.string.v2_services_base_included)
    /**
     * init only ever sets this to GONE; a new instance starts VISIBLE and nothing here sets it
     * back.
     */
    val priceVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    fun init(plan: GaltalorPlan) {
        // The default activated icon is always replaced: five listed plan names get
        // ic_services_basic, and every other plan, unknown ones included, gets ic_services_axa.
        picto.set(
            when (plan.planName) {
                GaltalorPlan.PlanName.lorvivik_protect,
                GaltalorPlan.PlanName.leroy_merlin,
                GaltalorPlan.PlanName.home_keeper,
                GaltalorPlan.PlanName.ilo,
                GaltalorPlan.PlanName.toon -> R.drawable.ic_services_basic
                else -> R.drawable.ic_services_axa
            }
        )

        // Six plan names get their own name string; any other plan gets the generic basic name,
        // the same resource as the initial value.
        name.set(
            when (plan.planName) {
                GaltalorPlan.PlanName.axa_france_individual -> R.string.v2_services_6_axa_ind_name
                GaltalorPlan.PlanName.axa_france_professional -> R.string.v2_services_7_axa_pro_name
                GaltalorPlan.PlanName.leroy_merlin -> R.string.v2_services_9_lm_basic_name
                GaltalorPlan.PlanName.ilo -> R.string.v2_services_12_ilo_basic_name
                GaltalorPlan.PlanName.axa_italy -> R.string.v2_services_10_axa_it_basic_name
                GaltalorPlan.PlanName.toon -> R.string.v2_services_11_toon_basic_name
                else -> R.string.v2_services_0_basic_name
            }
        )

        // Follows the same six-way mapping as the name, falling back to the generic short
        // subtitle.
        desc.set(
            when (plan.planName) {
                GaltalorPlan.PlanName.axa_france_individual -> R.string.v2_services_6_axa_ind_subtitle_short
                GaltalorPlan.PlanName.axa_france_professional -> R.string.v2_services_7_axa_pro_subtitle_short
                GaltalorPlan.PlanName.leroy_merlin -> R.string.v2_services_9_lm_basic_subtitle_short
                GaltalorPlan.PlanName.ilo -> R.string.v2_services_12_ilo_basic_subtitle_short
                GaltalorPlan.PlanName.axa_italy -> R.string.v2_services_10_axa_it_basic_subtitle_short
                GaltalorPlan.PlanName.toon -> R.string.v2_services_11_toon_basic_subtitle_short
                else -> R.string.v2_services_0_basic_subtitle_short
            }
        )

        // For the six plans with a dedicated name, the price comes from that plan's own
        // sub-object, converted to Float. If the sub-object or its price is null, the elvis gives
        // 0f, so a plan whose matching sub-object is missing is still formatted with a price of 0.
        when (plan.planName) {
            GaltalorPlan.PlanName.axa_france_individual -> CommonHelpers.setFormattedPrice(
                plan,
                plan.axaIndividual?.price?.toFloat() ?: 0f,
                price
            )
            GaltalorPlan.PlanName.axa_france_professional -> CommonHelpers.setFormattedPrice(
                plan,
                plan.axaProfessional?.price?.toFloat() ?: 0f,
                price
            )
            GaltalorPlan.PlanName.leroy_merlin -> CommonHelpers.setFormattedPrice(
                plan,
                plan.leroyMerlin?.price?.toFloat() ?: 0f,
                price
            )
            GaltalorPlan.PlanName.ilo -> CommonHelpers.setFormattedPrice(
                plan,
                plan.iloFrance?.price?.toFloat() ?: 0f,
                price
            )
            GaltalorPlan.PlanName.axa_italy -> CommonHelpers.setFormattedPrice(
                plan,
                plan.axaItaly?.price?.toFloat() ?: 0f,
                price
            )
            GaltalorPlan.PlanName.toon -> CommonHelpers.setFormattedPrice(
                plan,
                plan.toonNetherlands?.price?.toFloat() ?: 0f,
                price
            )
            else -> {
                // Plans with no priced sub-object hide the price and reset it to the included
                // label.
                priceVisibility.set(View.GONE)
                price.set(R.string.v2_services_base_included)
            }

        }
    }
}
