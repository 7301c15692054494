/*
 * Manages a site's rooms and the rooms assigned to its devices. rooms is the one fetch point: it
 * refreshes the in-memory room cache on success and then notifies the API data listener.
 * createRoom, deleteRoom, updateRoom and room all go through it, so each room change is followed
 * by a full reload of the list.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.sdk.model.room.RoomList

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ApiRequestsRoomManagement {

    fun createRoom(
        siteId: String?, room: Room?
    ): Single<Room> {
        // The create response is cast to Room only after the reload succeeds. A failed reload
        // fails the returned Single even after a successful create call, and a non-Room response
        // fails it with ClassCastException.
        return LorvivikProtect.getApi().roomManagementEndpoints.createRoom(siteId, room)
            .compose(SchedulingTransformer.instance)
            .flatMap(Function<Any, SingleSource<Room>> { newRoom ->
                rooms(siteId).flatMap { Single.just(newRoom as Room) }
            })
    }

    fun deleteRoom(
        siteId: String?,
        room: Room?
    ): Single<Any> {
        return LorvivikProtect.getApi().roomManagementEndpoints.deleteRoom(siteId, room?.id)
            .compose(SchedulingTransformer.instance)
            .flatMap(Function<Any, SingleSource<Any>> { result ->
                rooms(siteId).map { result }
            })
    }

    /**
     * Fetches the whole list from the server each time instead of reading the cache. first throws
     * NoSuchElementException when no room has roomId, and inside flatMap that becomes the Single's
     * error.
     */
    fun room(siteId: String?, roomId: String?): Single<Room> {
        return rooms(siteId).flatMap { roomList: RoomList ->
            Single.just(roomList.rooms.first { it.id == roomId })
        }
    }

    /**
     * doAfterTerminate fires on both success and error, so the listener runs even when the fetch
     * fails, while the cache is written only on success.
     */
    fun rooms(siteId: String?): Single<RoomList> {
        return LorvivikProtect.getApi().roomManagementEndpoints.rooms(siteId)
            .compose(LorvivikProtect.getApi().schedulingTransformer())
            .doOnSuccess(MemoryCacheUpdateCommon.setRooms(siteId))
            .doAfterTerminate(MemoryCacheUpdateBase.callApiDataListener)
    }

    fun setDeviceRoom(
        device: LorvivikProtectDevice?, room: Room
    ): Single<Any> {
        // This call skips SchedulingTransformer, so it runs on the subscriber's thread and does
        // not refresh the room cache.
        return LorvivikProtect.getApi().user.deviceChangeSettings(
            device?.siteId,
            device?.deviceId,
            UpdaterDeviceSettings()
                .setRoom(room.id)
        )
    }

    fun updateRoom(
        siteId: String?,
        room: Room?
    ): Single<RoomList> {
        return LorvivikProtect.getApi().roomManagementEndpoints.updateRoom(
            siteId,
            room?.id,
            room
        )
            .compose(SchedulingTransformer.instance)
            .flatMap { rooms(siteId) }
    }

    /**
     * A null device or deviceInfo sends an empty deviceId, and roomId is the only field set on the
     * DeviceInfo.
     */
    fun setDeviceRoom(
        device: Device?, room: Room, siteId: String
    ): Single<Any> {
        return LorvivikProtect.getApi().automation.deviceInfo(siteId,
            device?.deviceInfo?.deviceId ?: "",
            DeviceInfo(
                roomId = room.id
            )
        )
    }
}
