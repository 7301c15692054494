/*
 * Runs the Link 2 Plus installation as a chain of numbered steps. buildSteps ties each step to a
 * page and to the events it reacts to, and the InstallAction fields are the shared handlers those
 * events run. Events come from the pages, from BLE missions set on BLEManager, from websocket
 * messages passed on by onWebSocketMessage, and from named timeouts armed with timeoutEvent, which
 * later arrive as events on whatever step is current. State is seeded from the arguments in
 * getInitialState, and wifiChangeMode picks both the first step and whether the Link is declared
 * to the site or only reconnected.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageStartSirenInstall
import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page002_LocationPermission
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page003_BleActivation
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page004_WallOrFurniture
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page005_WallMountingAdvices
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page006_FurnitureMountingAdvices
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page007_SetupCheckReady
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page008_SetupCheckLed
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page009_SetupCheckBattery
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page010_SetupCheckPower
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page011_ScanBLE
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page013_WifiListBle
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page014_WifiPasswordBle
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page015_WifiOtherBle
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page020_Link2PlusList
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page030_GsmWarningService
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page031_GsmCheckNetwork
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page040_NetworkConnection
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page060_OTA
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page070_GsmService
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page080_Success
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page100_InstallFail
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page110_AlreadyInstalled
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page120_NotProvisionned
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page200_ResetNetworkAdvices
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page201_ResetNetworkCheckLed
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page202_ResetNetworkSuccess
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.BLEUtils
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.ble.gsm.BLEGSMMission
import com.galtalor.android.buzz.common.ble.gsm.GSMState
import com.galtalor.android.buzz.common.ble.gsm.SetGSMMode
import com.galtalor.android.buzz.common.ble.setup.BLESetupMission
import com.galtalor.android.buzz.common.ble.setup.ChangeWifi
import com.galtalor.android.buzz.common.ble.setup.ScanWifi
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgFirmwareUpdate
import com.lorvivik.protect.sdk.model.websocket.WsMsgLink2PlusLearnOk
import com.lorvivik.protect.sdk.model.websocket.WsMsgUpdateProgress
import io.reactivex.disposables.CompositeDisposable

/**
 * Installs the Link 2 Plus: location and Bluetooth checks, mounting advice, BLE discovery of the
 * Link, its network (a Wi-Fi network written over BLE, or the mobile network), the firmware update
 * the Link runs once online, and the success page. The Wi-Fi change of an installed Link starts at
 * the reset advice (200) and ends on 202.
 */
class InstallLink2PlusService : InstallService<InstallLink2PlusState, InstallLink2PlusArguments>() {

    /**
     * The same instance serves the whole service. getArguments returns it, and getInitialState,
     * getFirstStep, scanFilter and setAndLaunchSetupBleDevice read it through arguments.
     */
    private val installArguments = InstallLink2PlusArguments()

    /**
     * Cleared in onInstallStop, so whatever is added here is disposed when the installation stops.
     */
    internal val disposables = CompositeDisposable()

    /**
     * The step the permission checks lead to once location and Bluetooth are on.
     */
    var retryLimit = 4

    /**
     * Reached from three paths: the ota.check.timeout that follows a learn-ok, a firmware success
     * on STEP_OTA, and installTimeoutAction finding the Link on the site anyway.
     */
    val installSuccess: InstallAction = InstallSuccessAction(this)

    /**
     * Takes a status code as a String just before STEP_FAIL is shown: 101 when no Link is found,
     * 102 when the install timeout finds no device, 104 on the OTA timeout, and 105 or 106 on
     * uninstall errors. It is also bound to EVENT_DEVICE_STATE_CHANGED, where it gets that event's
     * payload.
     */
    val setStatusCode: InstallAction = SetStatusCodeAction(this)

    val jumpToStepAfterPermission: InstallAction = JumpToStepAfterPermissionAction(this)

    /**
     * Pushes a disconnect request onto BLEManager's UI event stream. It is run before the fail
     * page, and before a new scan when the network is changed.
     */
    val forceGattDisconnect = InstallAction { BLEManager.uiEvents.onNext(UIEvent("ui.gatt.disconnect")) }

