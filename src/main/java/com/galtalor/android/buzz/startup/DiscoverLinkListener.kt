package com.galtalor.android.buzz.startup

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.view.View

import com.galtalor.android.buzz.R

/**
 * Listener managing the Discover Links
 */
class DiscoverLinkListener(
	/**
	 * Internal identifier for this listener, meaning the associated link
	 */
	private val index: Int,
	
	/**
	 * Activity owning this listener (for context usage)
	 */
	private val activity: DiscoverActivity
) : View.OnClickListener {
	/**
	 * Handle the click on the associated link
	 */
	override fun onClick(v: View) {
		// Index values 0 to 4 must match the order used when the blocks are bound in
		// DiscoverActivity; any other index throws.
		when (index) {
			0 -> activity.startActivity(Intent(ACTION_VIEW, Uri.parse(activity.getString(R.string.start_page_discover_sp_discoverHomeAlarmAdvanced_url))))
			1 -> activity.startActivity(Intent(ACTION_VIEW, Uri.parse(activity.getString(R.string.start_page_discover_sp_discoverHomeAlarm_url))))
			2 -> activity.startActivity(Intent(ACTION_VIEW, Uri.parse(activity.getString(R.string.start_page_discover_sp_discoverOne_url))))
			3 -> activity.startActivity(Intent(ACTION_VIEW, Uri.parse(activity.getString(R.string.start_page_discover_sp_discoverCamera_url))))
			4 -> activity.startActivity(Intent(ACTION_VIEW, Uri.parse(activity.getString(R.string.cameraTab_SOC_link))))
			else -> throw NullPointerException()
		}
	}
}
