/*
 * Builds the rows of the installation screen's device list for a RecyclerView and maps each device
 * to a picture. MyInstallationAdapter.refresh walks the site, appending a global-testing row,
 * section headers or spacers, and one row per device in a fixed type order, then swaps the whole
 * list in and redraws. Each Item reports a layout resource that the adapter also uses as its view
 * type. onCreateViewHolder inflates that layout and picks the matching holder, and the Item then
 * binds that holder itself. Device rows take their icons from the getDevicePicture overloads and
 * open a settings screen on tap.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.arcsoftlegacy.ContactScActivity
import com.galtalor.android.buzz.activity.dashboard.globaltesting.DiagnosisDisplay
import com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingFragment
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.HkpDeviceResourcesHelper
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.datamodel.dto.devices.LinkPremium
import com.lorvivik.protect.datamodel.dto.devices.RtsRemote
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.utils.DeviceUtils
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikKeypad
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import com.lorvivik.protect.sdk.model.LorvivikProtectCameraArcsoft
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectExtender
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectPir
import com.lorvivik.protect.sdk.model.LorvivikProtectSic
import com.lorvivik.protect.sdk.model.LorvivikProtectSiren
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.LorvivikProtectTag
import com.lorvivik.protect.sdk.model.device.hkp.HkpDevice
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorAluminium
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorGarage
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorGlass
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorIntegrated
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorStandard
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway
import com.lorvivik.protect.sdk.model.device.hkp.HkpLcdKeypad
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorAntiMask
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorAudio
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorBiTech
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorDog
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorHallway
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoor
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoorFacade
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorShutter
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorSmallPet
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorStandard
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorUniversal
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote2Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote4Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote5Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemoteRfidBadge
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorSmoke
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorWater
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenIndoor
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenOutdoor
import java.util.Collections

/**
 * Groups the row types, the adapter and the picture helpers. The picture functions are plain
 * functions on this singleton, called from the rows' bind code.
 */
object MyInstallationRecyclerView {

    /**
     * One row of the list. The layout resource id is both the layout to inflate and the adapter's
     * view type, so onBindViewHolder can cast the holder to its own holder type only because each
     * layout maps to exactly one holder class in onCreateViewHolder.
     */
    abstract class Item {
        @get:LayoutRes
        abstract val layout: Int

        abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder)
    }

    /**
     * Blank row with nothing to bind. It is placed before the SDK devices when there is no header
     * and again before the HKP devices.
     */
    private class ItemSpacing : Item() {
        override val layout = R.layout.recyclerview_devices_spacing

        class ItemSpacingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        }
    }

    /**
     * Section title row that shows a string resource in the title-section text style.
     */
    private class ItemHeader(
            @StringRes private val titleRes: Int
    ) : Item() {
        override val layout = R.layout.recyclerview_devices_item_section

        class ItemHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The lookup is nullable, so if the inflated layout lacks this id, binding does
             * nothing rather than failing.
             */
            val cell: SimpleTextCell? = itemView.findViewById<SimpleTextCell>(R.id.itemTitleSection)
        }

        /**
         * A fresh view model is set on each bind, so a recycled holder always shows this header's
         * own title.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as ItemHeaderViewHolder).cell?.setViewModel(SimpleTextCellViewModel(titleRes, SimpleTextCell.Style.TITLE_SECTION))
        }
    }

    /**
     * Row for an SDK device, with a picture, a title, an optional serial-number line, a pressed
     * background and a tap action that opens the device's settings.
     */
    class ItemLorvivikProtectDevice(
            private val device: LorvivikProtectDevice
    ) : Item() {
        override val layout = R.layout.recyclerview_devices_item_myfoxdevice

        class ItemDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val cell: IconTitleCell? = itemView.findViewById<IconTitleCell>(R.id.cell)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as ItemDeviceViewHolder).cell?.let { cell ->
                cell.setViewModel(IconTitleCellViewModel(
                        iconLeft = IconFormats.DrawableSimple(getDevicePicture(device)),
                        // HKP devices still named after their radio identifier show their model name instead
                        title = device.site?.let { site ->
                            if (site.isHkp && TextUtils.equals(device.radioIdentifier, device.label))
                                // Example: on an HKP site, a device whose label and radio
                                // identifier are both "X1" gets the model name looked up by its
                                // definition id, while one renamed "Hall" keeps "Hall". Off an HKP
                                // site, or with no site, the label is always used.
                                LabelStringFormats.StringRes(HkpDeviceResourcesHelper.getDeviceName(device.deviceDefinition.deviceDefinitionId))
                            else null
                        } ?: device.label.let { label -> LabelStringFormats.StringSimple(label) },
                        description = if (device is HkpDevice && !device.radioIdentifier.isNullOrEmpty()) SimpleStringFormats.StringSimple(cell.context.getString(R.string.hkp_serial_number, device.radioIdentifier)) else null,
                        backgroundColor = if (device !is HkpDevice) {
                            // Only non-HKP devices get this pressed-state drawable. HKP rows keep
                            // the cell's own.
                            R.drawable.widget_oval_separator_pressed_primary
                        } else {
                            R.drawable.color_background_cell_pressed_beige_dark
                        },
                        onClickAction = {
                            (cell.context as? LorvivikAbstractActivity)?.let {
                                // Arcsoft cameras start ContactScActivity. Every other device
                                // swaps in its settings fragment. Nothing happens when newInstance
                                // returns null or when the cell's context is not a
                                // LorvivikAbstractActivity.
                                val fragment = AbstractDeviceSettingsFragment.newInstance(device)
                                if (device is LorvivikProtectCameraArcsoft) {
                                    it.startActivity(Intent(it, ContactScActivity::class.java))
                                } else if (fragment != null) {
                                    it.changeFragment(fragment)
                                }
                            }
                        }
                ))

            }
        }
    }

    /**
     * Row for a data-model device; refresh uses it for window coverings and RTS remotes. It has no
     * description line, and the title is the device info name, blank when deviceInfo or its name
     * is null.
     */
    class ItemDevice(
            private val device: Device
    ) : Item() {
        override val layout = R.layout.recyclerview_devices_item_device

        class ItemDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val cell: IconTitleCell? = itemView.findViewById<IconTitleCell>(R.id.cell)
        }

        /**
         * Tapping opens a settings fragment only when newInstance returns one for this device.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as ItemDeviceViewHolder).cell?.let { cell ->
                cell.setViewModel(IconTitleCellViewModel(
                        iconLeft = IconFormats.DrawableSimple(getDevicePicture(device)),
                        title = LabelStringFormats.StringSimple(device.deviceInfo?.name ?: ""),
                        description = null,
                        backgroundColor = if (device !is HkpDevice) {
                            // Same pressed-state rule as the SDK device row: HKP devices keep the
                            // cell's own.
                            R.drawable.widget_oval_separator_pressed_primary
                        } else {
                            R.drawable.color_background_cell_pressed_beige_dark
                        },
                        onClickAction = {
                            AbstractDeviceSettingsFragment.newInstance(device)?.let {
                                (cell.context as LorvivikAbstractActivity).changeFragment(it)
                            }
                        }
                ))

            }
        }
    }

    /**
     * Entry row for the global testing screen. Its right-hand icon flags a problem on the current
     * site.
     */
    class ItemGlobalTesting : Item() {
        override val layout = R.layout.recyclerview_devices_item_global_testing

        class ItemGlobalTestingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val cell: IconTitleCell? = itemView.findViewById<IconTitleCell>(R.id.cell)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as ItemGlobalTestingViewHolder).cell?.let { cell ->
                val currentSite = LorvivikProtect.getCurrentSite()

                // The site is read at bind time, not taken from refresh. The warning shows when
                // the main diagnosis status is "device-warning" or "device-offline", or when
                // DiagnosisDisplay reports an issue for any single device. Example:
                // "device-offline" gives warning2 without checking any device, while another
                // status with all devices clear gives no icon. With no current site there is no
                // icon.
                val iconTrailing = if (currentSite == null) {
                    null
                } else if (TextUtils.equals(currentSite.diagnosis.mainStatus, "device-warning")
                        || TextUtils.equals(currentSite.diagnosis.mainStatus, "device-offline")) {
                    R.drawable.warning2
                } else if (currentSite.devices.any { DiagnosisDisplay.deviceHasIssue(currentSite, it) }) {
                    R.drawable.warning2
                } else {
                    null
                }

                // A tap opens GlobalTestingFragment only when the cell sits in a
                // LorvivikAbstractActivity.
                cell.setViewModel(IconTitleCellViewModel(
                        iconLeft = R.drawable.ic_syteme_health,
                        title = R.string.diag_name,
                        backgroundColor = R.color.primary_pressed_primary_dark,
                        iconRight = iconTrailing,
                        onClickAction = {
                            if (cell.context is LorvivikAbstractActivity) {
                                (cell.context as LorvivikAbstractActivity).changeFragment(GlobalTestingFragment())
                            }
                        }
                ))

            }
        }
    }

    interface OnClickListener {
        fun onClick(item: Item)
    }

    /**
     * Holds the current rows as an array and rebuilds them from a site in refresh. Until refresh
     * runs, the list is empty and getItemCount returns zero.
     */
    class MyInstallationAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var items = emptyArray<Item>()

        /**
         * True only when the IO/RTS feature is enabled for the site and at least one data-model
         * device is a window covering or an RTS remote. With the feature off, the device list is
         * not scanned.
         */
        private fun hasRtsDevices(
                currentSite: LorvivikProtectSite
        ) = if (!LorvivikProtectFeature.IO_RTS_SUPPORT.isEnabled(currentSite)) {
            false
        } else {
            currentSite.dataModelDevices.any { device ->
                device is IoWindowCovering
                        || device is RtsRemote
            }
        }


        /**
         * Appends an ItemDevice for each data-model device of the given class. It first sorts the
         * site's dataModelDevices list in place by label, so matches come out in ascending label
         * order and the site's list stays reordered after the call.
         */
        private fun addDeviceItems(
                output: ArrayList<Item>,
                currentSite: LorvivikProtectSite,
                clazz: Class<out Device>
        ) {
            val dataModelDevices = currentSite.dataModelDevices
            dataModelDevices.sortWith(DeviceUtils.comparatorLabelAsc)
            dataModelDevices.forEach { device ->
                if (clazz.isInstance(device)) {
                    output.add(ItemDevice(device))
                }
            }
        }

        /**
         * Appends one row per SDK device that is an instance of clazz, subclasses included, in
         * ascending label order. The exclude device is skipped by identity. Like addDeviceItems,
         * it sorts the site's devices list in place on each call.
         */
        private fun addProtectDeviceItems(
                output: ArrayList<Item>,
                currentSite: LorvivikProtectSite,
                clazz: Class<out LorvivikProtectDevice>,
                exclude: LorvivikProtectDevice?
        ) {
            val devices = currentSite.devices
            Collections.sort(devices, LorvivikProtectDevice.COMPARATOR_LABEL_ASC)
            devices.forEach { device ->
                if (clazz.isInstance(device) && device !== exclude) {
                    output.add(ItemLorvivikProtectDevice(device))
                }
            }
        }

        /**
         * viewType is the layout id from getItemViewType, so it is inflated directly, and the when
         * only picks the holder class that the matching Item casts to. Example:
         * R.layout.recyclerview_devices_item_section yields an ItemHeaderViewHolder, and any
         * unlisted id gets a spacing holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(viewType, parent, false)

            return when (viewType) {
                R.layout.recyclerview_devices_item_section -> ItemHeader.ItemHeaderViewHolder(itemView)
                R.layout.recyclerview_devices_item_device -> ItemDevice.ItemDeviceViewHolder(itemView)
                R.layout.recyclerview_devices_item_global_testing -> ItemGlobalTesting.ItemGlobalTestingViewHolder(itemView)
                R.layout.recyclerview_devices_item_myfoxdevice -> ItemLorvivikProtectDevice.ItemDeviceViewHolder(itemView)
                R.layout.recyclerview_devices_spacing -> ItemSpacing.ItemSpacingViewHolder(itemView)
                else -> ItemSpacing.ItemSpacingViewHolder(itemView)
            }
        }

        override fun getItemCount(): Int = items.size

        /**
         * Returns the row's layout id, which onCreateViewHolder then inflates.
         */
        override fun getItemViewType(position: Int): Int {
            return items[position].layout
        }

        /**
         * Binding is delegated to the row, which casts the holder. Rows and holders stay matched
         * because both are chosen from the same layout id.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            items[position].onBindViewHolder(holder)
        }

        /**
         * Rebuilds the whole list for a site. The order is: an optional global testing row; the SP
         * devices header when RTS devices exist, otherwise a spacer; the master device; the SDK
         * device types; the optional RTS group; a spacer; then the HKP devices by type.
         */
        fun refresh(currentSite: LorvivikProtectSite) {
            val newItems = ArrayList<Item>()

            if (currentSite.isGlobalTestingEnabled) {
                newItems.add(ItemGlobalTesting())
            }

            if (hasRtsDevices(currentSite)) {
                newItems.add(ItemHeader(R.string.settings_installation_SP_devices))
            } else {
                newItems.add(ItemSpacing())
            }

            // The master device comes first. The Link, AllInOne, HkpGateway, Soc and Sic passes
            // receive it as exclude so it is not listed twice. Example: if the master is a Link,
            // it sits at the top, the Link pass skips it, and the other Links follow in label
            // order. The other passes pass null and exclude nothing.
            val master = currentSite.masterDevice
            if (master != null) {
                newItems.add(ItemLorvivikProtectDevice(master))
            }

            addProtectDeviceItems(newItems, currentSite, LorvivikProtectLink::class.java, master)

            addProtectDeviceItems(newItems, currentSite, LorvivikProtectAllInOne::class.java, master)
            addProtectDeviceItems(newItems, currentSite, HkpGateway::class.java, master)

            addProtectDeviceItems(newItems, currentSite, LorvivikProtectSoc::class.java, master)

            addProtectDeviceItems(newItems, currentSite, LorvivikProtectCamera::class.java, null)

            addProtectDeviceItems(newItems, currentSite, LorvivikProtectSic::class.java, master)

            addProtectDeviceItems(newItems, currentSite, LorvivikProtectSirenOutdoor::class.java, null)

            addProtectDeviceItems(newItems, currentSite, LorvivikProtectSiren::class.java, null)

            addProtectDeviceItems(newItems, currentSite, LorvivikKeypad::class.java, null)

            addProtectDeviceItems(newItems, currentSite, LorvivikProtectFob::class.java, null)
            addProtectDeviceItems(newItems, currentSite, LorvivikProtectTag::class.java, null)

            addProtectDeviceItems(newItems, currentSite, LorvivikProtectPir::class.java, null)

            addProtectDeviceItems(newItems, currentSite, LorvivikProtectExtender::class.java, null)

            addProtectDeviceItems(newItems, currentSite, LorvivikProtectSmokeDetector::class.java, null)

            // This group, under its own header, is added only when hasRtsDevices holds, the same
            // check that chose the header at the top of the list.
            if (hasRtsDevices(currentSite)) {
                newItems.add(ItemHeader(R.string.settings_installation_lorvivik_devices))

                addDeviceItems(newItems, currentSite, IoWindowCovering::class.java)
                addDeviceItems(newItems, currentSite, RtsRemote::class.java)
            }

            // Spacer separating the groups above from the HKP device rows that follow.
            newItems.add(ItemSpacing())

            // HKP devices are grouped by type in this order: sirens, remotes, keypad, badges,
            // motion detectors, entry detectors, then risk detectors. Within each type they are
            // sorted by label.
            addProtectDeviceItems(newItems, currentSite, HkpSirenOutdoor::class.java, null)

            addProtectDeviceItems(newItems, currentSite, HkpSirenIndoor::class.java, null)

            addProtectDeviceItems(newItems, currentSite, HkpRemote5Buttons::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpRemote4Buttons::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpRemote2Buttons::class.java, null)

            addProtectDeviceItems(newItems, currentSite, HkpLcdKeypad::class.java, null)

            addProtectDeviceItems(newItems, currentSite, HkpRemoteRfidBadge::class.java, null)

            addProtectDeviceItems(newItems, currentSite, HkpMotionDetectorOutdoor::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpMotionDetectorAntiMask::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpMotionDetectorBiTech::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpMotionDetectorOutdoorFacade::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpMotionDetectorUniversal::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpMotionDetectorDog::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpMotionDetectorSmallPet::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpMotionDetectorHallway::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpMotionDetectorAudio::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpMotionDetectorStandard::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpMotionDetectorWired::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpMotionDetectorOutdoorWired::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpMotionDetectorShutter::class.java, null)

            addProtectDeviceItems(newItems, currentSite, HkpEntryDetectorStandard::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpEntryDetectorIntegrated::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpEntryDetectorWired::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpEntryDetectorGarage::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpEntryDetectorGlass::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpEntryDetectorAluminium::class.java, null)

            addProtectDeviceItems(newItems, currentSite, HkpRiskDetectorSmoke::class.java, null)
            addProtectDeviceItems(newItems, currentSite, HkpRiskDetectorWater::class.java, null)

            // The array is replaced as a whole, and notifyDataSetChanged redraws every row because
            // no per-item change is computed.
            items = newItems.toTypedArray()
            notifyDataSetChanged()
        }

        /**
         * Redraws all current rows without changing the list itself.
         */
        fun setRefreshing(
                refreshing: Boolean
        ) {
            notifyDataSetChanged()
        }
    }

    /**
     * Picks a bundled illustration by SDK device type. Cases are checked top to bottom and the
     * first match wins, so a device matching several types gets the earliest one. Any other device
     * falls back to the HKP lookup, which may return null.
     */
    @DrawableRes
    fun getDevicePicture(device: LorvivikProtectDevice): Int? {
        return when {
            device is LorvivikProtectLink -> R.drawable.link_illustration
            device is LorvivikProtectCamera -> R.drawable.camera_illustration
            // Arcsoft cameras and Sic use the same camera illustration as LorvivikProtectCamera.
            device is LorvivikProtectCameraArcsoft -> R.drawable.camera_illustration
            device is LorvivikProtectSic -> R.drawable.camera_illustration
            device is LorvivikProtectSiren -> R.drawable.siren_illustration
            device is LorvivikProtectSirenOutdoor -> R.drawable.ic_install_outdoor_siren
            device is LorvivikProtectTag -> R.drawable.tag_illustration
            device is LorvivikProtectFob -> R.drawable.fob_illustration
            device is LorvivikProtectPir -> R.drawable.pir_illustration
            device is LorvivikProtectExtender -> R.drawable.extender_illustration
            device is LorvivikProtectAllInOne -> R.drawable.one_illustration
            device is LorvivikProtectSoc -> R.drawable.soc_illustration
            device is LorvivikProtectSmokeDetector -> R.drawable.daaf_illustration
            device is LorvivikProtectLink2Plus -> R.drawable.link2plus_illustration
            device is LorvivikKeypad -> R.drawable.clavier_sha_illustration
            else -> getHkpDevicePicture(device)
        }
    }

    /**
     * Looks the icon up by the device definition id. Null means no icon is known for that id.
     */
    @DrawableRes
    fun getHkpDevicePicture(device: LorvivikProtectDevice): Int? = HkpDeviceResourcesHelper.getIconResId(device.deviceDefinition.deviceDefinitionId)

    /**
     * Variant that sets the drawable directly on the view instead of returning an id. For an HKP
     * device with no known icon, the view keeps whatever image it already had.
     */
    @Deprecated("Use getDevicePicture instead")
    fun setDevicePicture(device: LorvivikProtectDevice, v: ImageView) {
        val context = v.context
        when {
            device is LorvivikProtectLink -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.link_illustration))
            device is LorvivikProtectLink2Plus -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.link2plus_illustration))
            device is LorvivikProtectCamera -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.camera_illustration))
            device is LorvivikProtectCameraArcsoft -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.camera_illustration))
            device is LorvivikProtectSic -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.camera_illustration))
            device is LorvivikProtectSiren -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.siren_illustration))
            device is LorvivikProtectSirenOutdoor -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_install_outdoor_siren))
            device is LorvivikProtectTag -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tag_illustration))
            device is LorvivikProtectFob -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fob_illustration))
            device is LorvivikProtectPir -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pir_illustration))
            device is LorvivikProtectExtender -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.extender_illustration))
            device is LorvivikProtectAllInOne -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.one_illustration))
            device is LorvivikProtectSoc -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.soc_illustration))
            device is LorvivikProtectSmokeDetector -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.daaf_illustration))
            device is LorvivikKeypad -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.clavier_sha_illustration))
            else -> {
                val icon = HkpDeviceResourcesHelper.getIconResId(device.deviceDefinition.deviceDefinitionId)
                if (icon != null) {
                    v.setImageDrawable(ContextCompat.getDrawable(v.context, icon))
                }
            }
        }
    }

    /**
     * Picture for data-model devices: Link Premium, window coverings and RTS remotes. Every other
     * device gets null, so its row has no left picture.
     */
    @DrawableRes
    fun getDevicePicture(device: Device): Int? {
        return when {
            device is LinkPremium -> R.drawable.link2plus_illustration
            device is IoWindowCovering -> R.drawable.lorvivik_vr_3d_medium
            device is RtsRemote -> when (device.rtsInfo?.automationDeviceType) {
                // every automation type uses the same picture
                else -> R.drawable.lorvivik_vr_3d_medium
            }
            else -> null
        }
    }

}