    /**
     * Payloads that are not Boolean are ignored entirely. A Boolean is stored on the state, and
     * only then is resetNotifStopInstallAction called with the install activity class.
     */
    val shouldUninstallDeviceOnExit = InstallAction {
        (it as? Boolean)?.let { shouldUninstall ->
            state.shouldUninstallDeviceOnExit = shouldUninstall
            resetNotifStopInstallAction(InstallLink2PlusActivity::class.java)
        }
    }

    /**
     * The Link is on the site: leaving now uninstalls it. Its firmware update, if any, starts
     * within 30 seconds; otherwise the installation is over.
     */
    val deviceInstalledAction = InstallAction {
        // A payload of any other type leaves deviceId as it was, but the rest of the action still
        // runs.
        when (it) {
            is WsMsg -> state.deviceId = it.deviceId
            is LorvivikProtectDevice -> state.deviceId = it.deviceId
            is String -> state.deviceId = it
        }
        // In Wi-Fi change mode this passes false, so leaving the flow does not uninstall a Link
        // that was already on the site.
        shouldUninstallDeviceOnExit.exec(!arguments.wifiChangeMode)
        state.setLoading(false).invalidate()
        // If no firmware progress arrives first, this event runs installSuccess on
        // STEP_GSM_CHECK_NETWORK and STEP_NETWORK_CONNECTION. firmwareProgressAction's
        // clearTimeoutEvents cancels it.
        timeoutEvent("ota.check.timeout", 30)
    }

    val goToOtaStepAction = InstallAction {
        // The guard stops a repeated trigger from switching again to the OTA step that is already
        // current.
        if (state.currentInstallStep.step != STEP_OTA) {
            switchStep(STEP_OTA, 92)
        }
    }

    val firmwareProgressAction = InstallAction {
        (it as? WsMsgFirmwareUpdate)?.let { msg ->
            clearTimeoutEvents()
            // clearTimeoutEvents first drops every pending timeout, including ota.check.timeout
            // and device.install.timeout. This re-arms only ota.timeout, so its 900 counts from
            // the latest progress message, not from the start of the step.
            timeoutEvent("ota.timeout", 900)
            state.totalUpdateNumber = msg.total
            // Worked example: with total 3 and remaining 3 the index is 1. With remaining 0 it is
            // min(4, 3) = 3, so the index never passes total.
            state.currentUpdateIndex = minOf(msg.total - msg.remaining + 1, msg.total)
            state.progressUpdatePercentage = msg.progress
            // Marked disconnected while the update runs. The firmware success handler on STEP_OTA
            // sets it back to true.
            state.isDeviceConnected = false
            state.invalidate()
        }
    }

    /**
     * Passes a websocket message on to the current step under its own key.
     */
    val relayEventAction = InstallAction { (it as? WsMsg)?.let { msg -> fireEvent(msg.key, msg) } }

    private val checkPermissionsAction = InstallAction { checkPermissions(it) }

    private val setAndLaunchSetupBleDevice = InstallAction { setAndLaunchSetupBleDevice(it) }

    /**
     * Entries that are not a BluetoothDevice are dropped. On STEP_LIST the user's pick arrives as
     * link2plus.scan.selected and goes through setAndLaunchSetupBleDevice.
     */
    private val setBleDeviceListAndChoose = InstallAction {
        (it as? List<*>)?.let { devices ->
            state.deviceBLEList = devices.mapNotNull { device -> device as? BluetoothDevice }
            switchStep(STEP_LIST, 92)
        }
    }

    private val exportWifiListAction = InstallAction {
        (it as? List<*>)?.let { results ->
            state.setWifiScanBLEList(results.mapNotNull { result -> result as? WifiScanResultBLE })
            state.setLoading(false).invalidate()
            // The first list moves the flow to the Wi-Fi list. Later lists from the periodic
            // refresh only update the state and stop the loading, because that step is already
            // current.
            if (state.currentInstallStep.step != STEP_WIFI_LIST) {
                switchStep(STEP_WIFI_LIST, 92)
            }
        }
    }

