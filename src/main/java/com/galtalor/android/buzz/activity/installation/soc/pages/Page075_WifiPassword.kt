/*
 * Wi-Fi password page of the soc install flow for the non-BLE path, which supplies the toolbar
 * title and shows the selected network's name on each state change.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiPassword

class Page075_WifiPassword : PageWifiPassword<InstallSocActivity>(), InstallStateListener<InstallSocState> {
    override fun getTitle(): String {
        return getString(R.string.install_soc_page_title)
    }

    override fun onStateChanged(newState: InstallSocState) {
        newState.selectedWifi?.run {
            // The name is shown as stored, without the Base64 decoding the BLE page applies.
            setWifiTitle(this.ssid)
        }
    }
}
