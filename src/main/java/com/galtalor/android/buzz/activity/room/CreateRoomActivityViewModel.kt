/*
 * Keeps the state of the add-room form and runs the request. Layouts can bind to the loading flag,
 * the name and the indoor flag. onClickAdd first records whether the name is blank. It then
 * creates the room on the server and moves currentDevice into the room the server returns. Loading
 * changes go to isLoading, and a successful second call emits on onFinish for the activity.
 */
package com.galtalor.android.buzz.activity.room

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.room.Room
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class CreateRoomActivityViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "CreateRoomActivityViewModel"
    }

    val isLoading = ObservableBoolean(false)

    val isCreatingAnEmptyRoom = ObservableBoolean(false)

    /**
     * Starts as true. init changes it so it is false only for an Soc or an outdoor siren.
     */
    val isRoomDevice = ObservableBoolean(true)

    val roomName = ObservableField<String>()

    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives late still gets the
     * finish signal.
     */
    val onFinish : BehaviorSubject<Any> = BehaviorSubject.create()

    override fun init(device: LorvivikProtectDevice?) {
        super.init(device)
        // A null currentDevice passes both !is checks, so isRoomDevice stays true.
        isRoomDevice.set(currentDevice !is LorvivikProtectSoc && currentDevice !is LorvivikProtectSirenOutdoor)
    }

    fun onClickAdd() {
        val room = Room()

        // A null name leaves room.name at the default that Room gives it.
        roomName.get()?.apply {
            room.name = this
        }

        // Example: null or "" sets true, while "Kitchen" sets false; the activity reads this flag
        // to choose its error text.
        isCreatingAnEmptyRoom.set(roomName.get().isNullOrEmpty())

        // Two chained calls: create the room, then move the device into the room the server
        // returned. If galtalorApi is null nothing is sent and isLoading never changes.
        galtalorApi?.roomManagement?.createRoom(currentDevice?.siteId, room)
                ?.flatMap { resultRoom ->
                    galtalorApi?.roomManagement?.run {
                        setDeviceRoom(currentDevice, resultRoom)
                    } ?: run {
                        // If galtalorApi has become null between the two calls, the chain fails
                        // with a bare Throwable instead of calling setDeviceRoom.
                        Single.error(Throwable())
                    }
                }
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                        object : ApiCallbackViewModel<Any?>() {
                            override fun onApiLoading(loading: Boolean) {
                                // The label is needed because a plain this here would mean the
                                // anonymous callback object, not the view model.
                                this@CreateRoomActivityViewModel.isLoading.set(loading)
                            }

                            override fun onApiSuccess(`object`: Any?) {
                                onFinish.onNext(true)
                            }
                        }
                )
    }

    override fun onResume() {
        super.onResume()

        AnalyticsHub.getInstance().event(R.string.Screen_Rooms_AddRoom, currentDevice)
    }
}
