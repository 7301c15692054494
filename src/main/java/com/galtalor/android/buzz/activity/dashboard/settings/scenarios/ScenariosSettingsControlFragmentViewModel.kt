/*
 * Backs a screen that controls the roller-shutter devices of one scenario trigger and, when a
 * single enabled device is shown, lets the user remove it from the scenario. init must run first:
 * it stores the scenario and rooms, picks an edit or a group layout, and builds the toolbar, the
 * header control card and the list model that the view reads. Taps on the card, the delete button
 * and the back icon are emitted through the PublishSubjects. deleteDevice patches the scenario on
 * the server, then posts a delayed reload through invalidateScenarioInfo, which rebuilds
 * scenarioInfo and reports either an update or that no configured device is left.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.os.Handler
import android.os.Looper
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.CommonActionControl
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getApiParamPatch
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getControlDescription
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getDeviceIcon
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenarioTitle
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenariosInfos
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.card.headercontrol.HeaderControlCardViewModel
import com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.SecurityScenario
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.room.RoomList
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class ScenariosSettingsControlFragmentViewModel : LorvivikDataModelViewModel("ScenariosSettingsControlFVM") {

    companion object {
        /**
         * Delay in milliseconds before the reload that follows a successful delete patch: 10000 ms
         * is 10 seconds.
         */
        private const val BUTTON_REFRESH_DELTA = 10000L
    }

    /**
     * Set only by init when both the scenario and the site are non-null. If deleteDevice or the
     * reload reaches this property before that, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scenarioInfo: ScenarioInfo
    var roomList: RoomList? = null
    /**
     * True only when exactly one device is to be configured and its isEnabled is true. It selects
     * the layout with the delete button, and it decides whether a failed reload re-enables that
     * button.
     */
    private var editAction = false
    var control: HeaderControlCardViewModel? = null

    var smallHeaderListVM: SmallHeaderListViewModel? = null
    val finishEvent = PublishSubject.create<Boolean>()
    val deleteEvent = PublishSubject.create<Boolean>()
    val sendActionEvent = PublishSubject.create<Pair<ScenarioInfo, CommonActionControl>>()

    val scenarioUpdatedEvent = PublishSubject.create<ScenarioInfo>()
    val lastDeviceDeletedEvent = PublishSubject.create<ScenarioInfo>()

    /**
     * The handler is bound to the main looper, so the delayed reload runs on the main thread. The
     * runnable is held in a field, so every post schedules the same instance.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val refreshRunnable = Runnable { invalidateScenarioInfo() }

    /**
     * Fetches the site's devices, rebuilds every scenario info from them together with roomList,
     * and keeps the one that matches the current trigger. Nothing happens when there is no site,
     * site id or automation API.
     */
    private fun invalidateScenarioInfo() {
        currentSite?.siteId?.let { siteId ->
            galtalorApi?.automation?.getDataModelDeviceScenarios(siteId)?.subscribe(object: ApiCallbackViewModel<List<Device>>() {
                override fun getTag(): String = this@ScenariosSettingsControlFragmentViewModel.TAG

                override fun onApiLoading(isLoading: Boolean) {
                    if (!isLoading) {
                        // Ends the loading state that deleteDevice turned on, once the reload call
                        // has finished.
                        control?.isLoading?.onNext(false)
                    }
                }

                override fun onApiError(ex: ApiException) {
                    super.onApiError(ex)
                    // Only the edit layout has a bottom button, so only that layout needs it
                    // re-enabled after a failed reload.
                    if (editAction) {
                        smallHeaderListVM?.buttonEnabled?.onNext(true)
                    }
                }

                override fun onApiSuccess(devices: List<Device>) {
                    super.onApiSuccess(devices)
                    // The field is replaced, so later deletes and reloads use the refreshed device
                    // lists.
                    scenarioInfo = getScenariosInfos(devices, roomList).getScenarioInfo(scenarioInfo.trigger)
                    // If no configured device remains, lastDeviceDeletedEvent is emitted.
                    // Otherwise scenarioUpdatedEvent is emitted. Both carry the refreshed info.
                    if (scenarioInfo.configuredDevices.isEmpty()) {
                        lastDeviceDeletedEvent.onNext(scenarioInfo)
                    } else {
                        scenarioUpdatedEvent.onNext(scenarioInfo)
                    }
                }
            })
        }
    }

    /**
     * isLastDevice comes from the value deleteEvent emitted. It adds a second call that updates
     * the security scenario of the master device.
     */
    fun deleteDevice(isLastDevice: Boolean = false) {
        currentSite?.let {
            it.siteId?.let { siteId ->
                smallHeaderListVM?.buttonEnabled?.onNext(false)
                galtalorApi?.automation?.let { automation ->
                    val single: Single<Any>? = automation.patchDevicesScenario(siteId, scenarioInfo.trigger, scenarioInfo.getApiParamPatch(scenarioInfo.trigger, null, false))
                    single?.subscribe(object : ApiCallbackViewModel<Any>() {
                        override fun getTag(): String = this@ScenariosSettingsControlFragmentViewModel.TAG

                        override fun onApiLoading(isLoading: Boolean) {
                            if (!isLoading) {
                                // When the patch call finishes, the control is put into its
                                // loading state to cover the wait until the delayed reload clears
                                // it; an error, which posts no reload, clears it at once.
                                control?.isLoading?.onNext(true)
                            }
                        }

                        override fun onApiError(ex: ApiException) {
                            super.onApiError(ex)
                            // On failure no reload is posted, so the button and the card are
                            // restored here.
                            smallHeaderListVM?.buttonEnabled?.onNext(true)
                            control?.isLoading?.onNext(false)
                        }

                        override fun onApiSuccess(t: Any) {
                            super.onApiSuccess(t)
                            // For the last device, a SecurityScenario carrying the trigger and
                            // false is also sent for masterDeviceId. It is skipped when that id is
                            // null. It is subscribed without callbacks, so its result or error is
                            // not observed.
                            if (isLastDevice) {
                                currentSite?.siteId?.let { siteId ->
                                    this@ScenariosSettingsControlFragmentViewModel.scenarioInfo.masterDeviceId?.let { deviceId ->
                                        galtalorApi?.automation?.simpleUpdateSecurityScenario(siteId, deviceId, SecurityScenario(scenarioInfo.trigger, false))?.subscribe()
                                    }
                                }
                            }
                            // Schedules invalidateScenarioInfo 10 seconds after the patch
                            // succeeds.
                            handler.postDelayed(refreshRunnable, BUTTON_REFRESH_DELTA)
                        }
                    })
                }
            }
        }
    }

    fun init(currentSite: LorvivikProtectSite?, scenarioInfo: ScenarioInfo?, roomsList: RoomList?) {
        super.init(currentSite)
        // this.currentSite is checked after super.init, so what counts is the site the base class
        // kept. If it or the scenario is missing, the screen asks to finish through finishEvent.
        if (null != scenarioInfo && null != this.currentSite) {
            this.scenarioInfo = scenarioInfo
            this.roomList = roomsList
            // Example: one device with isEnabled true gives edit mode. One device with isEnabled
            // false or null, or two devices, gives group mode.
            editAction = scenarioInfo.devicesToConfigure.size == 1 && scenarioInfo.devicesToConfigure.first().isEnabled == true
            val toolbar = ToolbarViewModel(
                leftIcon = R.drawable.ic_nav_back,
                leftIconClick = { finishEvent.onNext(true) },
                title = scenarioInfo.getScenarioTitle()
            )
            val cards = mutableListOf<HeaderControlCardViewModel>()
            val buttonVM: DeleteButtonCellViewModel?
            if (editAction) {
                AnalyticsHub.instance.event(R.string.Screen_rolling_shutter_status_edit)
                val device = scenarioInfo.devicesToConfigure.first()
                // The lambdas here and below capture the init parameter scenarioInfo, not the
                // field. They keep the original info after a reload. In this one, the size check
                // runs at tap time: it emits true when exactly one device is configured.
                buttonVM = DeleteButtonCellViewModel(R.string.Link2Plus_IO_RTS_scenes_alarm_device_remove_btn, { deleteEvent.onNext(scenarioInfo.configuredDevices.size == 1) })
                // Edit layout: the card shows the single device's icon and name, with an empty
                // title when the name is null. A description is shown only when the device has an
                // actionControl.
                control = HeaderControlCardViewModel(
                    iconLeftWithFormats = IconFormats.DrawableSimple(device.getDeviceIcon()),
                    titleWithFormats = LabelStringFormats.StringSimple(device.name ?: ""),
                    btnUpRes = R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_up_btn,
                    btnDownRes = R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_down_btn,
                    iconBtnWithFormats = IconFormats.DrawableSimple(R.drawable.ic_lorvivik_my),
                    onUpClickAction = { sendActionEvent.onNext(Pair(scenarioInfo, CommonActionControl.UP)) },
                    onDownClickAction = { sendActionEvent.onNext(Pair(scenarioInfo, CommonActionControl.DOWN)) },
                    onIconClickAction = { sendActionEvent.onNext(Pair(scenarioInfo, CommonActionControl.MY)) },
                    descriptionWithFormats = device.actionControl?.let { LabelStringFormats.StringRes(it.getControlDescription()) }
                )
            } else {
                AnalyticsHub.instance.event(R.string.Screen_rolling_shutter_status)
                buttonVM = null
                // Group layout with no delete button. Example: three devices give the plural title
                // and the plural description, formatted with the argument "3". One device gives
                // the singular texts.
                control = HeaderControlCardViewModel(
                    iconLeftWithFormats = IconFormats.DrawableSimple(R.drawable.ic_lorvivik_vr_my),
                    titleWithFormats = LabelStringFormats.StringRes(if (scenarioInfo.devicesToConfigure.size > 1) {
                        R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_type_plural_txt
                    } else R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_type_singular_txt),
                    btnUpRes = R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_up_btn,
                    btnDownRes = R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_down_btn,
                    iconBtnWithFormats = IconFormats.DrawableSimple(R.drawable.ic_lorvivik_my),
                    onUpClickAction = { sendActionEvent.onNext(Pair(scenarioInfo, CommonActionControl.UP)) },
                    onDownClickAction = { sendActionEvent.onNext(Pair(scenarioInfo, CommonActionControl.DOWN)) },
                    onIconClickAction = { sendActionEvent.onNext(Pair(scenarioInfo, CommonActionControl.MY)) },
                    descriptionWithFormats = if (scenarioInfo.devicesToConfigure.size > 1) {
                        LabelStringFormats.StringSimpleArgument(R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_plural_txt, arrayOf(scenarioInfo.devicesToConfigure.size.toString()))
                    } else LabelStringFormats.StringRes(R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_singular_txt)
                )
            }
            // Both branches assign control, so the list always holds exactly this one card.
            control?.let { cards.add(it) }
            // bottomButton is null in the group layout, so no delete button is shown there.
            smallHeaderListVM = SmallHeaderListViewModel(
                toolbar = toolbar,
                headerBackground = R.drawable.header_bg,
                componentList = cards,
                subTitle = R.string.Link2Plus_IO_RTS_widget_scenes_device_action_txt,
                bottomButton = buttonVM
            )
        } else {
            finishEvent.onNext(true)
        }
    }
}
