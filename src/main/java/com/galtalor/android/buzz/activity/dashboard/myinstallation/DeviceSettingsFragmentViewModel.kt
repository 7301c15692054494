/*
 * The view model backs a device settings screen, exposing the device, its room name, three switch
 * cells and six section titles as data-binding fields and Rx subjects. init must run first: it
 * publishes the device, stores the GaltalorData cache and asks the room-management API for the
 * device's room to fill roomName. onResume later refreshes the device and room name from that
 * cache without a network call. handlePowerAction sends a reboot or halt command and reports
 * loading, error and success through the subjects.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.getRoomName
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.room.Room
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

open class DeviceSettingsFragmentViewModel : LorvivikViewModel(TAG), ApiDataListener {
    /**
     * Emits true when the room row is tapped; being a BehaviorSubject, it replays the last tap to
     * any observer that subscribes later.
     */
    val openRoomSelection: BehaviorSubject<Any> = BehaviorSubject.create()
    /**
     * Typed Any because it starts as a string resource id and is later replaced by whatever
     * getRoomName returns, so the binding must accept both.
     */
    val roomName = ObservableField<Any>(R.string.room_location_naming_indoor)
    /**
     * Starts true and is set to false by init when the device is a LorvivikProtectLink.
     */
    val hasFeatureRoomManagement = ObservableBoolean(true)

    val device: BehaviorSubject<LorvivikProtectDevice> = BehaviorSubject.create()
    val isLoadingEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val deviceActionSuccessEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val refreshToolbarEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Assigned only in init; onResume reads it only when the device subject already holds a value.
     */
    private lateinit var data: GaltalorData

    val autoprotectTitleSwitch: TitleSwitchDescriptionCellViewModel
    val soundTitleSwitch: TitleSwitchDescriptionCellViewModel
    val lightTitleSwitch: TitleSwitchDescriptionCellViewModel

    val progressBarVisibility = ObservableInt(View.INVISIBLE)
    val editName = ObservableField("")
    val informationTitleSection: SimpleTextCellViewModel
    val behaviorTitleSection: SimpleTextCellViewModel
    val securityTitleSection: SimpleTextCellViewModel
    val detectionTitleSection: SimpleTextCellViewModel
    val testTitleSection: SimpleTextCellViewModel
    val videoTitleSection: SimpleTextCellViewModel

    init {
        // All three switches share the same action: every toggle emits true on
        // refreshToolbarEvent, and the value itself carries no meaning.
        autoprotectTitleSwitch = TitleSwitchDescriptionCellViewModel(TitleSwitchCellViewModel(R.string.settings_autoprotection, onCheckedChangeAction = { refreshToolbarEvent.onNext(true) }), R.string.settings_autprotection_text)
        soundTitleSwitch = TitleSwitchDescriptionCellViewModel(TitleSwitchCellViewModel(R.string.settings_soundnotifications, onCheckedChangeAction = { refreshToolbarEvent.onNext(true) }), R.string.settings_sound_description)
        lightTitleSwitch = TitleSwitchDescriptionCellViewModel(TitleSwitchCellViewModel(R.string.settings_lightnotifiations, onCheckedChangeAction = { refreshToolbarEvent.onNext(true) }), R.string.settings_led_description)
        informationTitleSection = SimpleTextCellViewModel(R.string.settings_information_section, SimpleTextCell.Style.TITLE_SECTION)
        behaviorTitleSection = SimpleTextCellViewModel(R.string.settings_behavior_section, SimpleTextCell.Style.TITLE_SECTION)
        securityTitleSection = SimpleTextCellViewModel(R.string.settings_security_section, SimpleTextCell.Style.TITLE_SECTION)
        detectionTitleSection = SimpleTextCellViewModel(R.string.settings_detection_section, SimpleTextCell.Style.TITLE_SECTION)
        testTitleSection = SimpleTextCellViewModel(R.string.settings_test_section, SimpleTextCell.Style.TITLE_SECTION)
        videoTitleSection = SimpleTextCellViewModel(R.string.settings_video_section, SimpleTextCell.Style.TITLE_SECTION)
    }

    companion object {
        const val TAG = "DeviceSettingsFragmentViewModel"
    }

    /**
     * Sends "reboot" when isReboot is true and "halt" otherwise. It does nothing at all when there
     * is no current site, no current device or no API. On success it emits isReboot, so the
     * subscriber can tell which command completed.
     */
    open fun handlePowerAction(isReboot: Boolean) {
        getCurrentSite()?.let { site ->

            getCurrentDevice()?.let { device ->
                val action: String = if (isReboot) "reboot" else "halt"

                getGaltalorApi()?.user?.deviceAction(site.siteId, device.deviceId, action)?.let {
                    it.subscribe(object :
                        ApiCallback<Any>() {
                        override fun onApiError(ex: ApiException) {
                            apiErrorEvent.onNext(ex)
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            isLoadingEvent.onNext(isLoading)
                        }

                        override fun onApiSuccess(o: Any) {
                            deviceActionSuccessEvent.onNext(isReboot)
                        }

                        override fun getTag(): String {
                            return "Buzz/ValidateFragment"
                        }
                    })
                }
            }
        }
    }

    /**
     * super.init takes the device before the site, the reverse of this method's order. With a null
     * device nothing is pushed to the device subject, but the room is still requested with a null
     * room id.
     */
    fun init(site: LorvivikProtectSite, device: LorvivikProtectDevice?, data: GaltalorData) {
        super.init(device, site, null)
        device?.let { d ->
            this.device.onNext(d)
        }
        this.data = data
        // A null device is not a LorvivikProtectLink, so room management stays enabled for it.
        hasFeatureRoomManagement.set(device !is LorvivikProtectLink)
        // The request runs on a new thread and delivers on the main thread, so roomName is set
        // from the UI thread. Only the success case is overridden here.
        getGaltalorApi()?.roomManagement?.room(site.siteId, device?.roomId)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackViewModel<Room>() {
                override fun onApiSuccess(room: Room) {
                    roomName.set(room.getRoomName(device))
                }
            })

    }
    fun onClickRoom() {
        openRoomSelection.onNext(true)
    }

    /**
     * Looks up the current device by its id in the cached data. If it is found, the device is
     * republished and roomName is refreshed from the cached room. If the device or its room is
     * missing, the previous values stay.
     */
    override fun onResume() {
        super.onResume()
        device.value?.deviceId?.let {
            val d = data.getSiteDevice(getCurrentSite()?.siteId, it )
            if (d != null) {
                device.onNext(d)
                val r = data.getRoom(d.roomId)
                if (r != null) {
                    roomName.set(r.getRoomName(d))
                }
            }
        }
    }
}
