/*
 * Sets up the shared connecting page for the camera's Wi-Fi connection step. It gives the
 * connecting message, the toolbar title and two animation asset names, and PageConnect builds the
 * screen from these values.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.common.pages.PageConnect

class Page085_Install : PageConnect<InstallCameraActivity>() {

    override fun getTextRsc(): Int {
        return R.string.install_camera_wifi_connecting
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.install_camera_page_title)
    }

    override fun getAnimation1(): String {
        return "wifi_detect_0_200.json"
    }

    override fun getAnimation2(): String {
        // The second asset differs from the Bluetooth page's, and each subclass picks its own
        // pair.
        return "wifi_detect_200_700.json"
    }

}
