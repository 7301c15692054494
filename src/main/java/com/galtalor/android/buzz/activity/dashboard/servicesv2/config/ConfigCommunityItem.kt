/*
 * Row for the family/friend or neighbour option, with the label chosen by the flag given to init.
 * Clicks pass that flag to the activity view model's changeConfig.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class ConfigCommunityItem(val mainViewModel: ConfigMultiAssistanceActivityViewModel) : ConfigMultiAssistanceItem() {
    val text = ObservableInt(R.string.v2_services_on_site_intervention_config_family_friend)
    /**
     * Starts false and changes only through onSwitchChecked; init does not read it from the site.
     */
    val isChecked: ObservableBoolean = ObservableBoolean(false)
    private var neighbor = false
    fun init(currentSite: LorvivikProtectSite, isNeighbor: Boolean) {
        super.init(null, currentSite, null)
        neighbor = isNeighbor
        text.set(if (neighbor) R.string.v2_services_on_site_intervention_config_neighbor else R.string.v2_services_on_site_intervention_config_family_friend)
    }

    fun onClick() {
        mainViewModel.changeConfig(neighbor)
    }

    fun onSwitchChecked(isChecked: Boolean) {
        this.isChecked.set(isChecked)
    }
}
