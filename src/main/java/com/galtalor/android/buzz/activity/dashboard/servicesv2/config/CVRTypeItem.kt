/*
 * Row model for one recording-plan choice in the CVR configuration list: cvr_7 gets the 7-day icon
 * and text, every other ServiceType the 30-day ones.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType

class CVRTypeItem(private val mainViewModel: ConfigCVRActivityViewModel,
                  private val cvrType: ServiceType,
                  private val checked: Boolean): ConfigCVRItem(){

    val icon get() = if (cvrType == ServiceType.cvr_7) R.drawable.ic_services_cvr_7d else R.drawable.ic_services_cvr_30d

    val text get() = if (cvrType == ServiceType.cvr_7) R.string.v2_services_cvr_plan_7days else R.string.v2_services_cvr_plan_30days

    val isChecked get() = checked

    /**
     * Tapping the already checked plan does nothing; only an unchecked row asks the view model to
     * switch type.
     */
    fun onClick() {
        if (!checked)
            mainViewModel.changeCvrType(cvrType)
    }
}
