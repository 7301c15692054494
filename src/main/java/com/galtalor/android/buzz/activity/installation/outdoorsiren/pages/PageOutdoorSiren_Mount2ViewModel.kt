/*
 * Supplies the test-mode description string id for the outdoor siren page, based on the current
 * site's master device. It starts with the generic flash text, and init replaces it with the text
 * matching the device definition id.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class PageOutdoorSiren_Mount2ViewModel() : LorvivikViewModel(
    TAG
) {

    val descTestModeForMaster: ObservableInt = ObservableInt(R.string.outdoorsiren_installation_testmode_flash)


    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        val masterDevice = getCurrentSite()?.masterDevice

        // A when expression yields the id in one set call, for example "LinkPremium" gives the
        // link_advanced text. A null device, definition or unknown id gives the generic text.
        descTestModeForMaster.set(
            when (masterDevice?.deviceDefinition?.deviceDefinitionId) {
            "LinkPremium" -> {
                R.string.outdoorsiren_install_testmode_flash_link_advanced
            }
            "mss_aio_1" -> {
                R.string.outdoorsiren_installation_testmode_flash_one
            }
            else -> {
                R.string.outdoorsiren_installation_testmode_flash
            }

        }
        )
    }

        companion object {
        const val TAG: String = "PageOutdoorSiren_Mount2ViewModel"
    }

}