    /**
     * Each wifi.scan.request refreshes the list and re-arms itself, so the scan repeats every 30
     * while STEP_WIFI_LIST handles that event. The first request is armed by that step's
     * onStepBegin.
     */
    private val periodicWifiRefreshAction = InstallAction {
        WifiListRefreshAction().exec(null)
        timeoutEvent("wifi.scan.request", 30)
    }

    private val writeWifiAction = InstallAction {
        // Armed before the null check, so even without a selected network the step still ends
        // through device.install.timeout and installTimeoutAction.
        timeoutEvent("device.install.timeout", 180)
        val selectedWifi = state.selectedWifi ?: return@InstallAction
        val pwd = Utils.cypherPassword(selectedWifi.password)
        // ChangeWifi is made the current mission before its event is pushed, in the same order
        // that setGsmModeAction uses for SetGSMMode.
        BLEManager.setCurrentMission(ChangeWifi())
        // Raw SSID bytes are sent as they are when present and non-empty. Otherwise the ssid
        // string is sent as Base64 of its UTF-8 form. The password is passed through
        // Utils.cypherPassword in both cases.
        val ssidBytes = selectedWifi.ssidBytes?.takeIf { bytes -> bytes.isNotEmpty() }
        if (ssidBytes != null) {
            BLEManager.uiEvents.onNext(ChangeWifi.SetWifiUIEvent(ssidBytes, pwd))
        } else {
            BLEManager.uiEvents.onNext(ChangeWifi.SetWifiUIEvent(Utils.convertStringToBase64UTF8(selectedWifi.ssid), pwd))
        }
    }

    private val setGsmModeAction = InstallAction {
        // Uses the same 180 install timeout as the Wi-Fi path. If the Link never confirms,
        // installTimeoutAction checks the site before failing.
        timeoutEvent("device.install.timeout", 180)
        BLEManager.setCurrentMission(SetGSMMode())
        BLEManager.uiEvents.onNext(SetGSMMode.SetGSMUIEvent(true))
    }

    private val installTimeoutAction = InstallAction {
        // A timeout is not yet a failure. The site's device list is read first, and a Link found
        // there still ends in installSuccess. Otherwise the BLE link is dropped, code 102 is set,
        // and STEP_FAIL is shown.
        checkDeviceInstalled({ device -> installSuccess.exec(device) }, {
            forceGattDisconnect.exec(null)
            setStatusCode.exec(102.toString())
            switchStep(STEP_FAIL)
        })
    }

    /**
     * Any of the five ChangeWifi errors listed on STEP_NETWORK_CONNECTION lands here. No status
     * code is set in this action.
     */
    private val wifiErrorAction = InstallAction {
        forceGattDisconnect.exec(null)
        switchStep(STEP_FAIL)
    }

    public override fun getArguments(): InstallLink2PlusArguments = installArguments

    override fun getInitialState(): InstallLink2PlusState {
        val initialState = InstallLink2PlusState()
        initialState.deviceId = arguments.deviceId
        // An empty MAC becomes null, so state.mac stays unknown until a scanned device name or
        // wifi.mac.read fills it.
        initialState.mac = arguments.mac.takeIf { it.isNotEmpty() }
        initialState.wifiChangeMode = arguments.wifiChangeMode
        return initialState
    }

    public override fun getFirstStep(): InstallStep = getStep(if (arguments.wifiChangeMode) STEP_RESET_NETWORK else STEP_DISCOVER)

    public override fun finish() = super.finish()

