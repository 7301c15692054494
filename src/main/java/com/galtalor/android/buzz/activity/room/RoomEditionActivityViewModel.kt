/*
 * Backs the room edit screen. init copies the chosen room and device into observable fields.
 * onKeyListener sends a rename when the keyboard's done action arrives with a changed name, and
 * onClickDelete sends a delete. Both requests run on a new thread, report back on the main thread
 * and toggle isLoading while in flight. Results leave through two BehaviorSubject streams the
 * activity subscribes to: onFinishActivity closes the screen on success and showErrorDialog asks
 * for the refusal dialog. init must run before either action, since both read the room and current
 * device it sets up.
 */
package com.galtalor.android.buzz.activity.room

import android.view.inputmethod.EditorInfo

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.sdk.model.room.RoomList
import com.lorvivik.protect.sdk.model.room.copy

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class RoomEditionActivityViewModel : LorvivikViewModel(TAG) {

    var title: String? = null
    var room: Room? = null
    val isLoading = ObservableBoolean(false)
    val description = ObservableInt(R.string.empty)
    var roomName = ObservableField<String>()
    var isRoom = ObservableBoolean(true)
    /**
     * As a BehaviorSubject, it hands its last event to a later subscriber, so a success emitted
     * before the activity subscribes still reaches it.
     */
    val onFinishActivity : BehaviorSubject<Any> = BehaviorSubject.create()
    val showErrorDialog : BehaviorSubject<Any> = BehaviorSubject.create()

    fun init(room: Room?, isRoom: Boolean, device: LorvivikProtectDevice?) {
        super.init(device, device?.site, null)
        this.isRoom.set(isRoom)
        this.room = room
        // The title stays fixed at the original name. roomName starts from it, so the edit field
        // shows the current name.
        title = room?.name
        roomName.set(title)
        description.set(if (isRoom) R.string.room_naming_edit_text_indoor else R.string.room_naming_edit_text_outdoor)
    }

    fun onClickDelete() {
        AnalyticsHub.getInstance().event(R.string.Btn_Rooms_DeleteRoom)
        getGaltalorApi()
                ?.roomManagement
                ?.deleteRoom(getCurrentDevice()?.siteId, room)
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ApiCallbackViewModel<Any?>() {
                    override fun onApiLoading(loading: Boolean) {
                        this@RoomEditionActivityViewModel.isLoading.set(loading)
                    }

                    override fun onApiSuccess(t: Any?) {
                        onFinishActivity.onNext(true)
                    }

                    override fun onApiError(ex: ApiException) {
                        // A room that is not empty is refused; that case raises the indoor/outdoor
                        // warning dialog instead of the base callback's error handling.
                        if (ex.message.equals("error.room.not_empty")) {
                            showErrorDialog.onNext(true)
                        } else super.onApiError(ex)
                    }
                })

    }

    fun onKeyListener(actionId: Int) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Example: a room named Kitchen is changed to Garage and Done is pressed. A copy named
            // Garage is sent, and success finishes the screen. Pressing Done on an unchanged
            // Kitchen sends nothing, and the screen stays open.
            if (roomName.get() != room?.name) {
                val roomToUpdate = room?.copy()
                // A null field leaves the copy's name unchanged.
                roomName.get()?.run {
                    roomToUpdate?.name = this
                }
                getGaltalorApi()
                        ?.roomManagement
                        ?.updateRoom(getCurrentDevice()?.siteId, roomToUpdate)
                        ?.subscribeOn(Schedulers.newThread())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(object : ApiCallbackViewModel<RoomList?>() {
                            override fun onApiLoading(loading: Boolean) {
                                this@RoomEditionActivityViewModel.isLoading.set(loading)
                            }

                            override fun onApiSuccess(t: RoomList?) {
                                onFinishActivity.onNext(true)
                            }
                        })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(R.string.Screen_Rooms_EditRoom, getCurrentDevice())
    }

    fun getDialogErrorMessage(): Int {
        return if (isRoom.get()) R.string.room_delete_warning_text_indoor else R.string.room_delete_warning_text_outdoor
    }

    fun getDialogErrorTitle(): Int {
        return if (isRoom.get()) R.string.room_delete_warning_title_indoor else R.string.room_delete_warning_title_outdoor
    }

    companion object {
        const val TAG = "RoomEditionActivityViewModel"
    }
}
