/*
 * Renders a device row that passed its test with a tinted check icon. It adds a presence line only
 * for fobs linked to a user of the current site.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectFob

class ItemDeviceOk(device: LorvivikProtectDevice, section: ItemSection, diagnosisDisplay: DiagnosisDisplay) : ItemDevice(device, section, diagnosisDisplay) {
    /**
     * Anything other than true, null included, maps to the not-here text.
     */
    fun isPresent(isPresent: Boolean?) = if (isPresent == true) R.string.diag_inLineAction_fobHere else R.string.diag_inLineAction_fobNotHere

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        super.onBindViewHolder(holder)
        (holder as ItemDevice.ViewHolder).run {
            pic_status.visibility = View.VISIBLE
            pic_status.setImageResource(R.drawable.ic_mfa_ok)
            pic_status.setColorFilter(color_primary)
            // Hidden on every bind so a holder recycled from a fob row does not keep showing
            // presence; the block below shows it again only when the fob's user is found.
            container_status.visibility = View.GONE
            LorvivikProtect.getCurrentSite()?.let { site ->
                (device as? LorvivikProtectFob)?.let { fob ->
                    site.getUser(fob.settings?.global?.userId)?.let { user ->
                        text_status.apply {
                            visibility = View.VISIBLE
                            setTextColor(color_secondary)
                            setText(isPresent(user.isPresent))
                        }
                        container_status.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
