/*
 * Header row item whose centre block and top text depend on the service type's ordinal; it carries
 * no site or other data.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType

class ConfigCommunityHeaderItem : ConfigMultiAssistanceItem() {
    val centerVisibility = ObservableInt(View.GONE)
    val textTopInfo = ObservableInt(R.string.v2_services_on_site_intervention_config_top_info)

    fun init(serviceType: ServiceType) {
        super.init(null, null, null)
        // Service types are matched by their position in ServiceType
        when(serviceType.ordinal) {
            5 -> {
                centerVisibility.set(View.VISIBLE)
                textTopInfo.set(R.string.v2_services_on_site_intervention_config_top_info)
            }
            7 -> {
                centerVisibility.set(View.VISIBLE)
                textTopInfo.set(R.string.v2_services_professional_intervention_config_top_info)
            }
            else -> centerVisibility.set(View.GONE)
        }
    }
}
