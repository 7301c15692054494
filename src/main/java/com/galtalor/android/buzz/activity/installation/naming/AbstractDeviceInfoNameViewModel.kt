/*
 * Drives a device-naming screen: it builds a flexible header with a description, a mandatory name
 * text field and, unless a subclass turns it off, a room title cell, and it reports clicks and
 * text changes through subjects the screen subscribes to. `init` stores the device, starts an
 * async room lookup, builds the header and then calls `refreshData(true)`. `refreshData(true)`
 * reloads the site's devices, swaps in the matching one and rebuilds the header. Because the room
 * can arrive before or after the header exists, the stored `room` and the `roomField` cell are
 * kept in step from both sides. `init` must run before `refreshData(false)`, since that path
 * writes to the late-initialised `roomField`.
 */
package com.galtalor.android.buzz.activity.installation.naming

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.getRoomName
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.FormTextfieldValidityType
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import android.util.Log
import com.galtalor.android.buzz.R

abstract class AbstractDeviceInfoNameViewModel(val tag: String): LorvivikViewModel(tag) {

    /**
     * Last room loaded for the device; it stays null until the lookup succeeds and is read when
     * the room cell is built.
     */
    private var room: Room? = null

    var device: Device? = null
    /**
     * Set only by `initFlexibleHeaderViewModel`, so any write to it must happen after the header
     * has been built.
     */
    private lateinit var roomField: TitleCellViewModel
    private var nameField: FormTextFieldCellViewModel? = null

    abstract val title: Int
    abstract val description: Int
    abstract val drawable: Int
    abstract val hint: Int

    var flexibleHeaderViewModel = ObservableField<FlexibleHeaderViewModel>()
    val onBtnNextEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    val onRoomFieldClickEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    /**
     * A behaviour subject, so the latest typed name stays readable through `value` after it is
     * emitted.
     */
    val onTextFieldValueChangedEvent = BehaviorSubject.create<String>()

    /**
     * Read once, when the header is built, so a subclass has to set it before
     * `initFlexibleHeaderViewModel` runs for the button to appear.
     */
    protected var secondaryButtonCellViewModel = ObservableField<SecondaryButtonCellViewModel>()

    fun init(device: Device?, site: LorvivikProtectSite?) {
        super.init(site)
        this.device = device
        // Without a current site no room is requested and the room cell starts with an empty
        // title.
        currentSite?.let { getRoom(device, it.siteId) }
        initFlexibleHeaderViewModel()
        refreshData(true)

    }

    /**
     * Does nothing when the device or its info is null; otherwise it requests the room by the
     * device's `roomId` within the given site.
     */
    private fun getRoom(device: Device?, siteId: String) {
        device?.deviceInfo?.let { deviceInfo ->
            val roomId = deviceInfo.roomId
            galtalorApi?.roomManagement?.room(siteId, roomId)
                    ?.subscribe(object: ApiCallbackViewModel<Room>() {
                        override fun getTag(): String {
                            return TAG
                        }

                        override fun onApiSuccess(data: Room?) {
                            // This stores the room and updates the room title cell once the header
                            // has been built; before that, the header picks up the stored room.
                            room = data
                            if (::roomField.isInitialized && data?.name != null) {
                                roomField.title.onNext(data.getRoomName(device))
                            }
                        }

                        override fun onApiError(ex: ApiException) {
                            Log.e(TAG, "Room not found")
                        }
                    })
        }
    }

    fun refreshData(init: Boolean) {
        currentSite?.let { site ->
            val siteId = site.siteId
            // Reloads the site's devices off the main thread and handles the result on the main
            // thread, so that the cell updates run on the UI thread.
            galtalorApi?.site?.getDataModelDevices(siteId)
                    ?.flatMap {
                        for (d in it) {
                            // Matches by device id and replaces the held device with the fresh
                            // copy; if both ids are null, the first device with no id also
                            // matches.
                            if (d.deviceInfo?.deviceId == device?.deviceInfo?.deviceId) {
                                device = d
                                return@flatMap Single.just(d)
                            }
                        }
                        // Thrown when no device matches, which fails the chain so the room step
                        // and the header update are skipped.
                        throw NoSuchElementException("Collection contains no element matching the predicate.")
                    }
                    ?.flatMap { device: Device ->
                        getRoom(device, siteId)
                        if (!init) {
                            if (room?.name != null) {
                                roomField.title.onNext(room?.getRoomName(device)
                                        ?: LabelStringFormats.StringSimple(""))
                                if ((onTextFieldValueChangedEvent.value?.length ?:0) > 0) {
                                    onTextFieldValueChangedEvent.value
                                }
                            }
                        } else {
                            // On the first load the header is rebuilt, so the name field's initial
                            // value comes from the freshly loaded device.
                            initFlexibleHeaderViewModel()
                        }
                        Single.just(device)
                    }
                    ?.subscribeOn(Schedulers.newThread())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object: ApiCallbackViewModel<Any>() {
                })
        }
    }

    open fun initFlexibleHeaderViewModel() {
        val items = ArrayList<Any?>()
        items += SimpleTextCellViewModel(description)
        // Every change first publishes the text and then calls `refreshData(false)`, so each edit
        // reloads the device list and refreshes the room title.
        nameField = FormTextFieldCellViewModel(
                label = SimpleStringFormats.StringRes(R.string.room_title),
                hint = SimpleStringFormats.StringRes(hint),
                initialValue = device?.deviceInfo?.name?.let { SimpleStringFormats.StringSimple(it) },
                hasInitialFocus = true,
                error = R.string.toast_name_required,
                checkErrorType = listOf(FormTextfieldValidityType.MANDATORY),
                backgroundColor = R.color.white_background_app,
                onValueChanged = {
                    onTextFieldValueChangedEvent.onNext(it)
                    refreshData(false)
                }
        )
        roomField = TitleCellViewModel(
                titleSrc = room?.getRoomName(device) ?: LabelStringFormats.StringSimple(""),
                iconRight = R.drawable.draw_fill_white_background_app,
                onClickAction = { onRoomFieldClickEvent.onNext(true) }
        )

        items += nameField
        // The cell is always created, so the lookup callback and `refreshData` can update it even
        // when it is left off the screen.
        if (hasRoomField()) {
            items += roomField
        }

        // `filterIsInstance` also drops a null `nameField`; the primary button starts disabled.
        flexibleHeaderViewModel.set(FlexibleHeaderViewModel(
                toolbar = getToolbarViewModel(),
                headerBackground = R.drawable.header_bg_small,
                illustration = drawable,
                titleContent = TitleContentCellViewModel(title),
                cellList = items.filterIsInstance<AbstractCellViewModel>(),
                primaryButton = PrimaryButtonCellViewModel(
                        buttonTextRes = R.string.keypad_sha_installation_name_next,
                        onClickAction = { onBtnNextEvent.onNext(true) },
                        isEnabled = false
                ),
                secondaryButton = secondaryButtonCellViewModel.get()
        ))
    }

    open fun hasRoomField(): Boolean{
        return true
    }

    open fun getToolbarViewModel(): ToolbarViewModel {
        return ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close, leftIconClick = {
            onLeftToolbarClickEvent.onNext(true)
        })
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-reads the device and room, so changes made on another screen show up
        // here.
        refreshData(false)
    }

}