    override fun buildSteps(): MutableList<InstallStep> {
        // Handlers are grouped under the step declared before them, so one event name can act
        // differently per step. For example, button.next on STEP_WALL goes to STEP_READY, while on
        // STEP_WIFI_PASSWORD it stores the password and goes to STEP_NETWORK_CONNECTION. The BLE
        // events wifi.mac.read, wifi.list.read, already_in_use and device.install.timeout are
        // repeated on STEP_SCAN, STEP_LIST and STEP_GSM_ACTIVATION, so they are handled whichever
        // of those steps is current. Some handlers first run StepSwitchAction and then
        // checkPermissions, both with the page's payload.
        return InstallStepBuilder.start()
            .step(STEP_DISCOVER, Page001_DiscoverDevice::class.java)
            .on("button.check.permissions") { StepSwitchAction(7, this)(it); checkPermissions(it) }
            .step(STEP_LOCATION, Page002_LocationPermission::class.java)
            .on("permission.button.request.location", requestLocationPermission())
            .on("activation.button.request.location", LocationActivationAction())
            .on("permission.button.next", "permission.granted", checkPermissionsAction)
            .step(STEP_BLE, Page003_BleActivation::class.java)
            .on("permission.granted.ble", InstallAction(StepSwitchAction(13, this)))
            .on("error.no.ble.on.mobile", InstallAction(StepSwitchAction(30, this)))
            .step(STEP_WALL_OR_FURNITURE, Page004_WallOrFurniture::class.java)
            .on("button.mounting.advices.wall", jumpToStep(STEP_WALL, 92))
            .on("button.mounting.advices.furnitures", jumpToStep(STEP_FURNITURE, 92))
            .step(STEP_WALL, Page005_WallMountingAdvices::class.java)
            .on("button.next", jumpToStep(STEP_READY, 92))
            .step(STEP_FURNITURE, Page006_FurnitureMountingAdvices::class.java)
            .on("button.next", jumpToStep(STEP_READY, 92))
            .step(STEP_READY, Page007_SetupCheckReady::class.java)
            .on("button.yes") { StepSwitchAction(17, this)(it); checkPermissions(it) }
            .on("button.no", jumpToStep(STEP_CHECK_LED, 92))
            .step(STEP_CHECK_LED, Page008_SetupCheckLed::class.java)
            .on("button.yes", jumpToStep(STEP_CHECK_BATTERY, 92))
            .on("button.no", jumpToStep(STEP_CHECK_POWER, 92))
            .on("button.help", goToUrl(getString(R.string.link2plus_installation_help_link)))
            .step(STEP_CHECK_BATTERY, Page009_SetupCheckBattery::class.java)
            .on("button.next", InstallAction(StepSwitchAction(19, this)))
            .step(STEP_CHECK_POWER, Page010_SetupCheckPower::class.java)
            .on("button.next", jumpToStep(STEP_READY, 92))
            .step(STEP_SCAN, Page011_ScanBLE::class.java)
            .onStepBegin(PreRequestBleScanExecOuter(this, arrayOf(scanFilter())))
            .on("single.device.found", setAndLaunchSetupBleDevice)
            .on("multiple.device.found", setBleDeviceListAndChoose)
            .on("no.device.found") { setStatusCode.exec(101.toString()); switchStep(STEP_FAIL) }
            .on("wifi.mac.read") { (it as? String)?.let { mac -> state.mac = mac } }
            .on("wifi.list.read", exportWifiListAction)
            .on("error.install.link_two_plus.already_in_use", jumpToStep(STEP_ALREADY_INSTALLED))
            .on("device.install.timeout", InstallAction(StepSwitchAction(8, this)))
            .on("unexpected.ble.error", InstallAction(StepSwitchAction(21, this)))
            .step(STEP_LIST, Page020_Link2PlusList::class.java)
            .on("link2plus.scan.selected", setAndLaunchSetupBleDevice)
            .on("wifi.mac.read") { (it as? String)?.let { mac -> state.mac = mac } }
            .on("wifi.list.read", exportWifiListAction)
            .on("error.install.link_two_plus.already_in_use", jumpToStep(STEP_ALREADY_INSTALLED))
            .on("device.install.timeout", InstallAction(StepSwitchAction(8, this)))
            .on("unexpected.ble.error", InstallAction(StepSwitchAction(21, this)))
            .step(STEP_WIFI_LIST, Page013_WifiListBle::class.java)
            .onStepBegin { timeoutEvent("wifi.scan.request", 30) }
            .on("wifi.scan.request", periodicWifiRefreshAction)
            .on("wifi.refresh.list", WifiListRefreshAction())
            .on("wifi.list.read", exportWifiListAction)
            .on("list.wifi.choose") {
                (it as? WifiScanResultBLE)?.let { wifi ->
                    state.selectedWifi = WifiNetwork(wifi.ssid)
                    // Only the SSID is known here. STEP_WIFI_PASSWORD's button.next adds the
                    // password, and STEP_NETWORK_CONNECTION's onStepBegin then writes both through
                    // writeWifiAction.
                    switchStep(STEP_WIFI_PASSWORD, 92)
                }
            }
            .on("wifi.add.new", jumpToStep(STEP_WIFI_OTHER, 92))
            .on("wifi.gsm.select") { StepSwitchAction(3, this)(it); switchStep(STEP_GSM_WARNING, 92) }
            .on("unexpected.ble.error", InstallAction(StepSwitchAction(21, this)))
            .step(STEP_WIFI_PASSWORD, Page014_WifiPasswordBle::class.java)
            .on("button.next") { state.setWifiPassword(it as? String); switchStep(STEP_NETWORK_CONNECTION, 92) }
            .on("button.back", jumpToStep(STEP_WIFI_LIST, 93))
            .on("unexpected.ble.error", InstallAction(StepSwitchAction(21, this)))
            .step(STEP_WIFI_OTHER, Page015_WifiOtherBle::class.java)
            .on("button.next") {
                (it as? WifiNetwork)?.let { wifi ->
                    state.selectedWifi = wifi
                    // The other-network page supplies a whole WifiNetwork, so the password step is
                    // skipped. Any other payload leaves the flow on this step.
                    switchStep(STEP_NETWORK_CONNECTION, 92)
                }
            }
            .on("button.back", jumpToStep(STEP_WIFI_LIST, 93))
            .on("unexpected.ble.error", InstallAction(StepSwitchAction(21, this)))
            .step(STEP_GSM_WARNING, Page030_GsmWarningService::class.java)
            .on("button.next", jumpToStep(STEP_GSM_SERVICE, 92))
            .on("install.cancel") { StepSwitchAction(29, this)(it); switchStep(STEP_WIFI_LIST, 93) }
            .on("install.retry", jumpToStep(STEP_WIFI_LIST, 93))
            .on("button.help", goToUrl(getString(R.string.link2plus_installation_help_link)))
            .on("button.gsm.legals", goToUrl(getString(R.string.link2plus_installation_gsm_legals_link)))
            .step(STEP_GSM_SERVICE, Page070_GsmService::class.java)
            .on(EVENT_SERVICE_SUBSCRIPTION_DONE, jumpToStep(STEP_GSM_CHECK_NETWORK, 92))
            .step(STEP_GSM_CHECK_NETWORK, Page031_GsmCheckNetwork::class.java)
            .onStepBegin(setGsmModeAction)
            .on(BLEGSMMission.EVENT_GSM_HOOKED_NETWORK) { state.setLoading(true).invalidate() }
            .on(SetGSMMode.EVENT_GSM_ERROR_WAN, InstallAction(StepSwitchAction(11, this)))
            .on(SetGSMMode.EVENT_GSM_ERROR_UNKNOWN, InstallAction(StepSwitchAction(10, this)))
            .on(SetGSMMode.EVENT_GSM_ERROR_MODEM) { setStatusCode.exec(GSMState.CONNECTION_MODEM_KO.id.toString()); switchStep(STEP_FAIL) }
            .on(WsMsgLink2PlusLearnOk.KEY, EVENT_WS_DEVICE_LEARN_OK, deviceInstalledAction)
            .on(EVENT_WS_DEVICE_FIRMWARE_PROGRESS, InstallAction(EventRelayAction(0, this)))
            .on(WsMsgUpdateProgress.KEY, InstallAction(EventRelayAction(1, this)))
            .on("ota.check.timeout", installSuccess)
            .on("device.install.timeout", installTimeoutAction)
            .on("unexpected.ble.error", InstallAction(StepSwitchAction(12, this)))
            .step(STEP_NETWORK_CONNECTION, Page040_NetworkConnection::class.java)
            .onStepBegin(writeWifiAction)
            .onStepResume(BuildSteps11(this))
            .on(BLESetupMission.EVENT_DEVICE_STATE_CHANGED, setStatusCode)
            .on(arrayOf(ChangeWifi.EVENT_WIFI_BAD_PWD, ChangeWifi.EVENT_WIFI_SSID_DOWN, ChangeWifi.EVENT_WIFI_CONNECTION_KO, ChangeWifi.EVENT_WIFI_WAN_KO, ChangeWifi.EVENT_WIFI_DHCP_ERROR), wifiErrorAction)
            .on(ChangeWifi.EVENT_WIFI_WRITE_SUCCESS, BuildSteps27(this))
            .on(WsMsgLink2PlusLearnOk.KEY, EVENT_WS_DEVICE_LEARN_OK, deviceInstalledAction)
            .on(EVENT_WS_DEVICE_FIRMWARE_PROGRESS, InstallAction(EventRelayAction(0, this)))
            .on(WsMsgUpdateProgress.KEY, InstallAction(EventRelayAction(1, this)))
            .on("device.wifi.changed", InstallAction(EventRelayAction(4, this)))
            .on("ota.check.timeout", installSuccess)
            .on("device.install.timeout", installTimeoutAction)
            .on("unexpected.ble.error", InstallAction(StepSwitchAction(30, this)))
            .step(STEP_OTA, Page060_OTA::class.java)
            .onStepBegin { timeoutEvent("ota.timeout", 900) }
            .on("activity.install.set") { state.install = it as? InstallLink2PlusActivity }
            .on(EVENT_WS_DEVICE_FIRMWARE_PROGRESS, WsMsgUpdateProgress.KEY, firmwareProgressAction)
            .on(EVENT_WS_DEVICE_FIRMWARE_SUCCESS) {
                // Reverses the disconnected flag set by firmwareProgressAction and shows the last
                // update as done, such as 3 of 3, before installSuccess runs.
                state.isDeviceConnected = true
                state.currentUpdateIndex = state.totalUpdateNumber
                state.invalidate()
                installSuccess.exec(it)
            }
            .on("ota.timeout") { setStatusCode.exec(104.toString()); switchStep(STEP_FAIL) }
            .on("error.during.uninstall.for.exit") { setStatusCode.exec(105.toString()); switchStep(STEP_FAIL) }
            .step(STEP_SUCCESS, Page080_Success::class.java)
            .onStepBegin(InstallAction(StepSwitchAction(14, this)))
            .on("button.done") {
                MessageStartSirenInstall.fire()
                finishInstallation.exec(it)
            }
            .step(STEP_FAIL, Page100_InstallFail::class.java)
            .on("install.check.ready", InstallAction(StepSwitchAction(19, this)))
            .on("install.retry", InstallAction(StepSwitchAction(20, this)))
            .on("button.change.network") { forceGattDisconnect.exec(null); switchStep(STEP_SCAN, 93) }
            .on("button.gsm.test", jumpToStep(STEP_GSM_CHECK_NETWORK, 93))
            .on("button.help", goToUrl(getString(R.string.link2plus_installation_help_link)))
            .on("error.during.uninstall.for.retry") { setStatusCode.exec(106.toString()); state.invalidate() }
            .on("error.during.uninstall.for.exit") { setStatusCode.exec(105.toString()); state.invalidate() }
            .step(STEP_ALREADY_INSTALLED, Page110_AlreadyInstalled::class.java)
            .on("button.help", goToUrl(getString(R.string.link2plus_installation_help_link)))
            .step(STEP_NOT_PROVISIONED, Page120_NotProvisionned::class.java)
            .on("error.install.link_two_plus.contact.customer.service") { contactCustomerService(getString(R.string.link2plus_installation_customer_service)) }
            .on("button.help", goToUrl(getString(R.string.link2plus_installation_help_link)))
            .step(STEP_GSM_ACTIVATION, Page070_GsmService::class.java)
            .on(EVENT_SERVICE_SUBSCRIPTION_DONE, PreInstallDeviceSiteAction(this))
            .on("wifi.mac.read") { (it as? String)?.let { mac -> state.mac = mac } }
            .on("wifi.list.read", exportWifiListAction)
            .on("error.install.link_two_plus.already_in_use", jumpToStep(STEP_ALREADY_INSTALLED))
            .on("device.install.timeout", InstallAction(StepSwitchAction(8, this)))
            .step(STEP_RESET_NETWORK, Page200_ResetNetworkAdvices::class.java)
            .on("button.check.permissions") { StepSwitchAction(15, this)(it); checkPermissions(it) }
            .on("button.next", jumpToStep(STEP_RESET_CHECK_LED, 92))
            .step(STEP_RESET_CHECK_LED, Page201_ResetNetworkCheckLed::class.java)
            .on("button.yes") { StepSwitchAction(27, this)(it); checkPermissions(it) }
            .on("button.no", jumpToStep(STEP_CHECK_BATTERY, 92))
            .step(STEP_RESET_SUCCESS, Page202_ResetNetworkSuccess::class.java)
            .on("button.done", InstallAction(StepSwitchAction(24, this)))
            .build()
    }

