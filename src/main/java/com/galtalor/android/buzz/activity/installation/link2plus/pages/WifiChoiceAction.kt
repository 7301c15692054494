/*
 * Wraps a Wi-Fi choice in the install flow as a no-argument callable. Mode 0 posts the
 * add-new-network event; mode 1 logs a cellular-data analytics event and then posts the GSM
 * selection event.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import org.greenrobot.eventbus.EventBus

class WifiChoiceAction(private val mode: Int) : () -> Unit {

    companion object {

        val addNewWifi = WifiChoiceAction(0)
        val selectGsmWifi = WifiChoiceAction(1)
    }

    override fun invoke() {
        // Any other mode throws, so only the companion instances are usable.
        when (mode) {
            0 -> {
                EventBus.getDefault().post(InstallEvent("wifi.add.new"))
            }

            1 -> {
                AnalyticsHub.instance.event(R.string.Btn_LinkAdv_CellularData)
                EventBus.getDefault().post(InstallEvent("wifi.gsm.select"))
            }

            else -> {
                throw NullPointerException()
            }
        }
    }
}
