/*
 * Runs the camera install wizard as numbered steps, where each step shows a page fragment and
 * binds event names to actions that change the shared InstallCameraState and move on with
 * switchStep, fireEvent or timeoutEvent. On the BLE path the camera is found by scanning for its
 * advertised name, its MAC is taken from that name, the server registers the device, and the Wi‑Fi
 * credentials go to the camera over GATT. On the alternate path the phone scans Wi‑Fi itself and
 * the server generates a QR code holding the SSID and password. onWebSocketMessage turns server
 * messages into wizard events that lead to naming, an optional firmware update and settings.
 * Timeouts are re-armed by name, and the BLE scan subscriptions are kept in disposables until
 * onInstallStop; in wifi-change mode the flow starts at step 80 instead of 10.
 */
package com.galtalor.android.buzz.activity.installation.camera

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.net.wifi.ScanResult
import android.os.Build
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsLorvivikProtectCameraDetectionFragment
import com.galtalor.android.buzz.activity.installation.camera.pages.Page001_Setup
import com.galtalor.android.buzz.activity.installation.camera.pages.Page010_Sticker
import com.galtalor.android.buzz.activity.installation.camera.pages.Page020_Plug
import com.galtalor.android.buzz.activity.installation.camera.pages.Page025_ScanBLE
import com.galtalor.android.buzz.activity.installation.camera.pages.Page026_CameraList
import com.galtalor.android.buzz.activity.installation.camera.pages.Page030_WifiList
import com.galtalor.android.buzz.activity.installation.camera.pages.Page035_WifiList
import com.galtalor.android.buzz.activity.installation.camera.pages.Page040_WifiInfo
import com.galtalor.android.buzz.activity.installation.camera.pages.Page050_WifiPassword
import com.galtalor.android.buzz.activity.installation.camera.pages.Page055_WifiPasswordBLE
import com.galtalor.android.buzz.activity.installation.camera.pages.Page060_QrCodeHowTo
import com.galtalor.android.buzz.activity.installation.camera.pages.Page070_QrCode
import com.galtalor.android.buzz.activity.installation.camera.pages.Page085_Install
import com.galtalor.android.buzz.activity.installation.camera.pages.Page095_UpdateDownload
import com.galtalor.android.buzz.activity.installation.camera.pages.Page105_UpdateSuccess
import com.galtalor.android.buzz.activity.installation.camera.pages.Page110_Preview
import com.galtalor.android.buzz.activity.installation.camera.pages.Page120_Name
import com.galtalor.android.buzz.activity.installation.camera.pages.Page125_Live
import com.galtalor.android.buzz.activity.installation.camera.pages.Page130_UpgradeFwFail
import com.galtalor.android.buzz.activity.installation.camera.pages.PageAlreadyInstalled
import com.galtalor.android.buzz.activity.installation.camera.pages.PageCamera_Advice
import com.galtalor.android.buzz.activity.installation.camera.pages.PageDiagnosticInstallFail
import com.galtalor.android.buzz.activity.installation.camera.pages.PageDiagnosticLed
import com.galtalor.android.buzz.activity.installation.camera.pages.PageDiagnosticPlug
import com.galtalor.android.buzz.activity.installation.camera.pages.PageDiagnosticReset
import com.galtalor.android.buzz.activity.installation.camera.pages.PageInstallBleFail
import com.galtalor.android.buzz.activity.installation.camera.pages.PageNotProvisioned
import com.galtalor.android.buzz.activity.installation.camera.pages.PagePermissionRefused
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallModule
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE
import com.galtalor.android.buzz.activity.installation.wifi.WifiModule
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.BLEUtils
import com.galtalor.android.buzz.common.ble.ScanError
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.ble.setup.ChangeWifi
import com.galtalor.android.buzz.common.ble.setup.DeviceState
import com.galtalor.android.buzz.common.ble.setup.NoMission
import com.galtalor.android.buzz.common.ble.setup.ScanWifiLegacy
import com.neovisionaries.i18n.CountryCode
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.ServiceBoundApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgFirmwareUpdate
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

open class InstallCameraService : InstallService<InstallCameraState, InstallCameraArguments>() {

    /**
     * Single arguments object returned by getArguments; getInitialState seeds deviceId and mac
     * from it, and onLearnOkAction writes the learned deviceId back into it.
     */
    private val arguments: InstallCameraArguments = InstallCameraArguments()

    override fun getArguments(): InstallCameraArguments = arguments

    /**
     * Handed to the base class through getModulesToAttach; periodicalWifiScanAction calls its
     * startScan on the alternate path.
     */
    private val wifiModule = WifiModule()

    /**
     * Holds the BLE scan subscriptions made in preRequestBleScanAction; onInstallStop disposes it,
     * and an RxJava CompositeDisposable that is already disposed also disposes anything added to
     * it afterwards.
     */
    private val disposables = CompositeDisposable()

    /**
     * Self-repeating phone Wi‑Fi scan for step 40: onStepBegin runs it once, and because step 40
     * binds wifi.scan.request back to this action, each timeout starts another scan and arms the
     * next one 10 later, for as long as step 40 is shown.
     */
    private val periodicalWifiScanAction = object : InstallAction() {
        override fun exec(args: Any?) {
            wifiModule.startScan()
            // Reaching step 40 commits the flow to the alternate path, so wifiPasswordAction later
            // goes to the QR steps and the back button on step 50 returns to 40.
            state.isAlternateWay = true
            timeoutEvent("wifi.scan.request", 10)
        }
    }

    /**
     * BLE counterpart of the loop above for step 45: it asks the camera for a new list and re-arms
     * every 30; step 45's onStepBegin only arms the first timer and does not refresh at once.
     */
    private val periodicalWifiScanBleAction = object : InstallAction() {
        override fun exec(args: Any?) {
            requestWifiListRefresh.exec(args)
            timeoutEvent("wifi.scan.request", 30)
        }
    }

