/*
 * Turns the Bluetooth device list of each install state into cells for a small-header list, with a
 * section title followed by one clickable cell per device. The first tap on a device posts an
 * InstallEvent carrying that device on the default EventBus. It then sets deviceSelected, and
 * after that later states no longer rebuild the list and later taps post nothing. The toolbar
 * close button emits on onLeftToolbarButtonClickEvent, which the fragment observes. The list's
 * refreshing indicator stays on while no device is known and after a device is picked.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.bluetooth.BluetoothDevice
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page020_Link2PlusListViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page020_Link2PlusListVM"
    }

    /**
     * Set by the first device tap and never cleared in this class. Once true, onStateChanged
     * returns early and selectDevice stops posting.
     */
    private var deviceSelected = false
    /**
     * Each tap on the toolbar close icon emits true here.
     */
    val onLeftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    private val onLeftToolbarButtonClick: () -> Unit = {
        onLeftToolbarButtonClickEvent.onNext(true)
    }

    val cellList = ObservableField<MutableList<AbstractCellViewModel>>()

    private var iconResId: Int = R.drawable.link2plus_illustration
    /**
     * Tag sent with the chosen BluetoothDevice in the InstallEvent.
     */
    private var selectedEventTag: String = "link2plus.scan.selected"

    /**
     * componentList starts empty and is replaced by onStateChanged with each new state.
     */
    var smallHeaderListViewModel = SmallHeaderListViewModel(
        toolbar = ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            onLeftToolbarButtonClick,
            title = R.string.install_device_several_found_title
        ),
        headerBackground = R.drawable.header_bg,
        componentList = mutableListOf(),
        subTitle = R.string.install_device_several_found_subtitle
    )

    private fun selectDevice(device: BluetoothDevice) {
        // Only the first tap posts the selection. The refreshing indicator is turned on for every
        // tap, so repeated taps keep it showing without posting again.
        if(!deviceSelected) {
            EventBus.getDefault().post(InstallEvent(selectedEventTag, device))
            deviceSelected = true
        }
        smallHeaderListViewModel.isRefreshing.onNext(true)
    }

    fun onStateChanged(newState: InstallLink2PlusState) {
        if (deviceSelected) {
            return
        }
        // Example: an empty deviceBLEList sets isRefreshing to true and publishes a list that
        // holds only the header cell.
        smallHeaderListViewModel.isRefreshing.onNext(newState.deviceBLEList.isEmpty())
        newState.deviceBLEList.let { devices ->
            val cellList: MutableList<AbstractCellViewModel> = ArrayList()
            // The section title cell always comes first, followed by device cells in deviceBLEList
            // order.
            cellList.add(
                SimpleTextCellViewModel(
                    R.string.install_device_several_found_header,
                    SimpleTextCell.Style.TITLE_SECTION
                )
            )
            // Sized up front to the device count, since each device adds exactly one cell.
            val iconTitleCellList: MutableList<IconTitleCellViewModel> = ArrayList(devices.size)
            for (device in devices) {
                // A device with a null name matches neither branch below and so gets an empty
                // title.
                var cellTitle = device.name ?: ""
                        // Devices still carrying the default name get their address appended to tell them apart
                        if (device.name?.contains("Lorvivik Indoor") == true) {
                            // Only the exact default name gets the address, e.g. "Lorvivik Indoor"
                            // becomes "Lorvivik Indoor [<address>]"; renamed devices such as "Lorvivik
                            // Indoor Hall" keep their name.
                            cellTitle = if (device.name == "Lorvivik Indoor") {
                                String.format("%1\$s [%2\$s]", device.name, device.address)
                            } else {
                                device.name
                            }
                        } else if (device.name?.contains("Lorvivik Outdoor") == true) {
                            cellTitle = if (device.name == "Lorvivik Outdoor") {
                                String.format("%1\$s [%2\$s]", device.name, device.address)
                            } else {
                                device.name
                            }
                        }
                        // Each lambda captures its own device, so a tap passes that device to
                        // selectDevice. The chevron is hidden.
                        iconTitleCellList.add(IconTitleCellViewModel(
                            IconFormats.DrawableSimple(iconResId),
                            LabelStringFormats.StringSimple(cellTitle),
                            isChevronVisible = false,
                            onClickAction = { selectDevice(device) }
                        )
                        )
            }
            cellList.addAll(iconTitleCellList)
            // The whole list is rebuilt and pushed on every state, rather than updated in place.
            smallHeaderListViewModel.componentList.onNext(cellList)
        }
    }

}
