/*
 * Holds the state behind the room editing screen. init records whether the room is indoor and
 * builds a header list with a toolbar, one name field and a delete button. Pressing done in the
 * name field sends an updated copy of the room to roomManagement, and the delete button sends a
 * delete request. Both requests report progress through the header's isLoading and, on success,
 * emit the same event as the back icon, so the activity closes. init must run before either
 * action, because both read the stored room and the current site.
 */
package com.galtalor.android.buzz.activity.room

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCellViewModel
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.sdk.model.room.RoomList
import com.lorvivik.protect.sdk.model.room.copy
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class RoomEditingV2ViewModel : LorvivikViewModel(TAG) {

    /**
     * Room as passed to init; renames change the object returned by copy() rather than this one.
     */
    private var room: Room? = null

    /**
     * Set from isRoom in init; it picks the indoor or outdoor string for the title, the field
     * label and the delete warning dialog.
     */
    private var isIndoor = true
    /**
     * Captured by the apply block in init so that onKeyListener can read the typed text from its
     * value.
     */
    private var nameField: FormTextFieldCellViewModel? = null

    private val titleRes: ObservableInt = ObservableInt(R.string.empty)

    var smallHeaderViewModel: SmallHeaderListViewModel? = null

    /**
     * BehaviorSubject replays its last value to new subscribers, so a dialog emitted before the
     * activity subscribes is still delivered.
     */
    private val showErrorDialogSubject: BehaviorSubject<Any> = BehaviorSubject.create()
    val showErrorDialog: BehaviorSubject<Any>
        get() = showErrorDialogSubject

    @StringRes
    fun getDialogErrorTitle(): Int {
        return if (isIndoor) R.string.room_delete_warning_title_indoor else R.string.room_delete_warning_title_outdoor
    }

    @StringRes
    fun getDialogErrorMessage(): Int {
        return if (isIndoor) R.string.room_delete_warning_text_indoor else R.string.room_delete_warning_text_outdoor
    }

    /**
     * Unlike the dialog subject, a PublishSubject delivers only to current subscribers, so a close
     * event emitted before anyone subscribes is lost.
     */
    private val leftToolbarIconClickSubject: PublishSubject<Boolean> = PublishSubject.create()
    val onLeftToolbarIconClickEvent: PublishSubject<Boolean>
        get() = leftToolbarIconClickSubject

    /**
     * Passes the device and its site to the base init; a null device gives a null site as well.
     */
    fun init(room: Room?, isRoom: Boolean, device: LorvivikProtectDevice?) {
        super.init(device, device?.site, null)
        this.isIndoor = isRoom

        this.room = room

        titleRes.set(
            if (isIndoor) R.string.room_naming_edit_text_indoor else R.string.room_naming_edit_text_outdoor
        )

        val leftToolbarIconRes = R.drawable.ic_back_android
        val leftToolbarIconClick: () -> Unit = {
            onLeftToolbarIconClickEvent.onNext(true)
        }
  
        val toolbar = ToolbarViewModel(leftToolbarIconRes, leftToolbarIconClick)

        // The toolbar title is pushed only when the room has a name; otherwise nothing is sent to
        // titleString.
        room?.name?.let {
            toolbar.titleString.onNext(it)
        }

        val cells = listOf(
            FormTextFieldCellViewModel(
            SimpleStringFormats.StringRes(
                if (isIndoor) R.string.room_location_title_indoor else R.string.room_location_title_outdoor
            ),
            null,
            SimpleStringFormats.StringSimple(
                if (room == null) {
                    ""
                } else {
                    // A null room and a null name both start the field empty.
                    room.name ?: ""
                }
            ),
            onEditorActionListener = TextView.OnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                onKeyListener(actionId)
                // Returning false leaves the editor action unhandled, so the keyboard's default
                // handling of the action still runs after the save check.
                false
            }
        ).apply { nameField = this })

        smallHeaderViewModel = SmallHeaderListViewModel(
            toolbar,
            R.drawable.header_bg_small,
            cells,
            if (isIndoor) R.string.room_naming_edit_text_indoor else R.string.room_naming_edit_text_outdoor,
            null,
            DeleteButtonCellViewModel(R.string.room_delete) {
                deleteRoom()
            }
        )
    }

    override fun onResume() {
        super.onResume()

        AnalyticsHub.instance.event(R.string.Screen_Rooms_EditRoom, currentDevice)
    }

    /**
     * Returns silently when no API or room management object is available. The request runs on a
     * new thread and its callbacks come back on the main thread.
     */
    private fun deleteRoom() {

        AnalyticsHub.instance.event(R.string.Btn_Rooms_DeleteRoom)

        val galtalorApi = galtalorApi ?: return

        val roomManagement = galtalorApi.roomManagement ?: return

        roomManagement.deleteRoom(currentSite?.siteId, room)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackViewModel<Any>() {
                override fun onApiLoading(loading: Boolean) {
                    smallHeaderViewModel?.isLoading?.onNext(loading)
                }

                override fun onApiSuccess(data: Any?) {
                    onLeftToolbarIconClickEvent.onNext(true)
                }

                override fun onApiError(ex: ApiException) {

                    when {
                        // A room that is not empty does not go through the generic API error path;
                        // it opens the warning dialog instead. Every other code goes to the
                        // inherited handling.
                        ex.message == "error.room.not_empty" -> showErrorDialog.onNext(true)
                        else -> super.onApiError(ex)
                    }
                }
            })
    }


    /**
     * Only the done action triggers a save, and only when the typed text differs from the stored
     * name. For example, with stored name Kitchen, typing Kitchen sends nothing, while typing Den
     * sends a copy named Den.
     */
    private fun onKeyListener(actionId: Int) {

        if (actionId == EditorInfo.IME_ACTION_DONE) {

            val newName: String? = nameField?.value

            if (newName != room?.name) {

                val nextRoom = room?.copy()

                if (newName != null && nextRoom != null) {
                    nextRoom.name = newName
                }

                galtalorApi?.roomManagement
                    ?.updateRoom(currentSite?.siteId, nextRoom)
                    ?.subscribeOn(Schedulers.newThread())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : ApiCallbackViewModel<RoomList>() {
                        override fun onApiLoading(loading: Boolean) {
                            smallHeaderViewModel?.isLoading?.onNext(loading)
                        }

                        // The returned RoomList is not used; success only closes the screen.
                        override fun onApiSuccess(data: RoomList?) {
                            onLeftToolbarIconClickEvent.onNext(true)
                        }
                    })
            }
        }

    }

    companion object {
        const val TAG = "RoomEditingV2ViewModel"
    }
}
