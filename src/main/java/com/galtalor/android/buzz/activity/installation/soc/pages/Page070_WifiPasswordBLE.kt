/*
 * Wi-Fi password page of the soc install flow for the BLE path. It reuses the generic BLE password
 * page and only supplies the toolbar title and the name of the network chosen earlier.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.util.Base64

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiPasswordBLE

import java.nio.charset.StandardCharsets

class Page070_WifiPasswordBLE : PageWifiPasswordBLE<InstallSocActivity>(), InstallStateListener<InstallSocState> {
    override fun getTitle(): String {
        return getString(R.string.install_soc_page_title)
    }

    override fun onStateChanged(newState: InstallSocState) {
        newState.selectedWifi?.run {
            val name = try {
                // The ssid is stored as Base64 without line wraps. When decoding throws, the catch
                // shows the raw ssid instead.
                String(Base64.decode(this.ssid, Base64.NO_WRAP), StandardCharsets.UTF_8)
            } catch (e: Exception) {
                this.ssid
            }
            setWifiTitle(name)
        }
    }
}