    /**
     * super runs first. Then learn-ok and update-progress messages are fired again under their own
     * key, and device.wifi.ok is renamed device.wifi.changed, which only STEP_NETWORK_CONNECTION
     * handles. Other keys get no event here.
     */
    override fun onWebSocketMessage(msg: WsMsg) {
        super.onWebSocketMessage(msg)
        when (msg.key) {
            WsMsgLink2PlusLearnOk.KEY, WsMsgUpdateProgress.KEY -> fireEvent(msg.key, msg)
            "device.wifi.ok" -> fireEvent("device.wifi.changed", msg)
        }
    }

    override fun onInstallStop() {
        super.onInstallStop()
        // Runs after the base stop handling and drops every subscription held in disposables.
        disposables.clear()
    }

    /**
     * Lists the site's devices: onFound gets the one with the Link's MAC address, onNotFound runs
     * when there is none or the list can't be read.
     */
    fun checkDeviceInstalled(onFound: (LorvivikProtectDevice) -> Unit, onNotFound: () -> Unit) {
        // Without a current site, onNotFound runs at once, before this method returns. Otherwise
        // both lambdas run later from CheckDeviceInstalledCallback.
        val site = LorvivikProtect.getCurrentSite()
        if (site == null) {
            onNotFound()
            return
        }
        LorvivikProtect.getApi().user.siteDevices(site.siteId).subscribe(CheckDeviceInstalledCallback(this, onFound, onNotFound))
    }

