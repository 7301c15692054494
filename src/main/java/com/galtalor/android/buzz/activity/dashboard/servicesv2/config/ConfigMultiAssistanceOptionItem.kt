/*
 * Row model for the options section of the config list. init shows a warning when the current site
 * lacks address details and picks the bottom info text by service type. Address and comment taps
 * are pushed onto the activity view model's option-clicked stream. Before init runs, the warning
 * stays hidden and the on-site intervention text shows.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.lorvivik.protect.sdk.LorvivikProtect

class ConfigMultiAssistanceOptionItem(private val mainViewModel: ConfigMultiAssistanceActivityViewModel) : ConfigMultiAssistanceItem() {
    val warningVisibility = ObservableInt(View.GONE)
    val textInfo= ObservableInt(R.string.v2_services_on_site_intervention_config_btm_info)

    fun init(){
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {
            init(null, site, null)
            // A null or empty value in any one of country, city, zip code or first address line
            // shows the warning. For example, a site with a city but no zip code shows it.
            if (site.country.isNullOrEmpty() || site.city.isNullOrEmpty() || site.zipCode.isNullOrEmpty() || site.address1.isNullOrEmpty()) {
                warningVisibility.set(View.VISIBLE)
            } else {
                warningVisibility.set(View.GONE)
            }
        } else {
            // With no current site there is nothing to check, so no warning appears.
            warningVisibility.set(View.GONE)
        }

        // On-site intervention with monitoring gets the professional intervention bottom info
        // text; every other service type falls back to the on-site intervention text.
        when (mainViewModel.serviceType) {
            ServiceType.on_site_intervention_and_monitoring -> {
                textInfo.set(R.string.v2_services_professional_intervention_config_btm_info)
            }
            else -> {
                textInfo.set(R.string.v2_services_on_site_intervention_config_btm_info)
            }
        }

    }
    fun onAddressClick(){
        // The reaction to the tap happens wherever that shared stream is observed.
        mainViewModel.getOptionClicked().onNext(OptionType.EditAddress)
    }

    fun onCommentClick(){
        mainViewModel.getOptionClicked().onNext(OptionType.Comment)
    }
}
