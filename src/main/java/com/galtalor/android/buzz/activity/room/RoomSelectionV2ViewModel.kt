/*
 * Backs the screen that assigns a device to a room. One of the two init overloads must run first:
 * each resets editing to false, picks indoor or outdoor texts and stores the device and room ids.
 * Room lists arrive from the server in onStart and from cached data in onResume. Both paths go
 * through roomListConsumer, which rebuilds roomCells, and refreshHeader then wraps those cells in
 * a new header list model. The toolbar's right icon toggles editing mode, which hides the default
 * room cell and swaps the check marks for chevrons.
 */
package com.galtalor.android.buzz.activity.room

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.getRoomName
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.sdk.model.room.RoomList
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class RoomSelectionV2ViewModel : LorvivikViewModel(TAG) {

    private var galtalorData: GaltalorData? = null

    var deviceID: String? = null
    internal var useDeviceInfo: Boolean = false
    private var deviceDefinitionId: String? = null
    internal var roomId: String? = null
    private var defaultRoomCell: TitleCellViewModel? = null
    private val roomCells = mutableListOf<TitleCellViewModel>()
    /**
     * Has no value until init or onResume sends false; the toggle and chevron code below treat a
     * missing value as true, while the row action treats it as not editing.
     */
    internal val editingSubject = BehaviorSubject.create<Boolean>()
    private var selectedCell: TitleCellViewModel? = null

    private val toolbarViewModel: ToolbarViewModel
    var smallHeaderViewModel = ObservableField<SmallHeaderListViewModel>()
    val onLeftToolbarIconClickEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    val editRoomClickEvent: PublishSubject<String> = PublishSubject.create<String>()

    // action 0: back icon, action 1: toggles the room editing mode
    private class ToolbarAction(private val action: Int, private val viewModel: RoomSelectionV2ViewModel) : () -> Unit {

        override fun invoke() {
            when (action) {
                1 -> {
                    viewModel.editingSubject.onNext(!(viewModel.editingSubject.value ?: true))
                    // The last checked cell is remembered so its mark can be hidden while editing
                    // and restored afterwards, even though the hidden mark makes it unfindable
                    // here.
                    viewModel.roomCells.findLast { it.isIconRightVisible.value == true }?.let { viewModel.selectedCell = it }
                    viewModel.selectedCell?.let {
                            it.isIconRightVisible.onNext(viewModel.editingSubject.value != true)
                    }
                    viewModel.roomCells.forEach {
                        it.isChevronVisible.onNext(viewModel.editingSubject.value ?: true)
                    }
                    // roomListConsumer always appends the default room last, so entering editing
                    // drops it and leaving editing re-adds defaultRoomCell; for example, three
                    // custom rooms plus the default become three cells and then four again.
                    if (viewModel.editingSubject.value == true && viewModel.roomCells.size > 0) {
                        viewModel.roomCells.removeAt(viewModel.roomCells.size - 1)
                    } else {
                        viewModel.defaultRoomCell?.let { viewModel.roomCells.add(it) }
                    }
                    viewModel.toolbarViewModel.rightIconRes
                            .onNext(if (viewModel.editingSubject.value != true) R.drawable.ic_android_edit else R.drawable.ic_rsz_nav_validate)
                    viewModel.refreshHeader()
                    AnalyticsHub.getInstance().event(if (viewModel.editingSubject.value != true) R.string.Btn_Rooms_ChangeBegin else R.string.Btn_Rooms_ChangeDone)
                }

                0 -> viewModel.onLeftToolbarIconClickEvent.onNext(true)
                else -> throw NullPointerException()
            }
        }
    }

    var isRoomDevice: Boolean = true
    /**
     * Builds a new SmallHeaderListViewModel on each call, first resetting the right icon from the
     * current editing state.
     */
    internal fun refreshHeader() {
        toolbarViewModel.rightIconRes
            .onNext(if (editingSubject.value == true) R.drawable.ic_rsz_nav_validate else R.drawable.ic_android_edit)
        smallHeaderViewModel.set(SmallHeaderListViewModel(
                toolbarViewModel,
                R.drawable.header_bg,
                roomCells, if (isRoomDevice) R.string.room_selection_list_text_indoor else R.string.room_selection_list_text_outdoor,
                null, null, false, null, false, false, true))
    }

    private fun updateTitle() {
        toolbarViewModel.titleRes
            .onNext(if (isRoomDevice) R.string.room_installation_title_indoor else R.string.room_installation_title_outdoor)
        refreshHeader()
    }

    /**
     * Serves the room requests from onStart and RoomSelectAction; doOnSuccess has already refilled
     * roomCells before onApiSuccess rebuilds the header.
     */
    internal val roomsCallback: LorvivikAbstractViewModel.ApiCallbackViewModel<RoomList>
    internal val roomListConsumer: Consumer<RoomList>

    init {
        // No editing value exists yet, so the toolbar always starts with the edit icon.
        toolbarViewModel = ToolbarViewModel(
                R.drawable.ic_back_android, ToolbarAction(0, this),
                if (editingSubject.value != true) R.drawable.ic_android_edit else R.drawable.ic_rsz_nav_validate, ToolbarAction(1, this))
        roomsCallback = object : ApiCallbackViewModel<RoomList>() {
            override fun onApiLoading(loading: Boolean) {
                smallHeaderViewModel.get()?.isLoading?.onNext(loading)
            }

            override fun onApiSuccess(t: RoomList?) {
                super.onApiSuccess(t)
                refreshHeader()
            }
        }
        // Sorted custom rooms first, the default room cell goes last
        roomListConsumer = Consumer { list ->
            roomCells.clear()
            // Names are compared lower-cased in the default locale, and unnamed rooms sort first;
            // for example, Kitchen and attic become attic, Kitchen. A cell is checked when its id
            // equals roomId.
            list.rooms
                    .filter { it.id != list.default }
                    .sortedBy { it.name?.lowercase(Locale.getDefault()) }
                    .forEach { room ->
                        roomCells.add(TitleCellViewModel(LabelStringFormats.StringSimple(room.name ?: ""), null,
                                false, false, R.drawable.ic_mfa_ok, 0, roomId == room.id,
                                true, false, 0, RoomSelectAction(0, room, this)))
                    }
            // The list must contain a room whose id equals default, since last throws otherwise.
            // The cell is kept in defaultRoomCell so the editing toggle can re-add it.
            roomCells.add(TitleCellViewModel(list.rooms.last { it.id == list.default }.getRoomName(currentDevice),
                    null,
                    false,
                    false,
                    R.drawable.ic_mfa_ok,
                    0,
                    roomId == list
                            .rooms
                            .last { it.id == list.default }.id,
                    true,
                    false,
                    0,
                    RoomSelectAction(1, list.rooms.last { it.id == list.default }, this)).also { defaultRoomCell = it })

        }
    }

    /**
     * Leaves useDeviceInfo unchanged, so room changes use the user settings call unless the other
     * overload ran before.
     */
    fun init(device: LorvivikProtectDevice?, site: LorvivikProtectSite?, user: LorvivikProtectUser?, data: GaltalorData?) {
        super.init(device, site, user)
        editingSubject.onNext(false)
        isRoomDevice = Room.isIndoorDevice(device)
        galtalorData = data
        deviceID = device?.deviceId
        deviceDefinitionId = device?.deviceDefinition?.deviceDefinitionId
        roomId = device?.roomId
        updateTitle()
    }

    /**
     * Reads the ids from deviceInfo and sends later room changes through the automation
     * device-info call.
     */
    fun init(device: Device?, site: LorvivikProtectSite?, data: GaltalorData?) {
        super.init(site)
        editingSubject.onNext(false)
        isRoomDevice = Room.isIndoorDevice(device)
        galtalorData = data
        deviceID = device?.deviceInfo?.deviceId
        deviceDefinitionId = device?.deviceInfo?.deviceDefinitionId
        roomId = device?.deviceInfo?.roomId
        useDeviceInfo = true
        updateTitle()
    }

    override fun onStart() {
        super.onStart()
        // Without a site or site id, no request is made.
        currentSite?.siteId?.let { siteId ->
            galtalorApi?.roomManagement?.rooms(siteId)?.doOnSuccess(roomListConsumer)?.subscribe(roomsCallback)
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen always leaves editing mode and rereads the device's current room
        // from the site; an unknown device id yields null, so no cell is checked.
        editingSubject.onNext(false)
        currentSite?.let { site ->
            roomId = if (useDeviceInfo) {
                site.dataModelDevices.find { it.deviceInfo?.deviceId == deviceID }?.deviceInfo?.roomId
            } else {
                site.getDevice(deviceID ?: "")?.roomId
            }
        }
        // Cached rooms rebuild the cells synchronously through the same consumer, but unlike the
        // server path no header refresh follows.
        galtalorData?.getRooms(currentSite?.siteId)?.let {
            Single.just(it).subscribe(roomListConsumer)
        }
        AnalyticsHub.getInstance().event(R.string.Screen_Rooms_RoomSelection, deviceDefinitionId)
    }

    companion object {
        const val TAG = "RoomSelectionV2ViewModel"
    }
}