    /**
     * Entry check for steps 10, 30 and 86: with no current site or no LorvivikAbstractActivity
     * argument it returns and nothing moves. Otherwise it fetches the site's compatible devices;
     * if sp_indoor_cam1 is among them, checkLocation and then checkBluetooth run, and if it is not
     * listed or the call fails, button.next is posted, which on step 10 leads to 15 and on step 30
     * leads to 25.
     */
    private val requestPermissionsAction = object : InstallAction() {
        override fun exec(o: Any?) {
            val currentSite = LorvivikProtect.getCurrentSite()
            if (currentSite == null) {
                return
            }

            if (o !is LorvivikAbstractActivity) {
                return
            }

            val baseActivity = o
            LorvivikProtect.getApi().user.siteDevicesCompatible(currentSite.siteId).subscribe(object : ServiceBoundApiCallback<LorvivikProtectItems<GaltalorDeviceCompatibility>>() {
                override fun getServiceIdentifier(): String = "InstallCameraService"

                override fun onApiError(ex: ApiException) {
                    CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
                }

                override fun onApiSuccess(galtalorDeviceCompatibilityGaltalorItems: LorvivikProtectItems<GaltalorDeviceCompatibility>) {
                    for (galtalorDeviceCompatibility in galtalorDeviceCompatibilityGaltalorItems.items) {
                        // Only the first match matters; the return ends both the loop and the
                        // callback, so button.next is not posted as well.
                        if (galtalorDeviceCompatibility.device.deviceDefinitionId == "sp_indoor_cam1") {
                            if (baseActivity != null) {
                                checkLocation(baseActivity)
                            }
                            return
                        }
                    }
                    CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
                }
            })
        }
    }

    /**
     * BLE scan started when step 25 is first entered. It arms the 180 install timeout and scans
     * with state.mac as the filter when in wifi-change mode with a known MAC, and with the
     * FILTER_SIC name prefix otherwise.
     */
    private val preRequestBleScanAction = object : InstallAction() {
        override fun exec(args: Any?) {
            timeoutEvent("device.install.timeout", 180)
            val macString = if (arguments.wifiChangeMode && state.mac != null) state.mac else FILTER_SIC
            macString?.let {
                try {
                    // This call can throw ScanError before any stream exists; the catch below
                    // handles that case, while errors raised later in the stream go through the
                    // operators chained next.
                    val devicesObservable = BLEManager.devicesObservable(arrayOf(macString), DeviceState.IDLE)
                            .map({ it.toList() })
                    // Error path: bleScanErrorFunction turns a timeout into an empty list, which
                    // the consumer treats as no device. Any other error reaches onErrorResumeNext,
                    // which waits 10 seconds and subscribes to the same scan once more. If that
                    // second attempt fails too, timeouts included since it skips the mapper, the
                    // error consumer reports no device found.
                    disposables.add(devicesObservable
                            .onErrorReturn(bleScanErrorFunction)
                            .onErrorResumeNext(Function<Throwable, SingleSource<out List<BluetoothDevice>>> {
                                Single.timer(10, TimeUnit.SECONDS)
                                        .flatMap({ devicesObservable })
                            })
                            .subscribe(
                                    bleScanResultConsumer,
                                    object : Consumer<Throwable> {
                                        @Throws(Exception::class)
                                        override fun accept(throwable: Throwable) {
                                            throwable.printStackTrace()
                                            onBLEDeviceNotFound()
                                        }
                                    }

                            ))
                } catch (e: ScanError) {
                    e.printStackTrace()
                    onBLEDeviceNotFound()
                }
            }
        }
    }

    /**
     * Sorts scan results into three outcomes: an empty list means no device and leads to step 40,
     * exactly one device is used directly, and two or more go to the chooser on step 26.
     */
    private val bleScanResultConsumer = object : Consumer<List<BluetoothDevice>> {
        @Throws(Exception::class)
        override fun accept(bluetoothDevices: List<BluetoothDevice>?) {
            val size = bluetoothDevices?.size
            if (size == 0) {
                onBLEDeviceNotFound()
                return
            }

            if (size == 1) {
                // A single device found over BLE sets the flow back on the BLE path, undoing any
                // earlier alternate-way flag.
                state.isAlternateWay = false
                var name = bluetoothDevices!![0].name
                // The part of the BLE name after the FILTER_SIC prefix is kept as the MAC. Names
                // no longer than the prefix leave state.mac unchanged.
                if (name != null && name.length > FILTER_SIC.length) {
                    name = name.substring(FILTER_SIC.length)
                    state.mac = name
                }
                // On step 25 this reaches setAndLaunchSetupBleDeviceAction, which records the
                // device and derives the MAC from its name again.
                fireEvent("single.device.found", bluetoothDevices[0])
                return
            }

            // Reaches setBleDeviceListAction, which stores the list and moves to step 26.
            fireEvent("multiple.device.found", bluetoothDevices)
        }
    }

    /**
     * Makes a silent scan that ends in a timeout look like an empty result rather than an error.
     */
    private val bleScanErrorFunction: Function<Throwable, List<BluetoothDevice>> = TimeoutResumeEmptyList