    /**
     * Location must be allowed and on, and Bluetooth on, before the Link is looked for; each
     * missing one has its own page. With all of them, the flow goes on to the step in retryLimit.
     */
    private fun checkPermissions(o: Any?) {
        // Only an Activity payload is checked. Pages that send anything else cause no step change.
        val activity = o as? Activity ?: return
        // Before Android 6.0, location permission is granted at install time, so it counts as
        // granted.
        val locationGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // Either the network provider or the GPS provider is enough. A missing LocationManager
        // counts as off.
        val locationEnabled = locationManager?.let {
            it.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || it.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } == true
        // The checks run in order and stop at the first gap: location, then BLE hardware, then
        // Bluetooth on. For example, with permission granted but location off, the flow goes to or
        // stays on STEP_LOCATION, and Bluetooth is not checked. When all pass, the jump is skipped
        // if the current step already equals retryLimit, which is 4, the value of
        // STEP_WALL_OR_FURNITURE.
        when {
            // The guard keeps a recheck made from STEP_LOCATION, through permission.granted or
            // permission.button.next, on that page without switching to it again.
            !locationGranted || !locationEnabled -> if (state.currentInstallStep.step != STEP_LOCATION) switchStep(STEP_LOCATION, 92)
            // A phone without BLE hardware runs StepSwitchAction(30) with a null payload instead
            // of switching step here.
            !BLEUtils.checkDeviceCapability(activity.packageManager) -> StepSwitchAction(30, this)(null)
            !BLEUtils.isBluetoothEnabled() -> switchStep(STEP_BLE, 92)
            else -> if (state.currentInstallStep.step != retryLimit) jumpToStepAfterPermission.exec(92)
        }
    }

