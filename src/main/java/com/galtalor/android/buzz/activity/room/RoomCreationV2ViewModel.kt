/*
 * Backs the add-room form. Either init overload stores the site and device, works out whether the
 * device is indoor, and builds the toolbar, name field and add button. The button runs addRoom,
 * which creates a room with the typed name and then assigns the device to it; the assignment call
 * depends on whether a data-model device was given. Success and the back icon both emit
 * onLeftToolbarIconClickEvent, and isCreatingAnEmptyRoom records an empty name for the screen's
 * error text.
 */
package com.galtalor.android.buzz.activity.room

import android.util.Log
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class RoomCreationV2ViewModel : LorvivikViewModel("RoomCreationV2ViewModel") {

    companion object {
        const val TAG = "RoomCreationV2ViewModel"
    }

    /**
     * Set only by the Device overload of init. When it is non-null, addRoom uses the site-id form
     * of setDeviceRoom.
     */
    var dataModelDevice : Device? = null
    /**
     * Kept so addRoom can read the typed name. It stays null until buildUi has run.
     */
    private var nameFieldViewModel: FormTextFieldCellViewModel? = null
    /**
     * Defaults to true. Both init overloads overwrite it before buildUi chooses any indoor or
     * outdoor strings.
     */
    var isIndoorDevice: Boolean = true
    var smallHeaderViewModel = ObservableField<SmallHeaderListViewModel>()
    val onLeftToolbarIconClickEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    /**
     * A BehaviorSubject, so the activity can read the latest value through .value when an error
     * arrives.
     */
    val isCreatingAnEmptyRoom: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    /**
     * Must run after isIndoorDevice is set, because the title, label, hint and subtitle all depend
     * on it.
     */
    private fun buildUi() {
        val toolbarViewModel = ToolbarViewModel(
                R.drawable.ic_back_android,
                { onLeftToolbarIconClickEvent.onNext(true) },
                title = if (isIndoorDevice) R.string.room_add_indoor else R.string.room_add_outdoor)

        val nameFormTextFieldCellViewModel = FormTextFieldCellViewModel(
                label = if (isIndoorDevice) R.string.room_location_title_indoor else R.string.room_location_title_outdoor,
                hint = if (isIndoorDevice) R.string.room_add_name_indoor else R.string.room_add_name_outdoor,
                backgroundColor = R.color.white_background_app)

        nameFieldViewModel = nameFormTextFieldCellViewModel


        val primaryButtonCellViewModel = PrimaryButtonCellViewModel(buttonTextRes = R.string.room_add_button, onClickAction = { addRoom() })

        smallHeaderViewModel.set(SmallHeaderListViewModel(
                toolbar = toolbarViewModel,
                headerBackground = R.drawable.header_bg_small,
                componentList = listOf(nameFormTextFieldCellViewModel),
                subTitle = if (isIndoorDevice) R.string.room_adding_text_indoor else R.string.room_adding_text_outdoor,
                null,
                bottomButton = primaryButtonCellViewModel))
    }

    private fun addRoom() {
        val newRoom = Room()
        // A null field value leaves the Room's default name untouched.
        nameFieldViewModel?.value?.let { newRoom.name = it }

        // Emitted before the request so the value is already set when an error comes back. Both
        // null and "" count as empty.
        isCreatingAnEmptyRoom.onNext(nameFieldViewModel?.value.isNullOrEmpty())

        // If galtalorApi or roomManagement is null, the whole chain evaluates to null and no
        // request is made.
        galtalorApi?.roomManagement?.createRoom(currentSite?.siteId, newRoom)
                ?.flatMap {
                        // Assign the device to the newly created room
                        if (dataModelDevice == null) {
                            // If the assignment call cannot be obtained, Single.error makes the
                            // chain fail instead of emitting nothing.
                            galtalorApi?.roomManagement?.setDeviceRoom(currentDevice, it)
                            ?: Single.error<Any>(Throwable())
                        } else {
                            galtalorApi?.roomManagement?.setDeviceRoom(dataModelDevice!!, it, currentSite?.siteId ?: "")
                            ?: Single.error<Any>(Throwable())
                        }
                    }
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : LorvivikAbstractViewModel.ApiCallbackViewModel<Any>() {
                    override fun onApiSuccess(t: Any?) {
                        // Reuses the back event so the activity closes once the room exists and
                        // the device is assigned.
                        onLeftToolbarIconClickEvent.onNext(true)
                    }

                    override fun onApiLoading(loading: Boolean) {
                        // The loading state is forwarded to the header's isLoading.
                        smallHeaderViewModel.get()?.isLoading?.onNext(loading)
                    }

                    override fun onApiError(ex: ApiException) {
                        super.onApiError(ex)
                        Log.e(tag, ex.message ?: "")
                    }
                })
    }

    /**
     * Used by the getSiteDevice path. dataModelDevice stays null, so addRoom assigns
     * currentDevice.
     */
    fun init(site: LorvivikProtectSite, device: LorvivikProtectDevice?) {
        super.init(device, site, null)
        isIndoorDevice = Room.isIndoorDevice(device)
        buildUi()
    }

    /**
     * Used by the data-model path. Only the site goes to the base init, and the device is stored
     * in dataModelDevice.
     */
    fun init(site: LorvivikProtectSite, device: Device?) {
        super.init(site)
        isIndoorDevice = Room.isIndoorDevice(device)
        this.dataModelDevice = device
        buildUi()
    }

    override fun onResume() {
        super.onResume()
        // Logs the add-room screen event on every resume.
        AnalyticsHub.getInstance().event(R.string.Screen_Rooms_AddRoom, currentDevice)
    }
}