    /**
     * Handles the yes answer on the plug page: the alternate path goes to the phone Wi‑Fi list
     * (40) and the BLE path goes to the scan (25).
     */
    private val afterPlugAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (state.isAlternateWay) {
                switchStep(40)
            } else {
                switchStep(25)
            }
        }
    }

    /**
     * Used when step 25 is entered again with a device already chosen: it re-arms the 180 install
     * timeout, sets ScanWifiLegacy as the current BLE mission and opens GATT to the stored device
     * without scanning again.
     */
    private val launchSetupBleDeviceAction = object : InstallAction() {
        override fun exec(args: Any?) {
            timeoutEvent("device.install.timeout", 180)
            val device = state.deviceBLE
            if (device != null)
                BLEManager.apply {
                    setCurrentMission(ScanWifiLegacy())
                    connectGatt(baseContext, device)
                }
        }
    }

    /**
     * Records the chosen camera from a single scan hit or the step 26 list. isDeviceFound stops
     * step 25 from scanning again, and a name longer than the 15-character FILTER_SIC prefix
     * yields the MAC. Outside wifi-change mode, GATT is opened only after installDeviceSiteAction
     * gets a successful server reply; in wifi-change mode the camera is already on the site, so
     * GATT is opened at once.
     */
    private val setAndLaunchSetupBleDeviceAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is BluetoothDevice) {
                state.isDeviceFound = true
                state.deviceBLE = args
                state.deviceBLE?.let {
                    // Like the scan consumer, this null-checks the name before taking the suffix
                    // after the FILTER_SIC prefix.
                    it.name?.let { name -> if (name.length > FILTER_SIC.length) state.mac = name.substring(FILTER_SIC.length) }
                }
                BLEManager.setCurrentMission(ScanWifiLegacy())

                if (!arguments.wifiChangeMode) {
                    installDeviceSiteAction.exec(null)
                } else {
                    state.deviceBLE?.let { BLEManager.connectGatt(baseContext, it) }
                }
            }
        }
    }

    private val setBleDeviceListAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is List<*>) {
                // Entries that are not BluetoothDevice are dropped; mapNotNull returns an
                // ArrayList, so the cast to MutableList holds.
                state.deviceBLEList = args.mapNotNull { it as? BluetoothDevice } as MutableList<BluetoothDevice>
                switchStep(26)
            }
        }
    }

    /**
     * Step 130 entry: it arms the overall upgrade timeout and the first fake progress tick, closes
     * the camera shutter and asks the server to start the firmware update for state.deviceId.
     */
    private val startUpdateAction = object : InstallAction() {
        override fun exec(args: Any?) {
            timeoutEvent("device.firmware.upgrade.timeout", 600) // 10 min timeout
            timeoutEvent("fake.progress.tick", 3)
            val currentSite = LorvivikProtect.getCurrentSite()
            if (LorvivikProtect.getCurrentSite() != null) {
                // Passing true closes the shutter, because toggleShutter sends the inverse as the
                // open flag; step 145 opens it again through openShutterAction.
                toggleShutter(true)
                (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                        .deviceAction(currentSite.siteId, state.deviceId, "firmware_update_start")
                        .subscribe(object : ServiceBoundApiCallback<Any>() {
                            override fun getServiceIdentifier(): String = "InstallCameraService"
                        })
            }
        }
    }

    /**
     * Step 145 entry: reopens the shutter closed for the firmware update.
     */
    private val openShutterAction = object : InstallAction() {
        override fun exec(args: Any?) {
            toggleShutter(false)
        }
    }

    /**
     * Stores the phone's Wi‑Fi scan results for the step 40 list; items that are not ScanResult
     * are dropped, and the step does not change.
     */
    private val exportWifiScanResultsAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is List<*>) {
                val scanResults = args.mapNotNull { it as? ScanResult }
                state.setWifiScanList(scanResults).invalidate()
            }
        }
    }

    /**
     * The first Wi‑Fi list read from the camera on step 25 is stored and also moves the wizard to
     * the BLE list on step 45.
     */
    private val exportWifiBleScanResultsAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is List<*>) {
                val scanResults = args.mapNotNull { it as? WifiScanResultBLE }
                state.setWifiScanBLEList(scanResults).invalidate()
                switchStep(45)
            }
        }
    }

    /**
     * A network typed by hand on step 50 goes to the QR how-to page (100), which is the alternate
     * path.
     */
    private var selectWifiAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is WifiNetwork) {
                state.selectedWifi = args
                switchStep(100)
            }
        }
    }

    /**
     * A network typed by hand on step 55, which is the BLE path, goes straight to step 125, where
     * the credentials are sent over BLE.
     */
    private var selectWifiNoPasswordAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is WifiNetwork) {
                state.selectedWifi = args
                switchStep(125)
            }
        }
    }

    /**
     * A MAC read from the camera over BLE replaces any value taken from the device name.
     */
    private val setMacAddressAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is String)
                state.mac = args
        }
    }

    /**
     * Network picked from the phone scan: one that needs a password goes to step 60 for the
     * password, and an open network skips to the QR how-to page (100).
     */
    private var selectWifiScanResultAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is ScanResult) {
                state.selectedWifi = WifiNetwork(args)
                if (WifiModule.isPasswordNeeded(args)) {
                    switchStep(60)
                } else {
                    switchStep(100)
                }
            }
        }
    }

    /**
     * Network picked from the camera's list: it always goes to the BLE password page (65), with no
     * open-network check.
     */
    private var selectBleWifiAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is WifiScanResultBLE) {
                state.selectedWifi = WifiNetwork(args.ssid)
                switchStep(65)
            }
        }
    }

    /**
     * Protected and mutable so a subclass can swap it. buildSteps binds whatever object is here
     * when the steps are built, while periodicalWifiScanBleAction reads the field on each run.
     */
    protected var requestWifiListRefresh: InstallAction = RequestWifiListRefreshAction()

    /**
     * Step 45 version of the BLE list export: it only refreshes the stored list, because the
     * wizard is already on the list page.
     */
    private var exportBleWifiListAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is List<*>) {
                val scanResults = args.mapNotNull { it as? WifiScanResultBLE }
                state.setWifiScanBLEList(scanResults).invalidate()
            }
        }
    }

    /**
     * Shared by steps 60 and 65, and isAlternateWay decides where it leads: the alternate path
     * goes on to the QR steps (100), and the BLE path goes to step 125 to send the credentials
     * over GATT.
     */
    private var wifiPasswordAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is String) {
                state.setWifiPassword(args)

                if (state.isAlternateWay) {
                    switchStep(100)
                } else {
                    switchStep(125)
                }
            }
        }
    }

    /**
     * Step 125 entry: it re-arms the 180 install timeout and, when both a selected network and a
     * BLE device exist, sets ChangeWifi as the BLE mission and pushes one SetWifiUIEvent with the
     * SSID and the password passed through Utils.cypherPassword. With either one missing, nothing
     * is sent and only the timeout remains.
     */
    private var connectWifiAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            timeoutEvent("device.install.timeout", 180)
            if (state.selectedWifi != null) {
                val ssidString = state.selectedWifi?.ssidBytes
                val safePwd = Utils.cypherPassword(state.selectedWifi?.password)

                val ssid = state.selectedWifi?.ssid
                val password = state.selectedWifi?.password

                // Send the wifi credentials to the device
                if (state.deviceBLE != null) {
                    BLEManager.apply {
                        setCurrentMission(ChangeWifi())

                        ssidString?.let {
                            // Example: with empty ssidBytes and ssid "Home", the condition is
                            // false, so the Base64 of the UTF-8 text "Home" is sent instead of the
                            // empty byte array.
                            val wifiEvent: UIEvent = if (ssidString.size != 0 || TextUtils.isEmpty(state.selectedWifi?.ssid)) {
                                // Send the SSID bytes if the array of bytes is not empty or the raw ssid is empty
                                ChangeWifi.SetWifiUIEvent(ssidString, safePwd)
                            } else {
                                // otherwise send the raw ssid, base64 encoded
                                val utf8SsidString = Utils.convertStringToBase64UTF8(state.selectedWifi?.ssid)
                                ChangeWifi.SetWifiUIEvent(utf8SsidString, safePwd)
                            }
                            uiEvents.onNext(wifiEvent)
                        } ?: run {
                            val utf8SsidString = Utils.convertStringToBase64UTF8(state.selectedWifi?.ssid)
                            uiEvents.onNext(ChangeWifi.SetWifiUIEvent(utf8SsidString, safePwd))
                        }
                    }
                }
            }
        }
    }

    /**
     * On a BLE install timeout, drops the GATT link, then asks the server whether the camera got
     * installed anyway; that check ends on step 90 unless a matching camera is found.
     */
    private var disconnectBleAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            BLEManager.uiEvents.onNext(UIEvent("ui.gatt.disconnect"))
            checkIfDeviceInstalledAction.exec(args)
        }
    }

    /**
     * Step 110 entry and snack.retry: it clears the previous QR bitmap first so an old code is not
     * shown, strips quotes from the SSID, sends a null password as an empty string, and stores the
     * returned bitmap. Without a current site or a selected network, it goes back to the Wi‑Fi
     * list (40).
     */
    private var generateQrCodeAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            val currentSite = LorvivikProtect.getCurrentSite()
            if (currentSite != null && state.selectedWifi != null) {
                state.setQrCode(null).invalidate()
                val ssid: String = state.selectedWifi?.ssid?.let { com.galtalor.android.buzz.common.helper.Utils.removeStringQuotes(it) } ?: ""
                LorvivikProtect.getApi().video.generateQrCode(currentSite.siteId, ssid, state.selectedWifi?.password ?: "")
                        .subscribe(object : ServiceBoundApiCallback<Bitmap>() {
                            override fun getServiceIdentifier(): String = "InstallCameraService"

                            override fun onApiError(ex: ApiException) {
                                MessageOneShot.fire(ex)
                            }

                            override fun onApiSuccess(bitmap: Bitmap) {
                                state.setQrCode(bitmap).invalidate()
                            }
                        })
            } else {
                switchStep(40)
            }
        }
    }

    /**
     * Handles learn.ok and device.wifi.changed carrying a device id string. In wifi-change mode,
     * only the id of the camera being reconfigured counts and leads to the preview (170), and
     * other ids are ignored. In normal mode, the id is stored and the wizard moves to naming
     * (160). An empty id or a non-string argument does nothing.
     */
    private var deviceIdAction: InstallAction = object : InstallAction() {
        public override fun exec(args: Any?) {
            if (args is String) {
                val deviceId = args

                if (!TextUtils.isEmpty(deviceId)) {
                    if (arguments.wifiChangeMode) {
                        if (TextUtils.equals(arguments.deviceId, deviceId)) {
                            switchStep(170)
                        }
                    } else {
                        state.deviceId = deviceId
                        switchStep(160)
                    }
                }
            }
        }
    }

    /**
     * Registers the camera's MAC on the site as sp_indoor_cam1. Success re-arms the 180 install
     * timeout and opens GATT to the stored BLE device. On an error, the message text is matched by
     * substring: already_in_use becomes an event that leads to step 200, notFound.deviceAuth goes
     * to the not-provisioned page (210), and anything else is shown through MessageOneShot. With
     * no MAC in state, the loading flag is set and no request is sent.
     */
    private val installDeviceSiteAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (!arguments.wifiChangeMode) {
                val currentSite = LorvivikProtect.getCurrentSite()
                if (currentSite != null) {
                    state.setLoading(true).invalidate()

                    state.mac?.let {
                        LorvivikProtect.getApi().user
                                .deviceInstall(currentSite.siteId, "sp_indoor_cam1", it, 300)
                                .subscribe(object : ServiceBoundApiCallback<Any>() {
                                    override fun getServiceIdentifier(): String = "InstallCameraService"

                                    override fun onApiSuccess(o: Any) {
                                        fireEvent("camera.install.started", null)
                                        timeoutEvent("device.install.timeout", 180)
                                        state.deviceBLE?.let { BLEManager.connectGatt(baseContext, it) }
                                    }

                                    override fun onApiError(ex: ApiException) {
                                        state.setLoading(false).invalidate()
                                        val message = ex.message
                                        if (message != null && message.contains("error.install.device.already_in_use")) {
                                            fireEvent("error.install.device.already_in_use", null)
                                        } else if (message != null && message.contains("error.notFound.deviceAuth")) {
                                            switchStep(210)
                                        } else {
                                            MessageOneShot.fire(ex)
                                        }
                                    }
                                })
                    }
                }
            }
        }
    }

    /**
     * Accepts either a websocket message (device.install.ok or confirmedBySic) or the
     * LorvivikProtectDevice found by checkIfDeviceInstalledAction, stores its deviceId and goes to
     * naming (160).
     */
    private val onLearnOkAction = object : InstallAction() {
        public override fun exec(args: Any?) {
            when (args) {
                is WsMsg -> {
                    state.deviceId = args.deviceId
                    switchStep(160)
                }
                is LorvivikProtectDevice -> {
                    state.deviceId = args.deviceId
                    switchStep(160)
                }
            }
            // Copied on every call, so when the argument matched neither type, the deviceId
            // already in state is what gets written back.
            arguments.deviceId = state.deviceId
        }
    }

    /**
     * button.done on step 160: the name is stored even without a site, and an empty name sends
     * nothing. Success marks the state as named and refreshes the device list, which leads to step
     * 175; an error clears the loading flag and shows the message.
     */
    private val changeNameAction = object : InstallAction() {
        override fun exec(obj: Any?) {
            val currentSite = LorvivikProtect.getCurrentSite()
            if (obj is String) {
                state.name = obj
            }
            if (currentSite != null && !TextUtils.isEmpty(state.name)) {
                state.setLoading(true).invalidate()
                LorvivikProtect.getApi().user
                        .deviceChangeSettings(currentSite.siteId, state.deviceId, UpdaterDeviceSettings().setLabel(state.name))
                        .subscribe(object : ServiceBoundApiCallback<Any>() {
                            override fun getServiceIdentifier(): String = "InstallCameraService"

                            override fun onApiError(ex: ApiException) {
                                state.setLoading(false).invalidate()
                                MessageOneShot.fire(ex)
                            }

                            override fun onApiSuccess(o: Any) {
                                state.setNamed()
                                refreshDevices()
                            }
                        })
            }
        }
    }

    private val retryNameAction = object : InstallAction() {
        public override fun exec(args: Any?) {
            // The named flag keeps a retry from saving the label twice when only the device
            // refresh failed.
            if (state.named) {
                refreshDevices()
            } else {
                fireEvent("button.next", state.name)
            }
        }
    }

    /**
     * button.next on step 175: it looks the device up in the current site, goes to the firmware
     * update (130) when it reports an available update, and to settings (180) otherwise, including
     * when the device is not found.
     */
    private val deviceUpdateCheckAction = object : InstallAction() {
        override fun exec(args: Any?) {
            val device = LorvivikProtect.getCurrentSite().getDevice(state.deviceId)
            val updateAvailable = device != null && device.isUpdateAvailable
            switchStep(if (updateAvailable) 130 else 180)
        }
    }

    /**
     * Shows real firmware download progress from websocket messages as one bar made of total
     * segments of 100 each.
     */
    private var firmwareProgressAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is WsMsgFirmwareUpdate) {
                with(args) {

                    // Example: total 2, remaining 1, progress 50 gives max 200 and current 50 + (2
                    // − 1) × 100 = 150.
                    val progressMax = total * 100
                    val progressCurrent = progress + (total - (remaining)) * 100

                    state.progressMax = progressMax
                    state.progressCurrent = progressCurrent
                    state.invalidate()

                    // The last segment fully downloaded: the bar switches to a 0–100 fake install
                    // progress driven by ticks.
                    if (progress == 100 && remaining == 1) {
                        startInstall()
                    }
                }
            }
        }
    }

    /**
     * Advances the bar by 1 every 3 while no real progress arrives. With max 100 after
     * startInstall, it reaches the end after 100 ticks, that is 300, and then fires
     * device.update.timeout instead of arming another tick.
     */
    private val fakeProgressTickAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.progressCurrent += 1
            state.invalidate()
            if (state.progressCurrent >= state.progressMax) {
                fireEvent("device.update.timeout", null)
            } else {
                timeoutEvent("fake.progress.tick", 3)
            }
        }
    }

    /**
     * Resets the bar for the install phase that follows the download and restarts the tick chain.
     */
    private fun startInstall() {
        state.progressMax = 100
        state.progressCurrent = 0
        timeoutEvent("fake.progress.tick", 3)
    }

    /**
     * Retry on pages 85 and 86 by the alternate way: it marks the flow as alternate and opens the
     * phone Wi‑Fi list (40).
     */
    private val goToAlternateWayAction = object : InstallAction() {
        public override fun exec(args: Any?) {
            state.isAlternateWay = true
            switchStep(40)
        }
    }

    /**
     * wifi.return.code on step 125: the camera's status is stored for goToSupportSiteAction, and a
     * String that is not numeric makes Integer.parseInt throw.
     */
    private val setStatusCodeAction = object : InstallAction() {
        public override fun exec(args: Any?) {
            when (args) {
                is String -> {
                    state.deviceStatus = Integer.parseInt(args)
                }
                is DeviceState -> {
                    state.deviceStatus = args.id
                }
            }
        }
    }

    /**
     * Help on the not-provisioned page (210): it compares the site's country with ISO alpha-2
     * names and passes the matching message to contactCustomerService.
     */
    private val contactCustomerServiceAction = object : InstallAction() {
        public override fun exec(args: Any?) {
            val currentSite = LorvivikProtect.getCurrentSite()
            val country = currentSite.country

            when {
                // Example: a site country of "GB" selects install_camera_error_unknown_uk; a
                // country outside the eight listed, or null, selects the nocountry string.
                country == CountryCode.GB.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_uk))
                country == CountryCode.FR.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_fr))
                country == CountryCode.ES.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_es))
                country == CountryCode.NL.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_nl))
                country == CountryCode.BE.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_be))
                country == CountryCode.DE.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_de))
                country == CountryCode.CH.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_ch))
                country == CountryCode.IT.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_it))
                else -> contactCustomerService(getString(R.string.install_camera_error_unknown_nocountry))
            }
        }
    }


    /**
     * Every path ends on step 90, except when a device with the camera's known MAC is found
     * outside wifi-change mode, where the camera is on the site already. In that case the
     * confirmation event is posted and fired instead.
     */
    private val checkIfDeviceInstalledAction = object : InstallAction() {
        public override fun exec(args: Any?) {
            val currentSite = LorvivikProtect.getCurrentSite()
            if (currentSite == null) {
                switchStep(90)
                return
            }
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(currentSite.siteId)
                    .subscribe(object : ServiceBoundApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                        override fun getServiceIdentifier(): String = "InstallCameraService"

                        override fun onApiError(ex: ApiException) {
                            switchStep(90)
                        }

                        override fun onApiSuccess(devices: LorvivikProtectItems<LorvivikProtectDevice>) {
                            devices.items.forEach {
                                // Never matches in wifi-change mode or with an empty MAC, so those
                                // cases always end on step 90.
                                if (!arguments.wifiChangeMode && !state.mac.isNullOrEmpty() && it.mac == state.mac) {
                                    // The key goes out both as a plain String on the default
                                    // EventBus and as a wizard event; forEach is inline, so the
                                    // return leaves onApiSuccess and skips switchStep(90).
                                    EventBus.getDefault().post("device.install.buzzSic.confirmedBySic")
                                    fireEvent("device.install.buzzSic.confirmedBySic", it)
                                    return
                                }
                            }
                            switchStep(90)
                        }
                    })
        }
    }

    /**
     * Help on the BLE failure page (85) picks a link from the last status stored by
     * setStatusCodeAction: an SSID that is down gets the no-Wi‑Fi link, WAN or DHCP failure gets
     * the no-internet link, and any other or unset status gets the cloud link.
     */
    private val goToSupportSiteAction = object : InstallAction() {
        public override fun exec(args: Any?) {
            val deviceStatus = state.deviceStatus
            if (deviceStatus == DeviceState.CONNECTION_SSID_DOWN.id) {
                val url = getString(R.string.install_camera_error_no_wifi_help_link)
                openUrl(url)
            } else if (deviceStatus == DeviceState.CONNECTION_WAN_KO.id) {
                val url = getString(R.string.install_camera_error_no_internet_help_link)
                openUrl(url)
            } else if (deviceStatus == DeviceState.CONNECTION_DHCP_ERROR.id) {
                val url = getString(R.string.install_camera_error_no_internet_help_link)
                openUrl(url)
            } else {
                val url = getString(R.string.install_camera_error_cloud_help_link)
                openUrl(url)
            }
        }
    }

    /**
     * Stores the install activity so launchSettings can swap its fragment later; button.done is
     * posted even when the argument is not an InstallCameraActivity.
     */
    private val setInstallActivityAction = object : InstallAction() {
        public override fun exec(args: Any?) {
            if (args is InstallCameraActivity) {
                state.install = args
            }
            CommonHelpers.postInstallEvent("button.done", EventBus.getDefault())
        }
    }

    /**
     * Step 180 entry: opens the camera detection settings.
     */
    private val displaySettingsAction = object : InstallAction() {
        public override fun exec(args: Any?) {
            launchSettings()
        }
    }

    /**
     * Permission chain run when the site supports the camera: missing fine location on API 23 or
     * later requests it; if both network and GPS location providers are off, a dialog sends the
     * user to the system location settings or posts permission.denied (which leads to step 86).
     * Otherwise checkBluetooth runs. Below API 23 both checks are skipped.
     */
    private fun checkLocation(activity: LorvivikAbstractActivity) {
        if (Build.VERSION.SDK_INT >= 23 && baseContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission().exec(null)
        } else if (Build.VERSION.SDK_INT >= 23 && !(getSystemService(Context.LOCATION_SERVICE) as LocationManager).let { it.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || it.isProviderEnabled(LocationManager.GPS_PROVIDER) }) {
            val dialogBuilder = AlertDialog.Builder(activity)
            dialogBuilder.setTitle(R.string.AndroidPermission_locationNeeded_title1)
            dialogBuilder.setMessage(R.string.AndroidPermission_locationLimited_modal)
            dialogBuilder.setPositiveButton(android.R.string.ok) { dialog, which ->
                dialog.dismiss()
                activity.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            dialogBuilder.setNegativeButton(R.string.btnCancel) { dialog, which ->
                dialog.dismiss()
                CommonHelpers.postInstallEvent("permission.denied", EventBus.getDefault())
            }
            // Not cancelable, so the user must choose OK or Cancel and the flow always gets a way
            // to continue.
            dialogBuilder.setCancelable(false)
            dialogBuilder.show()

        } else {
            checkBluetooth(activity)
        }
    }

    // CUSTOM ==========================================================================================

    private fun launchSettings() {
        // Needs state.install from setInstallActivityAction; a missing site, device or activity
        // leaves the screen as it is.
        LorvivikProtect.getCurrentSite()?.let { site ->
            site.getDevice(state.deviceId)?.let { galtalorDevice ->
                state.install?.changeFragment(AbstractDeviceSettingsFragment.newInstance(DeviceSettingsLorvivikProtectCameraDetectionFragment::class.java, galtalorDevice, true))
            }
        }
    }

    /**
     * Marks the flow as alternate before the event, so the later password and back-button branches
     * use the phone-scan and QR path; on step 25 this event leads to step 40.
     */
    private fun onBLEDeviceNotFound() {
        state.isAlternateWay = true
        fireEvent("no.device.found", null)
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The device list returned is not used; only success matters and leads to the live page (175).
     * A failure clears the loading flag and shows the error.
     */
    private fun refreshDevices() {
        LorvivikProtect.getCurrentSite()?.let { site ->
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                    .siteDevices(site.siteId)
                    .subscribe(object : ServiceBoundApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                        override fun getServiceIdentifier(): String = "InstallCameraService"

                        override fun onApiError(ex: ApiException) {
                            state.setLoading(false).invalidate()
                            MessageOneShot.fire(ex)
                        }

                        override fun onApiSuccess(devices: LorvivikProtectItems<LorvivikProtectDevice>) {
                            switchStep(175)
                        }

                    })
        }
    }

    /**
     * Last check before scanning: a phone without BLE switches to the alternate way and goes to
     * step 15. Bluetooth that is off only triggers the enable request and fires no event.
     * Otherwise button.next leads from step 10 to 15 and from step 30 to 25.
     */
    private fun checkBluetooth(activity: LorvivikAbstractActivity) {
        val packageManager = activity.packageManager
        if (!BLEUtils.checkDeviceCapability(packageManager)) {
            // Device doesn't report BLE support: fall back to the alternate way.
            state.isAlternateWay = true
            switchStep(15)
        } else if (!BLEUtils.isBluetoothEnabled()) {
            BLEUtils.enableBluetooth(activity)
        } else {
            fireEvent("button.next", null)
        }
    }

    /**
     * The API takes an open flag, so the argument is inverted: true closes the shutter and false
     * opens it.
     */
    private fun toggleShutter(closeShutter: Boolean) {
        LorvivikProtect.getCurrentSite()?.let { site ->
            LorvivikProtect.getApi().video
                    .toggleShutter(!closeShutter, site.siteId, state.deviceId)
                    .subscribe(object : ServiceBoundApiCallback<Any>() {
                        override fun getServiceIdentifier(): String = "InstallCameraService"
                    })
        }
    }

    override fun onInstallStop() {
        super.onInstallStop()
        // Stops any BLE scan or its 10-second retry still running when the wizard stops.
        disposables.dispose()
    }

    override fun onWebSocketMessage(wsMsg: WsMsg) {
        super.onWebSocketMessage(wsMsg)
        // Turns server message keys into wizard events. device.wifi.ok carries only the device id
        // string, the form deviceIdAction expects, and an already-installed failure reuses the
        // event of the API error path so it reaches step 200.
        when (wsMsg.key) {
            "device.install.buzzSic.confirmedBySic" -> fireEvent("device.install.buzzSic.confirmedBySic", wsMsg)

            "device.install.ok" -> fireEvent("device.install.ok", wsMsg)

            "device.wifi.ok" -> {
                fireEvent("device.wifi.changed", wsMsg.deviceId)
            }

            "device.install.fail.already.installed" -> fireEvent("error.install.device.already_in_use", wsMsg)
        }
    }

    override fun performExtraDestroyActions() {
        super.performExtraDestroyActions()
        LorvivikProtect.getApi().stopRequests("InstallService")
    }

    //====================================================================================================================================================================
    // BUILD STEPS (SCHEDULE)
    //====================================================================================================================================================================

    override fun buildSteps(): List<InstallStep> {
        // Each .step(n, page) opens a step, and the .on(event, action) calls that follow belong to
        // it until the next .step. For example, wifi.connection.ko, wifi.mac.read and
        // wifi.list.read listed under the BLE WIFI banner bind to step 26. jumpToStep(n) builds an
        // action that moves to step n, and onStepBegin runs when the step is entered. Bindings
        // that depend on arguments.wifiChangeMode are decided once, here. Step numbers are not in
        // screen order: for example, 20 leads to 30 and then to 25.
        return InstallStepBuilder.start()

                .step(10, setupPage)
                .on(EVENT_CHECK_PERMISSIONS, requestPermissionsAction)
                .on("permission.granted", requestPermissionsAction)
                .on("permission.denied", jumpToStep(86))
                .on("button.next", jumpToStep(15))

                .step(15, cameraAdvicePage)
                .on("button.next", jumpToStep(20))

                .step(20, stickerPage)
                .on("button.next", jumpToStep(30))

                .step(30, plugPage)
                .on("button.no", jumpToStep(70))
                .on("button.yes", afterPlugAction)
                .on(EVENT_CHECK_PERMISSIONS, requestPermissionsAction)
                .on("permission.granted", requestPermissionsAction)
                .on("permission.denied", jumpToStep(86))
                .on("button.next", jumpToStep(25))

                .step(25, scanBlePage)
                .onStepBegin(object : InstallAction() {
                    // Entering step 25: the first visit scans; a return after a device was chosen
                    // reconnects to it; a found flag with no stored device shows the list on step
                    // 26.
                    override fun exec(args: Any?) {
                        if (!state.isDeviceFound) preRequestBleScanAction.exec(args) // launch BLE scan
                        else if (state.deviceBLE != null) launchSetupBleDeviceAction.exec(args)
                        else switchStep(26)
                    }
                })
                .on("single.device.found", setAndLaunchSetupBleDeviceAction)
                .on("multiple.device.found", setBleDeviceListAction)
                .on("no.device.found", jumpToStep(40))
                .on("error.install.device.already_in_use", jumpToStep(200))
                .on("wifi.list.read", exportWifiBleScanResultsAction)
                .on("wifi.mac.read", setMacAddressAction)
                .on("device.install.timeout", disconnectBleAction)

                .step(26, cameraListPage)
                .on(EVENT_CAMERA_SELECTED, setAndLaunchSetupBleDeviceAction)
                .on("error.install.device.already_in_use", jumpToStep(200))
                .on("device.install.timeout", jumpToStep(85))
                .on("unexpected.ble.error", jumpToStep(85))

                // BLE WIFI =====================================================================================================
                .on("wifi.connection.ko", jumpToStep(85))

                .on("wifi.mac.read", setMacAddressAction)
                .on("wifi.list.read", exportWifiBleScanResultsAction)
                .step(45, wifiListScanPage)
                .onStepBegin(object : InstallAction() {
                    override fun exec(args: Any?) {
                        // Arms only the first refresh; each later one is armed by
                        // periodicalWifiScanBleAction.
                        timeoutEvent("wifi.scan.request", 30)
                    }
                })
                .on("wifi.scan.request", periodicalWifiScanBleAction)

                .on("wifi.refresh.list", requestWifiListRefresh)

                .on("list.wifi.choose", selectBleWifiAction)
                .on("wifi.list.read", exportBleWifiListAction)
                .on("wifi.add.new", jumpToStep(55))

                .step(55, wifiInfoPage)
                .on("button.next", selectWifiNoPasswordAction)
                .on("button.back", jumpToStep(45))

                .step(40, wifiListPage)
                .onStepBegin(periodicalWifiScanAction) // launches the Wi-Fi Scan
                .on("wifi.scan.request", periodicalWifiScanAction) // rescans periodically
                .on("wifi.scan.result", exportWifiScanResultsAction)
                .on("list.wifi.choose", selectWifiScanResultAction)
                .on("wifi.add.new", jumpToStep(50))

                .step(50, wifiInfoPage)
                .on("button.next", selectWifiAction)
                .on("button.back", object : InstallAction() {
                    override fun exec(args: Any?) {
                        // Returns to whichever Wi‑Fi list the current path uses: the phone scan
                        // (40) or the camera's BLE list (45).
                        switchStep(if (state.isAlternateWay) 40 else 45)
                    }
                })

                .step(60, wifiPasswordPage)
                .on("button.next", wifiPasswordAction)
                .on("button.back", jumpToStep(40))

                .step(65, wifiPasswordBlePage)
                .on("button.next", wifiPasswordAction)
                .on("button.back", jumpToStep(45))

                // STANDARD WIFI =================================================================================================

                .step(100, qrCodeHowToPage)
                .on("button.next", jumpToStep(110))

                .step(110, qrCodePage)
                .onStepBegin(generateQrCodeAction)
                .on("snack.retry", generateQrCodeAction)
                .on("button.yes", jumpToStep(120))
                .on("button.no", jumpToStep(80))
                .on("learn.ok", deviceIdAction)
                .on("device.wifi.changed", if (arguments.wifiChangeMode) deviceIdAction else null)

                .step(120, installPage)
                .onStepBegin(object : InstallAction() {
                    override fun exec(args: Any?) {
                        // Starts the fake install progress and gives the camera 300 to confirm; if
                        // it has not confirmed by then, checkIfDeviceInstalledAction asks the
                        // server whether it got installed.
                        state.startFakeProgress(300, 95)
                        timeoutEvent("device.install.timeout", 300)
                    }
                })
                .on("error.install.device.already_in_use", jumpToStep(200))
                .on("device.install.buzzSic.confirmedBySic", onLearnOkAction)
                .on("device.install.ok", onLearnOkAction)
                .on("device.wifi.changed", if (arguments.wifiChangeMode) deviceIdAction else null)
                .on("device.install.timeout", checkIfDeviceInstalledAction)

                // LEGACY ===================================================================================

                .step(125, installPage)
                .onStepBegin(connectWifiAction)
                .on("device.install.timeout", disconnectBleAction)

                .on("wifi.return.code", setStatusCodeAction)
                .on("error.install.device.already_in_use", jumpToStep(200))
                .on("device.install.buzzSic.confirmedBySic", onLearnOkAction)
                .on("wifi.read.success", object : InstallAction() {
                    override fun exec(args: Any?) {
                        // Once the camera reports the Wi‑Fi read as done, the BLE mission is
                        // cleared so nothing more is sent over GATT.
                        BLEManager.setCurrentMission(NoMission())
                    }
                })
                .on(arrayOf("wifi.bad.pwd", "wifi.ssid.down", "wifi.connection.ko", "wifi.wan.ko", "wifi.dhcp.error", "unexpected.ble.error")) { switchStep(85) }
                .on("device.wifi.changed", if (arguments.wifiChangeMode) deviceIdAction else null)


                // FIRMWARE UPDATE =====================================================================================

                .step(130, updateDownloadPage)
                .onStepBegin(startUpdateAction)
                .on("device.firmware.progress", firmwareProgressAction)
                .on("device.firmware.upgrade.timeout", jumpToStep(150))
                .on("fake.progress.tick", fakeProgressTickAction)
                .on("device.firmware.success", jumpToStep(145))

                .step(145, updateSuccessPage)
                .onStepBegin(openShutterAction)
                .on("button.next", jumpToStep(180))

                .step(150, upgradeFirmwareFailPage)
                .on("learn.ok", deviceIdAction)
                .on("device.wifi.changed", deviceIdAction)
                .on("device.firmware.progress", firmwareProgressAction)
                .on("button.next", jumpToStep(120))

                .step(90, diagnosticInstallFailPage)
                .on("learn.ok", deviceIdAction)
                .on("device.wifi.changed", deviceIdAction)
                .on("device.firmware.progress", firmwareProgressAction)
                .on("button.yes", jumpToStep(40))
                .on("button.no", jumpToStep(80))
                .on("button.help", goToUrl(getString(R.string.InstallMSC_diag_failure_link)))

                .step(160, namePage)
                .on("button.done", changeNameAction)
                .on("snack.retry", retryNameAction)


                // FINAL SUCCESS ===================================================================================

                .step(170, previewPage)
                .on("button.done", finishInstallation)

                // CHANGE SETTINGS ===================================================================================

                .step(175, livePage)
                .on(EVENT_PREPARE_SETTINGS, setInstallActivityAction)
                .on("button.next", deviceUpdateCheckAction)

                .step(180, previewPage)
                .onStepBegin(displaySettingsAction)
                .on("button.done", jumpToStep(170))

                // SUPPORT ===================================================================================

                .step(70, diagnosticLedPage)
                .on("button.yes", jumpToStep(80))
                .on("button.no", jumpToStep(95))

                .step(80, diagnosticResetPage)
                .on("button.next", jumpToStep(30))

                .step(95, diagnosticPlugPage)
                .on("button.next", jumpToStep(30))

                // ADDITIONAL ===================================

                .step(200, alreadyInstalledPage)

                .step(210, notProvisionedPage)
                .on("button.help", contactCustomerServiceAction)


                // SPECIAL PAGES ============================


                .step(86, permissionRefusedPage)
                .on("permission.granted", requestPermissionsAction)
                .on("button.next", jumpToStep(15))
                .on(EVENT_BUTTON_RETRY_ALTERNATE, goToAlternateWayAction)


                .step(85, installBleFailPage)
                .on(EVENT_BUTTON_RETRY, jumpToStep(10))
                .on(EVENT_BUTTON_RETRY_ALTERNATE, goToAlternateWayAction)
                .on(EVENT_BUTTON_CHANGE_NETWORK, jumpToStep(45))
                .on("button.help", goToSupportSiteAction)

                .build()
    }

    override fun getFirstStep(): InstallStep {
        // Copies the mode into state before the first page shows; wifi-change mode starts at the
        // reset diagnostic (80), whose next button leads to the plug page (30).
        state.wifiChangeMode = arguments.wifiChangeMode
        return if (arguments.wifiChangeMode) getStep(80) else getStep(10)
    }

    override fun getInitialState(): InstallCameraState = InstallCameraState().apply {
        // Seeding deviceId and mac lets wifi-change mode filter the BLE scan by the camera's MAC
        // and match websocket ids against the camera being reconfigured.
        this.deviceId = this@InstallCameraService.arguments.deviceId
        this.mac = this@InstallCameraService.arguments.mac
    }

    override fun getModulesToAttach(): Array<InstallModule> = arrayOf(wifiModule)


    // DEFS =============================================================================================================================


    companion object {

        // Page classes for the steps; the numbers in the class names are not the step numbers, for
        // example Page020_Plug is step 30 and Page085_Install serves steps 120 and 125.
        private val setupPage: Class<out Fragment> = Page001_Setup::class.java
        private val cameraAdvicePage: Class<out Fragment> = PageCamera_Advice::class.java
        private val stickerPage: Class<out Fragment> = Page010_Sticker::class.java
        private val plugPage: Class<out Fragment> = Page020_Plug::class.java
        private val scanBlePage: Class<out Fragment> = Page025_ScanBLE::class.java
        private val cameraListPage: Class<out Fragment> = Page026_CameraList::class.java
        private val wifiListPage: Class<out Fragment> = Page030_WifiList::class.java
        private val wifiListScanPage: Class<out Fragment> = Page035_WifiList::class.java
        private val wifiInfoPage: Class<out Fragment> = Page040_WifiInfo::class.java
        private val wifiPasswordPage: Class<out Fragment> = Page050_WifiPassword::class.java
        private val wifiPasswordBlePage: Class<out Fragment> = Page055_WifiPasswordBLE::class.java
        private val qrCodeHowToPage: Class<out Fragment> = Page060_QrCodeHowTo::class.java
        private val qrCodePage: Class<out Fragment> = Page070_QrCode::class.java
        private val installPage: Class<out Fragment> = Page085_Install::class.java
        private val installBleFailPage: Class<out Fragment> = PageInstallBleFail::class.java
        private val upgradeFirmwareFailPage: Class<out Fragment> = Page130_UpgradeFwFail::class.java
        private val updateDownloadPage: Class<out Fragment> = Page095_UpdateDownload::class.java
        private val updateSuccessPage: Class<out Fragment> = Page105_UpdateSuccess::class.java
        private val previewPage: Class<out Fragment> = Page110_Preview::class.java
        private val namePage: Class<out Fragment> = Page120_Name::class.java
        private val livePage: Class<out Fragment> = Page125_Live::class.java
        private val diagnosticInstallFailPage: Class<out Fragment> = PageDiagnosticInstallFail::class.java
        private val permissionRefusedPage: Class<out Fragment> = PagePermissionRefused::class.java
        private val diagnosticLedPage: Class<out Fragment> = PageDiagnosticLed::class.java
        private val diagnosticPlugPage: Class<out Fragment> = PageDiagnosticPlug::class.java
        private val diagnosticResetPage: Class<out Fragment> = PageDiagnosticReset::class.java
        private val alreadyInstalledPage: Class<out Fragment> = PageAlreadyInstalled::class.java
        private val notProvisionedPage: Class<out Fragment> = PageNotProvisioned::class.java

        const val EVENT_BUTTON_CHANGE_NETWORK = "install.change.network"
        const val EVENT_BUTTON_RETRY = "install.retry"
        const val EVENT_BUTTON_RETRY_ALTERNATE = "install.retry.alternate"
        const val EVENT_CHECK_PERMISSIONS = "button.check.permissions"
        const val EVENT_CAMERA_SELECTED = "camera.scan.selected"
        const val EVENT_PREPARE_SETTINGS = "device.prepare.settings"
        // Used both as the BLE scan filter and as the 15-character name prefix removed to get the
        // camera's MAC.
        const val FILTER_SIC = "Lorvivik Indoor"

        const val PERMISSION_LOCATION_REQUEST_CODE = 13245
    }

}