    /**
     * Remembers the Link and its MAC address (its name after FILTER_LINK2PLUS), then declares it
     * to the site before connecting to it; a Link already installed is connected at once.
     */
    private fun setAndLaunchSetupBleDevice(o: Any?) {
        // A payload that is not a BluetoothDevice is ignored.
        val device = o as? BluetoothDevice ?: return
        state.isDeviceFound = true
        state.deviceBLE = device
        val name = device.name
        // Worked example: the name Lorvivik Link0A1B has 17 characters and the prefix has 13, so
        // mac becomes 0A1B. A null name, or one no longer than the prefix, leaves the earlier mac
        // in place.
        if (name != null && name.length > FILTER_LINK2PLUS.length) {
            state.mac = name.substring(FILTER_LINK2PLUS.length)
        }
        // ScanWifi is set as the mission in both branches, before the site declaration or the
        // direct connection.
        BLEManager.setCurrentMission(ScanWifi())
        // A new install goes through PreInstallDeviceSiteAction. In Wi-Fi change mode the Link is
        // already on the site, so pending timeouts are cleared, the 180 install timeout is armed,
        // and GATT is connected directly.
        if (!arguments.wifiChangeMode) {
            PreInstallDeviceSiteAction(this).exec(null)
        } else {
            clearTimeoutEvents()
            timeoutEvent("device.install.timeout", 180)
            BLEManager.connectGatt(baseContext, device)
        }
    }

