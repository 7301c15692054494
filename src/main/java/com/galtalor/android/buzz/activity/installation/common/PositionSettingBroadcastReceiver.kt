/*
 * Relays location provider changes to the one listener given to setListener; other actions are
 * ignored, and with no listener nothing happens. No state is passed, so the listener must query
 * the setting itself.
 */
package com.galtalor.android.buzz.activity.installation.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

/**
 * Tells the listener each time a location provider is switched on or off.
 */
class PositionSettingBroadcastReceiver : BroadcastReceiver() {

    private var listener: PositionSettingBroadcastListener? = null

    fun setListener(listener: PositionSettingBroadcastListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
            listener?.onPositionSettingChanged()
        }
    }
}
