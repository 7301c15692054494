/*
 * Builds a RecyclerView list of night-mode switches, one row per device of a site plus an optional
 * siren-section row at the end. refresh() refills the device list group by group and reads the
 * gateway's indoor-siren flag; the adapter then binds ItemViewHolder rows by index and a
 * SirenViewHolder for the last position. Toggles go out through OnSwitchListener or
 * OnSirensSwitchListener, and only when the new state differs from what the model holds. The list
 * starts empty, so device rows appear only after refresh().
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationRecyclerView
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.common.QuietSwitchCompat
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSic
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.device.hkp.HkpDevice
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetector
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetector
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenOutdoor

internal class HkpNightModeRecyclerView {

    internal interface OnSwitchListener {
        fun onSwitch(device: LorvivikProtectDevice, enabled: Boolean)
    }

    /**
     * Shared base type, so that the adapter can return either row kind from onCreateViewHolder.
     */
    internal open class AbstractItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The constructor's currentSite is only used to decide whether the siren row is shown; the
     * devices listed come from the site passed to refresh().
     */
    internal class HkpNightModeAdapter(private val onDeviceSwitchListener: OnSwitchListener, private val onSirensSwitchListener: OnSirensSwitchListener, private val currentSite: LorvivikProtectSite) : RecyclerView.Adapter<AbstractItemViewHolder>() {

        private val displayedItems: MutableList<LorvivikProtectDevice> = mutableListOf()
        /**
         * Starts true and is replaced on each refresh().
         */
        private var sirenSectionSwitchOn: Boolean = true

        private fun addDevicesOfClass(output: MutableList<LorvivikProtectDevice>, currentSite: LorvivikProtectSite, deviceClass: Class<out LorvivikProtectDevice>) {
            // apply returns the same list, so each call re-sorts the site's own device list in
            // place by label; filter then appends the matches of deviceClass in that label order.
            output += currentSite.devices.apply { sortWith(LorvivikProtectDevice.COMPARATOR_LABEL_ASC) }.filter(deviceClass::isInstance)
        }

        /**
         * The siren row needs both an outdoor siren or Soc on the site and at least one device
         * with partial behaviour or night mode enabled; it is re-evaluated on every call.
         */
        private fun shouldShowSirenSection() = currentSite.devices.any { it is HkpSirenOutdoor || it is LorvivikProtectSoc }
                && currentSite.devices.any {
            ((it is HkpDevice && it.behavior.partial.enabled)
                    || it.settings.global.isNightModeEnabled)
        }

        override fun getItemCount(): Int =
                displayedItems.size + if (shouldShowSirenSection()) 1 else 0

        override fun getItemViewType(position: Int): Int =
                if (shouldShowSirenSection() && position == itemCount - 1) {
                    SIRENS_SECTION_VIEW_TYPE
                } else {
                    super.getItemViewType(position)
                }

        /**
         * The order of the calls below sets the row order: Sic, cameras, all-in-one, Soc, motion
         * detectors, then entry detectors, each group sorted by label.
         */
        fun refresh(currentSite: LorvivikProtectSite) {

            displayedItems.clear()

            addDevicesOfClass(displayedItems, currentSite, LorvivikProtectSic::class.java)
            addDevicesOfClass(displayedItems, currentSite, LorvivikProtectCamera::class.java)
            addDevicesOfClass(displayedItems, currentSite, LorvivikProtectAllInOne::class.java)
            addDevicesOfClass(displayedItems, currentSite, LorvivikProtectSoc::class.java)
            addDevicesOfClass(displayedItems, currentSite, HkpMotionDetector::class.java)
            addDevicesOfClass(displayedItems, currentSite, HkpEntryDetector::class.java)

            // The switch reads on unless indoor sirens are explicitly enabled on outdoor detection,
            // so a missing HkpGateway, a null behavior and false all give on.
            sirenSectionSwitchOn = currentSite.devices.firstOrNull { it is HkpGateway }?.behavior?.partial?.indoorSirenEnabledOnOutdoorDetection != true

            // Any row may change, so the whole list is rebound.
            notifyDataSetChanged()
        }

        /**
         * Device rows index displayedItems directly by position, which holds because the siren
         * row, when present, only takes the last index.
         */
        override fun onBindViewHolder(holder: AbstractItemViewHolder, position: Int) {

            (holder as? SirenViewHolder)?.onBindViewHolder(sirenSectionSwitchOn)

            (holder as? ItemViewHolder)?.onBindViewHolder(displayedItems[position])

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractItemViewHolder =
                if (viewType == SIRENS_SECTION_VIEW_TYPE && shouldShowSirenSection()) {
                    SirenViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_night_mode_sirens, parent, false),
                            onSirensSwitchListener)
                } else {
                    ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_night_mode_device, parent, false),
                            onDeviceSwitchListener)
                }
    }

    internal class ItemViewHolder(itemView: View, val listener: OnSwitchListener) : AbstractItemViewHolder(itemView) {

        /**
         * Video devices show and toggle their night-mode setting; all others use partial behaviour
         * enabled.
         */
        fun onBindViewHolder(device: LorvivikProtectDevice) {

            itemView.findViewById<TextView>(R.id.text).text = device.label

            if (device is LorvivikProtectDeviceVideo) {
                itemView.findViewById<QuietSwitchCompat>(R.id.switch_enabled).setCheckedSilent(device.settings.global.isNightModeEnabled)
                itemView.findViewById<QuietSwitchCompat>(R.id.switch_enabled).setOnCheckedChangeListener { _, isChecked ->
                    if (device.settings.global.isNightModeEnabled != isChecked) {
                        listener.onSwitch(device, isChecked)
                    }
                }
            } else {
                itemView.findViewById<QuietSwitchCompat>(R.id.switch_enabled).setCheckedSilent(device.behavior.partial.enabled)
                itemView.findViewById<QuietSwitchCompat>(R.id.switch_enabled).setOnCheckedChangeListener { _, isChecked ->
                    if (device.behavior.partial.enabled != isChecked) {
                        listener.onSwitch(device, isChecked)
                    }
                }
            }

            // The image is set only when a picture resource is found for the device.
            MyInstallationRecyclerView.getDevicePicture(device)?.let { itemView.findViewById<ImageView>(R.id.pic).setImageResource(it) }

        }
    }

    internal class SirenViewHolder(itemView: View, val listener: OnSirensSwitchListener) : AbstractItemViewHolder(itemView) {
        fun onBindViewHolder(sirenSectionSwitchOn: Boolean) {
            itemView.findViewById<QuietSwitchCompat>(R.id.switch_indoor_enabled).setCheckedSilent(sirenSectionSwitchOn)

            itemView.findViewById<QuietSwitchCompat>(R.id.switch_indoor_enabled)
                    .setOnCheckedChangeListener { _, isChecked -> if (sirenSectionSwitchOn != isChecked) listener.onSwitch(isChecked) }

            itemView.findViewById<SimpleTextCell>(R.id.hkpIfOutdoorDetectionTitleSection).apply {
                // The section title is set again on every bind.
                setViewModel(SimpleTextCellViewModel(R.string.hkp_if_outdoor_detection, SimpleTextCell.Style.TITLE_SECTION))
            }
        }
    }

    /**
     * Declared as a fun interface so that callers can pass a lambda.
     */
    fun interface OnSirensSwitchListener {
        fun onSwitch(enabled: Boolean)
    }

    companion object {
        /**
         * Any value other than the default view type from super works here; it only marks the
         * siren row.
         */
        const val SIRENS_SECTION_VIEW_TYPE = 42
    }
}
