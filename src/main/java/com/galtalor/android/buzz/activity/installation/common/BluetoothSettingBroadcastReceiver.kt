package com.galtalor.android.buzz.activity.installation.common

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Tells the listener the new Bluetooth state each time Bluetooth is switched on or off.
 */
class BluetoothSettingBroadcastReceiver : BroadcastReceiver() {

    /**
     * While this is null, broadcasts are dropped.
     */
    private var listener: BluetoothSettingBroadcastListener? = null

    fun setListener(listener: BluetoothSettingBroadcastListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            // The state can be STATE_OFF, STATE_TURNING_ON, STATE_ON or STATE_TURNING_OFF. ERROR
            // (Integer.MIN_VALUE) is passed when the extra is missing, so the listener must cope
            // with all of these.
            listener?.onBluetoothSettingChanged(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR))
        }
    }
}
