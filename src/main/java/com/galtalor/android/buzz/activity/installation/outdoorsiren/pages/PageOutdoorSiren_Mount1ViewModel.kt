/*
 * Holds the observable resource ids for the outdoor siren mounting advice page: two pictograms, a
 * range advice text and two test identifiers. Every field starts with a default in its
 * initializer, and init then adjusts them from the site passed by the fragment. The siren
 * pictogram is replaced with a variant when the metric system is not in use. The master pictogram
 * and range text are chosen by the master device's definition id.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class PageOutdoorSiren_Mount1ViewModel() : LorvivikViewModel(TAG) {

    val pictoMasterDevice: ObservableInt = ObservableInt(R.drawable.outdoor_siren_gt_radio_lost_link)
    val pictoMountSiren: ObservableInt = ObservableInt(R.drawable.installoutdoorsiren_mountingadvice_ok)
    val adviceRangeForMaster: ObservableInt = ObservableInt(R.string.outdoorsiren_installation_moutingadvice_range)
    /**
     * Each test identifier wraps a string resource id in a LorvivikViewTestIdentifier and is not
     * changed by init.
     */
    val testIdentifier1=ObservableField<LorvivikViewTestIdentifier>(LorvivikViewTestIdentifier(   R.string.mountingAdvice_outdoorSiren_placing_radio_illustration))
    val testIdentifier2=ObservableField<LorvivikViewTestIdentifier>(LorvivikViewTestIdentifier(   R.string.mountingAdvice_outdoorSiren_placing_mounting_height_illustration))
    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        // Metric users keep the default drawable from the initializer; only the non-metric branch
        // swaps it.
        if(!Utils.isUsingMetricSystem())
        {
            pictoMountSiren.set(R.drawable.installoutdoorsiren_mountingadvice_ok_us)
        }
        // Read through getCurrentSite() after super.init, not from the site parameter directly.
        val masterDevice = getCurrentSite()?.masterDevice
        // A null master device, definition or id falls to else, which writes the defaults back, so
        // a re-init after a site change also resets earlier choices. For example, "mss_aio_1" sets
        // the "one" pictogram and range text.
        when (masterDevice?.deviceDefinition?.deviceDefinitionId) {
            "LinkPremium" -> {
                pictoMasterDevice.set(R.drawable.outdoor_siren_gt_radio_lost_link_advanced)
                adviceRangeForMaster.set(R.string.outdoorsiren_install_moutingadvice_link_advanced)
            }
            "mss_aio_1" -> {
                pictoMasterDevice.set(R.drawable.outdoor_siren_gt_radio_lost_one)
                adviceRangeForMaster.set(R.string.outdoorsiren_install_moutingadvice_range_one)
            }
            else -> {
                adviceRangeForMaster.set(R.string.outdoorsiren_installation_moutingadvice_range)
                pictoMasterDevice.set(R.drawable.outdoor_siren_gt_radio_lost_link)
            }
        }
    }

    companion object {
        const val TAG: String = "PageOutdoorSiren_Mount1ViewModel"
    }

}
