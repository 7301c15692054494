/*
 * Configures the shared connect page for the socket install flow by supplying the Bluetooth search
 * text, the toolbar title and two animation asset names, which the parent PageConnect page
 * consumes.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.pages.PageConnect
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity

class Page040_ScanBLE : PageConnect<InstallSocActivity>() {

	override fun getTextRsc(): Int = R.string.install_camera_bt_search

	override fun getToolbarTitle(): String = getString(R.string.install_soc_page_title)

	override fun getAnimation1(): String = "bluetooth_detect_0_200.json"

	override fun getAnimation2(): String = "bluetooth_detect_200_600.json"

	override fun onDestroyView() {
		super.onDestroyView()
	}

}
