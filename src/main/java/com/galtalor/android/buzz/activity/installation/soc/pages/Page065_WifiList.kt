/*
 * Shows the socket install flow's Wi-Fi scan results in the shared PageWifiList UI. It supplies
 * the toolbar title and refills the list from wifiScanList on every state update, with no refresh
 * handling of its own.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiList

class Page065_WifiList : PageWifiList<InstallSocActivity>(), InstallStateListener<InstallSocState> {

	override val title: String
		get() = getString(R.string.install_soc_page_title)

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onStateChanged(newState: InstallSocState) {
		fillWifiList(newState.wifiScanList)
	}
}
