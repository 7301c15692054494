/*
 * Drives a device-naming screen during installation, with subclasses supplying the title,
 * description, hint, image and which optional cells appear. init builds a flexible-header screen
 * model of toolbar, title, cells and buttons. It then starts refreshData(true), which reloads the
 * device and its room from the site and rebuilds the header once the room is known. Later
 * refreshes, on resume or on each edit of the name field, only push new text into the existing
 * room cell and alert cell. UI actions leave through the public subjects, for a screen to
 * subscribe to.
 */
package com.galtalor.android.buzz.activity.installation.naming

import android.os.Build
import android.view.inputmethod.EditorInfo
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.FormTextfieldValidityType
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The tag is passed straight through to the superclass.
 */
abstract class AbstractDeviceNameViewModel(val tag: String) : LorvivikViewModel(tag) {
    /**
     * Stays null until a room lookup in refreshData succeeds, so a header built before that shows
     * empty room text.
     */
    private var room: Room? = null

    var flexibleHeaderViewModel: ObservableField<FlexibleHeaderViewModel> = ObservableField()
    /**
     * Read only when the header is built, so a subclass must set it before
     * initFlexibleHeaderViewModel runs for the button to appear.
     */
    protected var secondaryButtonCellViewModel: ObservableField<SecondaryButtonCellViewModel> =
        ObservableField()

    private var nameField: FormTextFieldCellViewModel? = null
    /**
     * Assigned only when a header is built while currentDevice is non-null; refreshData(false)
     * reads it, so such a build must come first.
     */
    private lateinit var roomField: TitleCellViewModel
    private var alertInfo: TitleCellViewModel? = null

    /**
     * Each click subject emits true and carries no other data.
     */
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onRoomFieldClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onBtnNextEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * A BehaviorSubject keeps the latest typed name, which refreshData reads synchronously through
     * value.
     */
    val onTextFieldValueChangedEvent: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Exposes the same ObservableBoolean instance each time, so bindings see the updates made in
     * refreshData.
     */
    val isRoom: ObservableBoolean
        get() = roomFlag

    @StringRes
    abstract fun getTitle(): Int

    @StringRes
    abstract fun getDescription(): Int

    @StringRes
    abstract fun getHint(): Int

    /**
     * Subclasses may override this string; it is formatted with one argument, the room name,
     * possibly followed by the quoted typed name.
     */
    @get:StringRes
    open val alertDescription: Int
        get() = R.string.room_movement_alert_ie

    @DrawableRes
    abstract fun getDrawable(): Int

    /**
     * Starts true until refreshData checks the loaded device with Room.isIndoorDevice.
     */
    private val roomFlag = ObservableBoolean(true)

    open fun hasRoomField(): Boolean = true

    /**
     * Off by default; when true the alert cell is added after the name and room cells.
     */
    open fun hasMovementAlertInfoField(): Boolean = false

    @CallSuper
    override fun init(
        device: LorvivikProtectDevice?,
        site: LorvivikProtectSite?,
        user: LorvivikProtectUser?
    ) {
        super.init(device, site, user)
        AnalyticsHub.getInstance().eventDeviceDefinition(R.string.Screen_Device_Naming, device)

        // The header is built before the refresh so the screen has content while the network calls
        // run.
        initFlexibleHeaderViewModel()
        refreshData(true)
    }

    /**
     * Open, and also called again from refreshData(true), so each call replaces the whole header
     * and creates new cell models.
     */
    open fun initFlexibleHeaderViewModel() {
        val items = ArrayList<AbstractCellViewModel>()

        // Without a current device only the toolbar, title and buttons are shown, and the cell
        // fields keep their previous values.
        if (currentDevice != null) {

            val versionField = SimpleTextCellViewModel(getDescription())
            val roomName = room?.name ?: ""

            val formTextFieldList: List<FormTextfieldValidityType> = listOf(FormTextfieldValidityType.MANDATORY)

            nameField = FormTextFieldCellViewModel(
                R.string.room_title,
                getHint(),
                imeOptions = EditorInfo.IME_ACTION_NEXT,
                error = R.string.toast_name_required,
                checkErrorType = formTextFieldList,
                onValueChanged = {
                    onTextFieldValueChangedEvent.onNext(it)
                    refreshData(false)
                }
            )

            val roomField = LabelStringFormats.StringSimple(room?.name ?: "")

            roomField?.let {
                this.roomField = TitleCellViewModel(
                    it,
                    backgroundColor = R.drawable.draw_fill_white_background_app,
                    onClickAction = { onRoomFieldClickEvent.onNext(true) }
                )
            }

            // Built with the room name alone; refreshData(false) later adds the typed name to its
            // subtitle.
            alertInfo = TitleCellViewModel(
                LabelStringFormats.StringRes(R.string.room_movement_alert),
                LabelStringFormats.StringSimpleArgument(alertDescription, arrayOf(roomName)),
                true,
                false,
                backgroundColor = R.drawable.draw_fill_white_background_app
            )

            items.add(versionField)

            nameField?.let { items.add(it) }


            // The room cell is always created, but it joins the list only if the subclass allows
            // it.
            if (hasRoomField()) {
                items.add(this.roomField)
            }

            if (hasMovementAlertInfoField()) {
                alertInfo?.let { items.add(it) }
            }
        }

        val toolbarViewModel = ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            { onLeftToolbarClickEvent.onNext(true) }
        )

