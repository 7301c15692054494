/*
 * Renders a device row whose diagnosis has a default as a tappable warning. On tap it routes to a
 * screen chosen from the device type and its status.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.ErrorSmokeDetectorActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.State
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetectorRole
import com.lorvivik.protect.sdk.model.device.hkp.HkpDevice

class ItemDeviceDefault(device: LorvivikProtectDevice, section: ItemSection, diagnosisDisplay: DiagnosisDisplay) :
        ItemDevice(device, section, diagnosisDisplay) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        super.onBindViewHolder(holder)
        (holder as ItemDevice.ViewHolder).run {
            itemView.isClickable = true
            pic_chevron.visibility = View.VISIBLE
            pic_chevron.imageTintList = ContextCompat.getColorStateList(itemView.context, R.color.text_slate_grey_pressed_primary)
            pic_status.visibility = View.VISIBLE
            pic_status.setImageResource(R.drawable.warning2)
            text_status.setTextColor(color_red)
            // message is a string resource id; when it is null, the status text is set to null.
            text_status.text = diagnosisDisplay.message?.let { itemView.context.getString(it) }
        }
    }

    override fun onClick(view: View) {
        // Smoke detectors open an activity. Other devices swap in a fragment, which happens only
        // when the view context is a LorvivikAbstractActivity. Hkp devices also pass the cloud
        // message and the resolved local message, while others pass only the id.
        if (device is LorvivikProtectSmokeDetector) {
            // The checks run in order and the first match wins, so a detector with both low
            // battery and a poor signal gets DiagBattery. DiagSlaveReplace also covers a
            // coordinator with neither a chamber error nor a mainboard error.
            val state = when {
                device.status.isLowBattery -> State.DiagBattery
                device.status.isPoorSignal -> State.DiagWeakRadio
                device.status.spSmokeDetectorRole == LorvivikProtectSmokeDetectorRole.coordinator
                        && (device.status.spSmokeDetectorErrorChamber || device.status.spSmokeDetectorErrorMainboard) -> State.DiagMasterReplace
                else                       -> State.DiagSlaveReplace
            }
            // The chosen state travels under the extra key State.
            view.context.startActivity(Intent(view.context, ErrorSmokeDetectorActivity::class.java).apply { putExtra("State", state) })
        } else {
            (view.context as? LorvivikAbstractActivity)?.let { activity ->
                activity.changeFragment(when (device) {
                    is HkpDevice -> HkpTroubleshootingFragment.getInstance(device.deviceId, diagnosisDisplay.messageCloud, diagnosisDisplay.message?.let { view.context.getString(it) })
                    else         -> TroubleshootingFragment.getInstance(device.deviceId)
                })
            }
        }
    }
}
