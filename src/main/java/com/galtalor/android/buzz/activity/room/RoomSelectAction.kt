/*
 * Handles a tap on one room row of the room selection list. Outside editing mode it logs an
 * analytics event, stores the chosen room on the view model and sends the change to the server.
 * The change goes through the user device-settings call, or through the automation device-info
 * call when the view model was set up from a data-model device. The room list is then refetched,
 * passed to roomListConsumer to rebuild the cells, and reported to roomsCallback. In editing mode
 * the room id is only emitted on editRoomClickEvent.
 */
package com.galtalor.android.buzz.activity.room

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.room.Room

class RoomSelectAction(private val kind: Int, private val room: Room, private val listConsumer: RoomSelectionV2ViewModel) : () -> Unit {

    override fun invoke() {
        val roomId = room.id
        when (kind) {
            0, 1 -> {
                // A missing editing value counts as not editing, so a tap before any init still
                // selects the room.
                if (listConsumer.editingSubject.value != true) {
                    AnalyticsHub.getInstance().event(R.string.Btn_Rooms_RoomSelected)
                    listConsumer.deviceID?.let { deviceId ->
                        listConsumer.currentSite?.siteId?.let { siteId ->
                            listConsumer.roomId = roomId
                            val callProviderRequest = if (!listConsumer.useDeviceInfo) {
                                (listConsumer.galtalorApi?.user as ApiRequestsUserGaltalor?).let {
                                    it?.deviceChangeSettings(siteId, deviceId,
                                            UpdaterDeviceSettings().setRoom(roomId))
                                }
                            } else {
                                listConsumer.galtalorApi?.automation?.deviceInfo(siteId, deviceId, DeviceInfo(roomId = roomId))
                            }
                            // Without a device id, site id, or API, nothing is sent and roomId
                            // stays unchanged.
                            callProviderRequest?.let {
                                it.flatMap { _ -> listConsumer.galtalorApi?.roomManagement?.rooms(siteId) }.doOnSuccess(listConsumer.roomListConsumer)
                                        .subscribe(listConsumer.roomsCallback)
                            }
                        }
                    }
                } else {
                    listConsumer.editRoomClickEvent.onNext(roomId)
                }
            }

            else -> {
                throw NullPointerException()
            }
        }
    }

}