        val title = TitleContentCellViewModel(getTitle())
        val button = PrimaryButtonCellViewModel(
            R.string.keypad_sha_installation_name_next,
            { onBtnNextEvent.onNext(true) },
            false
        )

        // The header is set whole, so views bound to flexibleHeaderViewModel see one replacement
        // rather than piecemeal edits.
        val fhvm = FlexibleHeaderViewModel(
            toolbarViewModel,
            R.drawable.header_bg_small,
            this.getDrawable(),
            title,
            items,
            false,
            primaryButton = button,
            secondaryButton = secondaryButtonCellViewModel.get()
        )

        flexibleHeaderViewModel.set(fhvm)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    fun onKeyboardChange(isVisible: Boolean) {
        // Hiding the keyboard emits true to force the header open; showing it emits false.
        flexibleHeaderViewModel.get()?.shouldForceExpand?.onNext(!isVisible)
    }



    override fun onResume() {
        super.onResume()
        // A partial refresh updates labels without rebuilding the header, so typed text in the
        // current name cell is kept.
        refreshData(false)
    }

    /**
     * Quietly does nothing if there is no site, no API, or a user of a different type.
     */
    private fun refreshData(updateAll: Boolean) {
        val site: LorvivikProtectSite = currentSite ?: return
        val galtalorApi = galtalorApi ?: return
        val user = galtalorApi.user as? ApiRequestsUserGaltalor ?: return
        val siteDevicesReply: Single<LorvivikProtectItems<LorvivikProtectDevice>> = user.siteDevices(site.siteId)
        // first throws if no device in the site matches the current deviceId, and that error goes
        // down the chain to the subscriber.
        val deviceReply: Single<LorvivikProtectDevice> =
            siteDevicesReply.flatMap { lorvivikProtectItems: LorvivikProtectItems<LorvivikProtectDevice> ->
                lorvivikProtectItems.items.first { re: LorvivikProtectDevice ->
                    re.deviceId == currentDevice?.deviceId
                }.let {
                    currentDevice = it
                    // Updates currentDevice and the room flag inside the stream, before the room
                    // is fetched.
                    isRoom.set(Room.isIndoorDevice(it))
                    Single.just(it)
                }
            }
        // The room is looked up by the roomId of the freshly loaded device, not the one held
        // before the refresh.
        val roomReply: Single<LorvivikProtectDevice> =
            deviceReply.flatMap { indoorDevice: LorvivikProtectDevice ->
                this@AbstractDeviceNameViewModel.galtalorApi?.roomManagement?.room(site.siteId, indoorDevice.roomId)
                    ?.flatMap {
                        room = it


                        // With updateAll false, only the texts change. For example, room "Kitchen"
                        // with typed name "Hall" sets the room cell to Kitchen and the alert
                        // argument to Kitchen "Hall".
                        if (!updateAll) {
                            room?.name?.let {
                                var roomName: String = it

                                val roomFieldValue = onTextFieldValueChangedEvent.value

                                roomField.title.onNext(
                                    LabelStringFormats.StringSimple(
                                        roomName
                                    )
                                )

                                // A null or empty typed name leaves the alert argument as the bare
                                // room name.
                                if (roomFieldValue != null && roomFieldValue.isNotEmpty()) {
                                    roomName = "$roomName \"$roomFieldValue\""
                                }

                                alertInfo?.subtitle?.onNext(
                                    LabelStringFormats.StringSimpleArgument(
                                        alertDescription, arrayOf(roomName)
                                    )
                                )
                            }
                        } else {
                            // A full refresh rebuilds the header now that room is set, so the room
                            // cells get their initial text.
                            initFlexibleHeaderViewModel()
                        }

                        return@flatMap Single.just(indoorDevice)
                    }
            }


        // observeOn moves only the subscriber callbacks to the main thread; the flatMap steps
        // above run on the thread that emits upstream.
        roomReply
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallbackViewModel<Any>() {


            })
    }

}
