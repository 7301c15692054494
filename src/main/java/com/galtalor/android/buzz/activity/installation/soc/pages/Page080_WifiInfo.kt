/*
 * Wi-Fi info page of the soc install flow, which gives the base page its help link and its 5 GHz
 * choice.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiInfo

/**
 * Ceci est la page d'info du Wifi
 */
class Page080_WifiInfo : PageWifiInfo<InstallSocActivity>() {
    override fun getWarningLink(): String {
        return resources.getString(R.string.install_soc_error_no_wifi_help_link)
    }

    /**
     * This always returns false, so the 5 GHz warning is off for this flow.
     */
    override fun show5GhzWarning(): Boolean {
        return false
    }
}
