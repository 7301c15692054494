/*
 * Backs a device settings screen. It holds the device's editable name, its room label and a
 * progress indicator as data-binding fields, and sends one-shot UI events through PublishSubjects
 * that the view subscribes to. init must run first, because it stores the data source and starts
 * an asynchronous room lookup. onResume then reloads the device from that data source and
 * refreshes the name and room. deleteDevice and renameDevice send the change to the API for the
 * current site and device, toggle the progress indicator while the call is loading, and report the
 * outcome through the subjects.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.galtalor.android.buzz.common.helper.getRoomName
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.room.Room
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

open class AbstractDeviceSettingsDataModelViewModel : LorvivikDataModelViewModel(TAG), ApiDataListener {

    companion object {
        const val TAG = "ADeviceSettingsDataModelVM"
    }

    /**
     * Only the event matters here, since onClickRoom always sends true as the payload.
     */
    val openRoomSelection: PublishSubject<Any> = PublishSubject.create()

    val deleteDevice: PublishSubject<Any> = PublishSubject.create()
    val deviceDeleted: PublishSubject<Any> = PublishSubject.create()
    val deleteDeviceError: PublishSubject<ApiException> = PublishSubject.create()


    val editName: ObservableField<String> = ObservableField("")

    /**
     * Starts as a string resource id and is later replaced by whatever getRoomName returns, which
     * is why its type is Any; binding code reading it can see either kind of value.
     */
    val roomName: ObservableField<Any> = ObservableField(R.string.room_location_naming_indoor)

    /**
     * INVISIBLE rather than GONE, so the bar keeps its layout space while hidden.
     */
    val progressBarVisibility: ObservableInt = ObservableInt(View.INVISIBLE)

    /**
     * Set only by init; reading it in onResume before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: GaltalorData

    override fun onResume() {
        super.onResume()
        // The device is replaced by a fresh copy from the data model only when both ids are known
        // and the lookup finds it; otherwise the previous instance stays.
        currentDevice?.deviceInfo?.deviceId?.let {
            currentSite?.siteId?.let { siteId -> data.getSiteDataModelDevice(siteId, it) }?.let { device -> currentDevice = device }
        }
        editName.set(currentDevice?.deviceInfo?.name)
        data.getRoom(currentDevice?.deviceInfo?.roomId)?.let {
            roomName.set(it.getRoomName(currentDevice))
        }
    }

    fun init(site: LorvivikProtectSite, device: Device?, data: GaltalorData) {
        super.init(device, site, null)
        this.currentDevice = device
        this.data = data
        // The room is fetched on a new thread and delivered on the main thread, so roomName is set
        // on the UI thread; if the API or its room management is null, no request is made and
        // roomName keeps its value.
        galtalorApi?.roomManagement?.room(site.siteId, device?.deviceInfo?.roomId)
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : LorvivikAbstractViewModel.ApiCallbackViewModel<Room>() {
                    override fun onApiSuccess(room: Room) {
                        roomName.set(room.getRoomName(device))
                    }
                })
    }

    fun onClickRoom() {
        openRoomSelection.onNext(true)
    }


    /**
     * Deletes the current device from the current site and notifies [deviceDeleted] on success
     */

    open fun deleteDevice() {
        // Without a site id or device id the call does nothing and no event is sent.
        val siteId = currentSite?.siteId ?: return
        val deviceId = currentDevice?.deviceInfo?.deviceId ?: return
        galtalorApi?.site?.deleteDevice(siteId, deviceId)?.subscribe(object : LorvivikAbstractViewModel.ApiCallbackViewModel<Any>() {
            override fun onApiLoading(loading: Boolean) {
                progressBarVisibility.set(if (loading) View.VISIBLE else View.INVISIBLE)
            }

            override fun onApiSuccess(t: Any?) {
                super.onApiSuccess(t)
                deviceDeleted.onNext(true)
            }
        })
    }

    /**
     * Renames the current device; errors are published on [deleteDeviceError]
     */
    fun renameDevice(name: String) {
        val siteId = currentSite?.siteId ?: return
        val deviceId = currentDevice?.deviceInfo?.deviceId ?: return
        // Success only runs the base callback, so only loading and error states reach the view.
        galtalorApi?.automation?.deviceInfo(siteId, deviceId, DeviceInfo(name))?.subscribe(
                object : LorvivikAbstractViewModel.ApiCallbackViewModel<Any>() {
                    override fun onApiError(ex: ApiException) {
                        super.onApiError(ex)
                        deleteDeviceError.onNext(ex)
                    }

                    override fun onApiLoading(loading: Boolean) {
                        progressBarVisibility.set(if (loading) View.VISIBLE else View.INVISIBLE)
                    }

                })
    }

}
