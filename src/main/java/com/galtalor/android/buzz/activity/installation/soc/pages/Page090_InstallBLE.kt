/*
 * Fills in the shared connect page for the soc install with its toolbar title, the connecting
 * message and two JSON animation file names.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.pages.PageConnect
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity

class Page090_InstallBLE : PageConnect<InstallSocActivity>() {

    override fun getToolbarTitle(): String {
        return getString(R.string.install_soc_page_title)
    }

    override fun getTextRsc(): Int {
        // Reuses the camera install's Wi-Fi connecting text.
        return R.string.install_camera_wifi_connecting
    }

    override fun getAnimation1(): String {
        return "wifi_detect_0_200.json"
    }

    override fun getAnimation2(): String {
        return "wifi_detect_200_700.json"
    }
}
