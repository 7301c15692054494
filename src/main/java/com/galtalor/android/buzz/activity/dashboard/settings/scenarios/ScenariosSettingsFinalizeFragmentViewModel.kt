/*
 * Runs the last step of setting up a security scenario. It builds device cards grouped by room,
 * sends the chosen action to the API, then listens on the site web socket for success messages,
 * one per device. Cards start as SUCCESS for devices already configured and PENDING for devices
 * being configured. Each matching message turns one card to SUCCESS and lowers a pending counter;
 * at zero the pending devices count as configured. If a send succeeds but the counter does not
 * reach zero within 30 s, the scenarios are re-read and every card is reset to SUCCESS or ERROR.
 * init must run first, since it sets the state, card map and subscription the other methods use,
 * and results reach the view through the subjects.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.os.Handler
import android.os.Looper
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.CommonActionControl
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioDevice
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getApiParamPatch
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getControlDescription
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getDeviceIcon
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenarioTitle
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenariosInfos
import com.galtalor.android.buzz.common.helper.getRoomName
import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.card.icontitle.IconTitleCardViewModel
import com.lorvivik.protect.components.card.icontitle.IconTitleStateCard.State.ERROR
import com.lorvivik.protect.components.card.icontitle.IconTitleStateCard.State.PENDING
import com.lorvivik.protect.components.card.icontitle.IconTitleStateCard.State.SUCCESS
import com.lorvivik.protect.components.card.icontitle.IconTitleStateCardViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.SecurityScenario
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.sdk.model.room.RoomList
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger

class ScenariosSettingsFinalizeFragmentViewModel : LorvivikDataModelViewModel(TAG) {

    /**
     * Changed in place by configureDevice, invalidateAllCells and updateCellSuccess, and replaced
     * as a whole by a fresh copy in checkOnTimeout.
     */
    private lateinit var scenarioInfo: ScenarioInfo
    /**
     * True only when exactly one device is pending and its isEnabled is true. In that mode sends
     * skip the security-scenario update, completion does not merge into configuredDevices, and an
     * API error removes the device from configuredDevices.
     */
    private var editScenario = false
    private var roomList: RoomList? = null
    /**
     * Starts true and only ever turns false, in invalidateAllCells; it is what finishEvent carries
     * when the user closes or confirms.
     */
    var allConfiguredSuccessfully = true

    var smallHeaderListVM: SmallHeaderListViewModel? = null
    private var webSocketSubscription: Disposable? = null
    /**
     * Keyed by deviceId, so a device without an id gets no entry and can never be marked by the
     * web socket or the timeout. If an id occurs twice, the card built later replaces the earlier
     * one.
     */
    private val stateCardViewModels = mutableMapOf<String, IconTitleStateCardViewModel>()
    /**
     * Set in init to the number of pending devices. A success message for any device that has a
     * card lowers it, whether that card was pending or not. Only the step that lands exactly on 0
     * runs the completion branch.
     */
    private val pendingCount = AtomicInteger(0)
    /**
     * Set whenever a card is shown as SUCCESS and never reset here.
     */
    var hasLeastOneSuccess = false
    /**
     * Set just before a send is subscribed and cleared by updateButtonStates; while true, taps on
     * pending cards do not resend.
     */
    var configurationInProgress = false
    val finishEvent: PublishSubject<Boolean> = PublishSubject.create()
    val addActionEvent: PublishSubject<ScenarioInfo> = PublishSubject.create()
    val configureDeviceEvent: PublishSubject<ScenarioInfo> = PublishSubject.create()
    /**
     * Main-looper handler so the timeout runs on the same thread as the web-socket callbacks.
     * updateCellSuccess clears everything posted to it when the last device confirms.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val timeoutRunnable = Runnable { checkOnTimeout() }

    /**
     * Fetches the site's device scenarios and rebuilds scenarioInfo for the same trigger using the
     * cached room list. invalidateAllCells then marks each card by whether its device now counts
     * as configured. On an API error the cards are left as they are, and the main button is
     * re-enabled only in edit mode.
     */
    private fun checkOnTimeout() {
        currentSite?.siteId?.let {
            galtalorApi?.automation?.getDataModelDeviceScenarios(it)
                ?.subscribe(object : ApiCallbackViewModel<List<Device>>() {
                    override fun getTag() = TAG
                    override fun onApiError(ex: ApiException) {
                        super.onApiError(ex)
                        if (editScenario) smallHeaderListVM?.buttonEnabled?.onNext(true)
                    }

                    override fun onApiSuccess(devices: List<Device>) {
                        super.onApiSuccess(devices)
                        scenarioInfo = getScenariosInfos(devices, roomList).getScenarioInfo(scenarioInfo.trigger)
                        invalidateAllCells()
                    }
                })
        }
    }

    /**
     * If the device is already configured, the tap opens its configuration. Otherwise, when no
     * request is out, the action is resent as a retry (patch only) and every device still to
     * configure is put back to PENDING with the action text. Both buttons are disabled until the
     * outcome arrives.
     */
    private fun handleCardClick(device: ScenarioDevice, control: CommonActionControl) {
        if (scenarioInfo.configuredDevices.any { it.deviceId == device.deviceId }) {
            configureDevice(device)
        } else if (!configurationInProgress) {
            sendAction(scenarioInfo, control, true)
            scenarioInfo.devicesToConfigure.forEach { info ->
                stateCardViewModels[info.deviceId]?.stateEvent?.onNext(PENDING)
                stateCardViewModels[info.deviceId]?.iconTitleCardViewModel?.subtitleEvent?.onNext(control.getControlDescription())
            }
            smallHeaderListVM?.buttonEnabled?.onNext(false)
            smallHeaderListVM?.secondaryButtonEnabled?.onNext(false)
        }
    }

    /**
     * Marks each card SUCCESS if its id is in configuredDevices, else ERROR with a retry subtitle.
     * Failed devices found in siteDevices become the new devicesToConfigure, so the next retry
     * targets only them. Example: cards A, B, C with configured = [A, C] gives A and C SUCCESS, B
     * ERROR, devicesToConfigure = [B], and allConfiguredSuccessfully false.
     */
    private fun invalidateAllCells() {
        val errorList = mutableListOf<ScenarioDevice>()
        stateCardViewModels.forEach { (deviceId: String, vm) ->
            val isSuccess = scenarioInfo.configuredDevices.any { it.deviceId == deviceId }
            vm.stateEvent.onNext(if (isSuccess) {
                hasLeastOneSuccess = true
                SUCCESS
            } else ERROR)
            if (!isSuccess) {
                allConfiguredSuccessfully = false
                scenarioInfo.siteDevices.firstOrNull { it.deviceId == deviceId }?.let { errorList.add(it) }
                vm.iconTitleCardViewModel.subtitleEvent.onNext(R.string.Link2Plus_IO_RTS_roller_shutter_StatusKO_Retry_btn)
            }
        }
        scenarioInfo.devicesToConfigure = errorList
        updateButtonStates()
    }

    /**
     * Ids without a card are ignored. Example: two pending devices; the first message brings the
     * counter to 1 and only flips its card, and the second brings it to 0, cancels the timeout and
     * finishes. Outside edit mode the pending devices are merged ahead of the configured ones, and
     * distinct() drops entries that are equal.
     */
    private fun updateCellSuccess(deviceId: String) {
        val vm = stateCardViewModels[deviceId]
        vm?.let {
            vm.stateEvent.onNext(SUCCESS)
            hasLeastOneSuccess = true
            when (pendingCount.decrementAndGet()) {
                0 -> {
                    handler.removeCallbacksAndMessages(null)
                    if (!editScenario) {
                        scenarioInfo.configuredDevices =
                            (scenarioInfo.devicesToConfigure + scenarioInfo.configuredDevices).distinct()
                    }
                    scenarioInfo.devicesToConfigure = emptyList()
                    updateButtonStates()
                }
            }
        }
    }

    /**
     * Narrows devicesToConfigure to this one device on the shared scenarioInfo and passes the
     * whole object to the view.
     */
    private fun configureDevice(scenarioDevice: ScenarioDevice) {
        scenarioInfo.apply {
            devicesToConfigure = arrayListOf(scenarioDevice)
            configureDeviceEvent.onNext(this)
        }
    }

    /**
     * Ends the in-progress state and enables the main button. The add button is enabled only while
     * some site devices are neither configured nor pending. Example: 5 site devices with 2
     * configured and 1 pending gives 3 < 5, so it is enabled; 3 configured and 2 pending gives 5 <
     * 5, so it is disabled.
     */
    private fun updateButtonStates() {
        configurationInProgress = false
        smallHeaderListVM?.buttonEnabled?.onNext(true)
        smallHeaderListVM?.secondaryButtonEnabled?.onNext(
            scenarioInfo.configuredDevices.size +
                    scenarioInfo.devicesToConfigure.size < scenarioInfo.siteDevices.size
        )
    }

    /**
     * Without a site id or a master device id nothing is sent and configurationInProgress stays as
     * it was. The patch sets the trigger's action on the devices. The security-scenario update
     * enables the trigger on the master device.
     */
    private fun sendAction(scenarioInfo: ScenarioInfo, action: CommonActionControl, retry: Boolean) {
        currentSite?.siteId?.let { siteId ->
            scenarioInfo.masterDeviceId?.let { masterId ->
                val sScenario = galtalorApi?.automation?.patchDevicesScenario(
                    siteId,
                    scenarioInfo.trigger,
                    scenarioInfo.getApiParamPatch(scenarioInfo.trigger, action)
                )

                val ssScenario = galtalorApi?.automation?.simpleUpdateSecurityScenario(
                    siteId,
                    masterId,
                    SecurityScenario(scenarioInfo.trigger, true)
                )

                // Only a first send outside edit mode zips both calls; zip emits once both succeed
                // and fails if either fails. Edit sends and retries send the patch alone.
                val single = if (editScenario || retry) sScenario else Single.zip(sScenario, ssScenario, combiner)

                configurationInProgress = true
                single?.subscribe(object : ApiCallbackViewModel<Any?>() {
                    override fun getTag() = TAG

                    override fun onApiError(ex: ApiException) {
                        super.onApiError(ex)
                        // In edit mode the device was already in configuredDevices, so it is
                        // dropped there to make invalidateAllCells show it as ERROR.
                        if (editScenario) scenarioInfo.configuredDevices = scenarioInfo.configuredDevices
                            .filterNot { c -> scenarioInfo.devicesToConfigure.any { it.deviceId == c.deviceId } }
                        invalidateAllCells()
                    }

                    override fun onApiSuccess(t: Any?) {
                        super.onApiSuccess(t)
                        // Re-read the scenarios from the API if not every device confirmed within 30 s
                        handler.postDelayed(timeoutRunnable, 30000)
                    }
                })
            }
        }
    }

    /**
     * The web-socket subscription is created only in init, so success messages arriving after this
     * are not seen unless init runs again.
     */
    override fun onPause() {
        super.onPause()
        webSocketSubscription?.dispose()
    }

    /**
     * If info or actionValue is null, it emits finishEvent(false) and builds nothing. Otherwise it
     * stores the state, builds the screen and cards, subscribes to the web socket and sends the
     * action.
     */
    fun init(site: LorvivikProtectSite?, info: ScenarioInfo?, actionValue: CommonActionControl?, roomListCache: RoomList?) {
        super.init(site)

        if (info != null && actionValue != null) {
            scenarioInfo = info
            roomList = roomListCache
            pendingCount.set(scenarioInfo.devicesToConfigure.size)
            editScenario = pendingCount.get() == 1 && scenarioInfo.devicesToConfigure.first().isEnabled == true

            val toolbarViewModel = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = { finishEvent.onNext(allConfiguredSuccessfully) },
                title = info.getScenarioTitle()
            )

            val buttonCellViewModel = PrimaryButtonCellViewModel(
                buttonTextRes = R.string.Link2Plus_IO_RTS_scenes_alarm_device_completed_btn,
                onClickAction = { finishEvent.onNext(allConfiguredSuccessfully) }
            )

            // The add button exists only if some site devices are not yet configured. It starts
            // disabled and is switched by updateButtonStates.
            val secondaryButtonCellViewModel = if (scenarioInfo.siteDevices.size > scenarioInfo.configuredDevices.size) {
                SecondaryButtonCellViewModel(
                    buttonText = R.string.Link2Plus_IO_RTS_scenes_alarm_device_Add_btn,
                    onClickAction = { addActionEvent.onNext(info) }
                )
            } else null

            // Both buttons start disabled and are enabled only once an outcome (completion, error
            // or timeout) arrives.
            smallHeaderListVM = SmallHeaderListViewModel(
                toolbar = toolbarViewModel,
                headerBackground = R.drawable.header_bg,
                componentList = arrayListOf(),
                subTitle = R.string.Link2Plus_IO_RTS_scenes_alarm_device_summary_txt,
                bottomButton = buttonCellViewModel,
                enableButton = false,
                secondaryButton = secondaryButtonCellViewModel,
                enableSecondaryButton = false
            )

            // A devices with a null roomId are grouped under an empty key, so they share one
            // section. Rooms with configured devices come first, then rooms that only have pending
            // devices, and each section title uses the first device's room name.
            val deviceList = mutableListOf<AbstractComponentViewModel>()
            val pendingInfo = scenarioInfo.devicesToConfigure
                .groupBy { it.roomId.orEmpty() }
            val firstPending = scenarioInfo.devicesToConfigure.first()
            // In edit mode the device being edited is left out here so it appears only once, as a
            // pending card.
            val successInfo = scenarioInfo.configuredDevices
                .filterNot { editScenario && it.deviceId == firstPending.deviceId }
                .groupBy { it.roomId.orEmpty() }

            (successInfo.keys + pendingInfo.keys).distinct().forEach { roomId ->
                deviceList.add(
                    SimpleTextCellViewModel(
                        (
                            Room().also { it.name = successInfo[roomId]?.first()?.roomName ?: pendingInfo[roomId]?.first()?.roomName ?: "" }
                        ).getRoomName(
                            device = null
                        ),
                        style = SimpleTextCell.Style.TITLE_SECTION
                    )
                )
                // Configured cards use each device's own action for the icon and subtitle, and a
                // tap opens that device's configuration.
                successInfo[roomId]?.run {
                    val successVM = map {
                        IconTitleStateCardViewModel(
                            IconTitleCardViewModel(
                                iconLeftWithFormats = IconFormats.DrawableSimple(it.getDeviceIcon()),
                                iconLeftTint = R.color.primary,
                                titleWithFormats = LabelStringFormats.StringSimple(it.name.orEmpty()),
                                subtitleWithFormats = it.actionControl?.getControlDescription()?.let { desc -> SimpleStringFormats.StringRes(desc) },
                                onClickAction = { configureDevice(it) }
                            ),
                            SUCCESS
                        ).also { vm ->
                            it.deviceId?.let { d -> stateCardViewModels[d] = vm }
                        }
                    }
                    deviceList.addAll(successVM)
                }
                // Pending cards show the new action's icon and description, and a tap goes to
                // handleCardClick for a retry.
                pendingInfo[roomId]?.run {
                    val pendingVM = map {
                        IconTitleStateCardViewModel(
                            IconTitleCardViewModel(
                                iconLeftWithFormats = IconFormats.DrawableSimple(actionValue.getDeviceIcon()),
                                iconLeftTint = R.color.primary,
                                titleWithFormats = LabelStringFormats.StringSimple(it.name.orEmpty()),
                                subtitleWithFormats = SimpleStringFormats.StringRes(actionValue.getControlDescription()),
                                onClickAction = { handleCardClick(it, actionValue) }
                            ),
                            PENDING
                        ).also { vm ->
                            it.deviceId?.let { d -> stateCardViewModels[d] = vm }
                        }
                    }
                    deviceList.addAll(pendingVM)
                }
            }

            smallHeaderListVM?.componentList?.onNext(deviceList)

            // Observed on the main thread, so updateCellSuccess and the handler never run at the
            // same time. Only messages whose key is the success key for this trigger count,
            // matched to cards by deviceId.
            webSocketSubscription = LorvivikProtect.getWebSocketObservableForCurrentSite()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe {
                    val key = when (info.trigger) {
                        SecurityScenarioTrigger.Arm -> "device.security_scenario_action.arm.success"
                        SecurityScenarioTrigger.Disarm -> "device.security_scenario_action.disarm.success"
                        SecurityScenarioTrigger.Partial -> "device.security_scenario_action.partial.success"
                        SecurityScenarioTrigger.Alarm -> "device.security_scenario_action.alarm.success"
                    }
                    if (it.key == key) updateCellSuccess(it.deviceId)
                }

            // Sent last, once the card map and subscription exist, because updateCellSuccess looks
            // up cards in that map.
            sendAction(info, actionValue, false)
        } else {
            finishEvent.onNext(false)
        }
    }

    companion object {
        const val TAG = "ScenariosFinalizeFVM"

        private val unitProvider = { }

        /**
         * Ignores both zipped results and returns the no-op lambda, so zip has a non-null value to
         * emit.
         */
        private val combiner = BiFunction<Any,Any, () -> Unit> { _, _ -> unitProvider }
    }

}
