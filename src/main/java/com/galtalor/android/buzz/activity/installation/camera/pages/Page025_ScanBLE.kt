/*
 * Sets up the shared connecting page for the camera's Bluetooth search. It gives the message
 * resource, the toolbar title and two animation asset file names, and PageConnect uses these
 * values to fill its screen.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.common.pages.PageConnect

class Page025_ScanBLE : PageConnect<InstallCameraActivity>() {

    override fun getTextRsc(): Int {
        return R.string.install_camera_bt_search
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.install_camera_page_title)
    }

    override fun getAnimation1(): String {
        // Plain asset file names with no path, so PageConnect has to resolve them itself.
        return "bluetooth_detect_0_200.json"
    }

    override fun getAnimation2(): String {
        return "bluetooth_detect_200_600.json"
    }

}
