/*
 * Lists Wi-Fi networks obtained over Bluetooth for the socket install flow, reusing the list UI
 * from PageWifiBLEList. Pulling to refresh posts "wifi.refresh.list". The spinner then stops
 * either when the next state update arrives or after ten seconds, whichever comes first.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiBLEList
import kotlin.time.Duration.Companion.seconds
import org.greenrobot.eventbus.EventBus

class Page060_WifiListBLE : PageWifiBLEList<InstallSocActivity>(), InstallStateListener<InstallSocState> {

	override val title: String
		get() = getString(R.string.install_soc_page_title)

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireView().findViewById<SwipeRefreshLayout> (R.id.swipe_refresh).setOnRefreshListener {
			EventBus.getDefault().post(InstallEvent("wifi.refresh.list"))
			// The delayed check is a fallback so the spinner stops even if no state update arrives
			// within ten seconds.
			Handler(Looper.getMainLooper()).postDelayed({
				// isVisible is checked first because requireView() would throw if the view has
				// been destroyed before the delay ends.
				if (isVisible) {
					if (requireView().findViewById<SwipeRefreshLayout> (R.id.swipe_refresh) != null && requireView().findViewById<SwipeRefreshLayout> (R.id.swipe_refresh).isRefreshing) {
						requireView().findViewById<SwipeRefreshLayout> (R.id.swipe_refresh)?.isRefreshing = false
					}
				}
			}, 10.seconds.inWholeMilliseconds)
		}
	}

	override fun onStateChanged(newState: InstallSocState) {
		// The parent's list is refilled on every state update, and any refresh in progress is then
		// ended.
		fillWifiList(newState.wifiScanBLEList)
		if (view?.findViewById<SwipeRefreshLayout> (R.id.swipe_refresh) != null && view?.findViewById<SwipeRefreshLayout> (R.id.swipe_refresh)?.isRefreshing == true) {
			view?.findViewById<SwipeRefreshLayout> (R.id.swipe_refresh)?.isRefreshing = false
		}
	}

}
