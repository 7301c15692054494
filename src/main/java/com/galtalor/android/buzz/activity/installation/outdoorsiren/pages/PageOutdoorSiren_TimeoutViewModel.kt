/*
 * Supplies the failure-details string id for the outdoor siren timeout page. It is chosen in init
 * from the master device's definition id of the current site, with the generic text as the
 * default.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class PageOutdoorSiren_TimeoutViewModel() : LorvivikViewModel(
    TAG
) {


    val timeoutFailureForMaster: ObservableInt = ObservableInt(R.string.outdoorsiren_installation_failure_details)
    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        val deviceDefinition = getCurrentSite()?.masterDevice?.deviceDefinition
        // With no definition, this block leaves the field unchanged; with one, "mss_aio_1" gives
        // the "one" text and any other id gives the generic text.
        if (deviceDefinition != null) {
            when (deviceDefinition.deviceDefinitionId) {
                "mss_aio_1" -> {
                    timeoutFailureForMaster.set(R.string.outdoorsiren_installation_failure_details_one)
                }
                else -> {
                    timeoutFailureForMaster.set(R.string.outdoorsiren_installation_failure_details)
                }
            }
        }


        val masterDevice = getCurrentSite()?.masterDevice
        // This assignment always runs after the block above, so its result is what init leaves in
        // the field. "LinkPremium" gives link_advanced, "mss_aio_1" gives "one", and anything
        // else, including null, gives the generic text.
        timeoutFailureForMaster.set(
            when (masterDevice?.deviceDefinition?.deviceDefinitionId) {
                "LinkPremium" -> {
                    R.string.outdoorsiren_install_failure_details_link_advanced
                }
                "mss_aio_1" -> {
                    R.string.outdoorsiren_installation_failure_details_one
                }
                else -> {
                    R.string.outdoorsiren_installation_failure_details
                }

            }
        )
    }


        companion object {
        const val TAG: String = "PageOutdoorSiren_TimeoutViewModel"
    }

}
