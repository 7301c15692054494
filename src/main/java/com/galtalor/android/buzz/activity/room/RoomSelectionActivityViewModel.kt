/*
 * Backs a room picker screen: it loads a site's rooms, orders them into row models and publishes
 * them on roomList for the view. init must run first, since it stores the device and data source,
 * resets editing and asks the room management API for the room list when the device has a site id.
 * onResume republishes rooms from the cached data without a request. A tap either moves the device
 * into that room and reloads the list or, in edit mode, emits the room id on startEditRoom.
 */
package com.galtalor.android.buzz.activity.room

import androidx.databinding.ObservableBoolean
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.ApiRequests
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.sdk.model.room.RoomList
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale

class RoomSelectionActivityViewModel : LorvivikViewModel(TAG) {

    /**
     * Cached data source read in onResume; it is null until init runs, and onResume publishes
     * nothing while it is null.
     */
    var data: GaltalorData? = null

    val isLoading : ObservableBoolean = ObservableBoolean(false)
    /**
     * A BehaviorSubject, so a view that subscribes late still gets the last published list.
     */
    val roomList : BehaviorSubject<List<RoomRowModel>> = BehaviorSubject.create()
    val isEditing : BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Carries the id of a room tapped while in edit mode.
     */
    val startEditRoom : BehaviorSubject<String> = BehaviorSubject.create()

    // Other rooms sorted by name, then the default room at the end
    private val roomListConsumer = Consumer<RoomList>{
        val currentList = mutableListOf<RoomRowModel>()
        val others = it.rooms.filter { room -> room.id != it.default }
        // Lowercasing makes the sort ignore case, so "bedroom" comes before "Kitchen".
        others.sortedWith(compareBy { item -> item.name.lowercase(Locale.getDefault()) }).forEach{ room ->
            currentList.add(RoomRowModel(this, room, room.id == it.default, currentDevice))
        }
        // The add inside the predicate returns true, which appends the default room as the last
        // row.
        it.rooms.filter { room -> room.id == it.default }.last{ element ->
            currentList.add(RoomRowModel(this, element, element.id == it.default, currentDevice))
        }
        roomList.onNext(currentList)
    }

    /**
     * Stays true until init asks Room.isIndoorDevice about the device.
     */
    var isRoomDevice = true

    fun init(device: LorvivikProtectDevice?, data: GaltalorData) {
        super.init(device, device?.site, null);
        this.data = data;
        isEditing.onNext(false);
        isRoomDevice = Room.isIndoorDevice(device)
        // Without a site id there is nothing to query, so the list stays empty until onResume
        // finds cached rooms.
        if(currentDevice == null || currentDevice?.siteId == null) {
            return;
        }
        val siteId = currentDevice?.siteId
        Single.just(device)
            .flatMap(ApiRequests.chain(
                galtalorApi?.roomManagement?.rooms(siteId!!)
            ))
            .doOnSuccess(roomListConsumer)
            .subscribe(object : ApiCallbackViewModel<RoomList>(){
                // Mirrors request progress into isLoading for the bound layout.
                override fun onApiLoading(loading: Boolean) {
                    this@RoomSelectionActivityViewModel.isLoading.set(loading);
                }
            });
    }

    fun onClickDone(){
        AnalyticsHub.getInstance().event(R.string.Btn_Rooms_ChangeDone);
        isEditing.onNext(false);
    }

    fun onClickEdit(){
        AnalyticsHub.getInstance().event(R.string.Btn_Rooms_ChangeBegin);
        isEditing.onNext(true);
    }

    override fun onResume() {
        super.onResume();
        isEditing.onNext(false);
        data?.let {
            val rooms = it.getRooms(currentDevice?.siteId)
            rooms?.let {
                Single.just(it).subscribe(roomListConsumer);
            }
        }
        AnalyticsHub.getInstance().event(
            R.string.Screen_Rooms_RoomSelection, currentDevice
        );
    }

    fun onRoomSelected(rowModel: RoomRowModel){
        if(isEditing.value != true){
            AnalyticsHub.getInstance().event(R.string.Btn_Rooms_RoomSelected);
            // Without a device id, site id or API client, the tap is dropped with no feedback.
            val deviceId = currentDevice?.deviceId ?: return;
            val siteId = currentDevice?.siteId ?: return;

            val api = galtalorApi ?: return
            (api.user as ApiRequestsUserGaltalor?)?.deviceChangeSettings(
                siteId, deviceId, UpdaterDeviceSettings().setRoom(rowModel.roomId)
            )?.flatMap(ApiRequests.chain(
                galtalorApi?.roomManagement?.rooms(siteId)
            ))?.doOnSuccess(roomListConsumer)?.subscribe(object : ApiCallbackViewModel<Any?>(){
                override fun onApiLoading(loading: Boolean) {
                    this@RoomSelectionActivityViewModel.isLoading.set(loading);
                }
            })
        }
        else{
            // In edit mode no settings change is sent; only the room id is published.
            startEditRoom.onNext(rowModel.roomId)
        }
    }

    companion object {
        const val TAG = "RoomSelectionActivityViewModel"
    }
}