    /**
     * In Wi-Fi change mode with a known MAC, the scan looks only for that Link. Otherwise it looks
     * for any name matching FILTER_LINK2PLUS.
     */
    private fun scanFilter(): String =
        arguments.mac.takeIf { arguments.wifiChangeMode && it.isNotEmpty() } ?: FILTER_LINK2PLUS

    companion object {
        /**
         * The prefix of the Link's BLE name. setAndLaunchSetupBleDevice takes the rest of the name
         * as the MAC.
         */
        const val FILTER_LINK2PLUS = "Lorvivik Link"

        /**
         * Step ids are compared with currentInstallStep.step and passed to switchStep. They fall
         * in groups: 1 to 15 for setup and Wi-Fi, 20 for the Link list, 30 and 31 for the mobile
         * network, 40 to 80 for connection through success, 100 to 130 for end and error pages,
         * and 200 to 202 for the Wi-Fi change.
         */
        const val STEP_DISCOVER = 1
        const val STEP_LOCATION = 2
        const val STEP_BLE = 3
        const val STEP_WALL_OR_FURNITURE = 4
        const val STEP_WALL = 5
        const val STEP_FURNITURE = 6
        const val STEP_READY = 7
        const val STEP_CHECK_LED = 8
        const val STEP_CHECK_BATTERY = 9
        const val STEP_CHECK_POWER = 10
        const val STEP_SCAN = 11
        const val STEP_WIFI_LIST = 13
        const val STEP_WIFI_PASSWORD = 14
        const val STEP_WIFI_OTHER = 15
        const val STEP_LIST = 20
        const val STEP_GSM_WARNING = 30
        const val STEP_GSM_CHECK_NETWORK = 31
        const val STEP_NETWORK_CONNECTION = 40
        const val STEP_OTA = 60
        const val STEP_GSM_SERVICE = 70
        const val STEP_SUCCESS = 80
        const val STEP_FAIL = 100
        const val STEP_ALREADY_INSTALLED = 110
        const val STEP_NOT_PROVISIONED = 120
        /**
         * Shares Page070_GsmService with STEP_GSM_SERVICE. On subscription done, STEP_GSM_SERVICE
         * goes to STEP_GSM_CHECK_NETWORK, while this step runs PreInstallDeviceSiteAction.
         */
        const val STEP_GSM_ACTIVATION = 130
        const val STEP_RESET_NETWORK = 200
        const val STEP_RESET_CHECK_LED = 201
        const val STEP_RESET_SUCCESS = 202
    }
}
