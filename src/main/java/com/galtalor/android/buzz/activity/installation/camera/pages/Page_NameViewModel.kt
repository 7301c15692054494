/*
 * Holds the bound state of the naming page: the device label, whether the device counts as indoor,
 * the matching hint text, and the name of the device's room as fetched from the server. init must
 * run first; both init and onResume then call refreshRoom, which reads the device's room id afresh
 * and fills the room fields when the room call succeeds. Tapping the room row only emits on
 * openRoomSelection, and whoever observes it opens the picker.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.room.Room
import io.reactivex.subjects.PublishSubject

/**
 * Naming step shared by the install flows: the typed device name and the room (or outdoor
 * location) the device is in.
 */
class Page_NameViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page_NameViewModel"
    }

    val deviceName = ObservableField<String>()

    val description = ObservableInt(R.string.room_information_edit_text_indoor)

    val drawable = ObservableField<Int>(R.drawable.ic_navigation_home)

    val isRoom = ObservableBoolean(true)

    /**
     * Starts as a string resource id for the indoor placeholder and is replaced by the room's name
     * once fetched, which is why the type is Any.
     */
    val roomName = ObservableField<Any>(R.string.room_location_naming_indoor)

    /**
     * A resource id followed by the room name as its argument, set together only when a room is
     * fetched.
     */
    val roomManagementDescription = ObservableField<List<Any>>()

    val openRoomSelection: PublishSubject<Boolean> = PublishSubject.create()

    fun init(site: LorvivikProtectSite?, deviceId: String) {
        // Binds the view model to the site's device; with no site the device is null and every
        // field keeps its indoor default.
        init(site?.getDevice(deviceId), site, null)
        currentDevice?.let {
            deviceName.set(it.label)
            isRoom.set(Room.isIndoorDevice(it))
            description.set(if (isRoom.get()) R.string.room_information_edit_text_indoor else R.string.room_information_edit_text_outdoor)
        }
        refreshRoom()
    }

    override fun onResume() {
        super.onResume()
        refreshRoom()
    }

    fun onClickRoom() {
        openRoomSelection.onNext(true)
    }

    /**
     * The room is set from another screen, so the device is read again from the site before its
     * room is fetched.
     */
    private fun refreshRoom() {
        val site = currentSite ?: return
        val deviceId = currentDevice?.deviceId ?: return
        val roomId = site.getDevice(deviceId)?.roomId ?: return
        galtalorApi?.roomManagement?.room(site.siteId, roomId)?.subscribe(object : ApiCallbackViewModel<Room>() {
            override fun onApiSuccess(response: Room?) {
                response?.let {
                    roomName.set(it.name)
                    roomManagementDescription.set(listOf(R.string.room_movement_alert_ie, it.name))
                }
            }
        })
    }
}
