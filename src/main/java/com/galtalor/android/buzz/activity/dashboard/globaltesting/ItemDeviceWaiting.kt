/*
 * Renders a device row still waiting for its test result. Once testing has started, the row tells
 * the user what to do, and tapping it opens the matching action screen.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.content.Intent
import android.view.View

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.TestModeSmokeDetectorActivity
import com.lorvivik.protect.sdk.model.LorvivikKeypad
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectPir
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.LorvivikProtectTag

class ItemDeviceWaiting(device: LorvivikProtectDevice, section: ItemSection, diagnosisDisplay: DiagnosisDisplay) : ItemDevice(device, section, diagnosisDisplay) {
    /**
     * Pir, tag, keypad and smoke detector each get their own action text. Any other device gets
     * the generic text, which bind uses to tell actionable rows apart.
     */
    @StringRes
    private fun getActionText(): Int {
        return when (device) {
            is LorvivikProtectPir   -> R.string.diag_inLineAction_pir
            is LorvivikProtectTag   -> R.string.diag_inLineAction_tag
            is LorvivikKeypad       -> R.string.diag_action_keypad
            is LorvivikProtectSmokeDetector -> R.string.smokedetector_diag_need_action
            else                 -> R.string.diag_inLineAction_other
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        super.onBindViewHolder(holder)
        (holder as ItemDevice.ViewHolder).run {
            if (device.isTestingStarted) {
                pic_red_indicator.visibility = View.VISIBLE
                text_status.setTextColor(color_secondary)
                text_status.setText(getActionText())
                // Rows with the generic text get no chevron and no pulsing indicator, matching
                // onClick, which has no branch for those devices.
                when (getActionText()) {
                    R.string.diag_inLineAction_other -> pic_red_indicator.clearAnimation()
                    else                             -> {
                        itemView.isClickable = true
                        pic_chevron.visibility = View.VISIBLE
                        pic_red_indicator.startAnimation(pulseAnimation)
                    }
                }
            } else {
                // Clearing the animation as well as hiding the view keeps a recycled holder from
                // carrying on a pulse from an earlier row.
                pic_red_indicator.clearAnimation()
                pic_red_indicator.visibility = View.GONE
            }
            // Shown in both cases, so the adapter's progress updates, which only touch visible
            // progress views, can reach it.
            progress.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing unless the context is a LorvivikAbstractActivity. Pir, tag and keypad swap in a
     * need-action fragment, and a smoke detector starts the test-mode activity with its id under
     * DEVICE_ID.
     */
    override fun onClick(view: View) {
        (view.context as? LorvivikAbstractActivity)?.let { context ->
            when (device) {
                is LorvivikProtectPir   -> context.changeFragment(NeedActionPirFragment.getInstance(device.deviceId))
                is LorvivikProtectTag   -> context.changeFragment(NeedActionTagFragment.getInstance(device.deviceId))
                is LorvivikKeypad       -> context.changeFragment(NeedActionKeypadFragment.getInstance(device.deviceId))
                is LorvivikProtectSmokeDetector -> context.startActivity(Intent(context, TestModeSmokeDetectorActivity::class.java).apply {
                    putExtra("DEVICE_ID", device.deviceId)
                })
            }
        }
    }
}
