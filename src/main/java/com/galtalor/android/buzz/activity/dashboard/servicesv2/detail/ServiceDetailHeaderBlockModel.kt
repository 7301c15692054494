/*
 * Picks the illustration shown at the top of a service detail screen and publishes it as an
 * observable drawable id for data binding. init maps the service type to a drawable. The plan name
 * matters only for the basic type, and the bundle type only for ilo_france. Every other type falls
 * back to the monitoring illustration, which is also the value before init runs.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.sdk.model.BundleType
import com.lorvivik.protect.sdk.model.GaltalorPlan.PlanName

class ServiceDetailHeaderBlockModel : ServiceDetailBlockModel() {

    /**
     * Starts on the monitoring illustration, so a binding that renders before init still shows an
     * image.
     */
    val img: ObservableInt = ObservableInt(R.drawable.illustration_service_monitoring)

    fun init(type: ServiceType, planName: PlanName, bundleType: BundleType) {
        val drawableId = when (type) {
            ServiceType.internet_backup_lora, ServiceType.internet_backup_sms -> R.drawable.illustration_service_lora

            ServiceType.internet_backup_gsm, ServiceType.link_over_gsm -> R.drawable.illustration_service_gsm

            ServiceType.on_site_intervention -> R.drawable.illustration_service_on_site_intervention

            // This inner when has no else branch and is used as a value, so it must cover every
            // PlanName. A new plan will not compile until it is mapped here.
            ServiceType.basic -> when (planName) {
                PlanName.lorvivik_protect, PlanName.leroy_merlin, PlanName.home_keeper, PlanName.ilo, PlanName.axa_italy,
                PlanName.toon -> R.drawable.illustration_service_basic
                PlanName.axa_france_individual, PlanName.axa_france_professional -> R.drawable.illustration_service_axa_promium
            }

            ServiceType.cvr, ServiceType.cvr_7, ServiceType.cvr_30, ServiceType.toon -> R.drawable.illustration_service_cvr

            ServiceType.ilo_france -> {
                // A flat bundle gets the helper's flat drawable; any other bundle type gets the
                // house drawable.
                if (bundleType == BundleType.flat) ResourcesHelper().getDrawableFlat()
                else ResourcesHelper().getDrawableHouse()
            }
            else -> R.drawable.illustration_service_monitoring
        }
        img.set(drawableId)
    }
}
