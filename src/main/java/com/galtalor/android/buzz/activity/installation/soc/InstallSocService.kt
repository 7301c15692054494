/*
 * Runs the installation of an outdoor camera, and the change of its Wi-Fi network, as a table of
 * numbered steps whose pages and listeners fire string events. Events from pages, BLE scans,
 * timers and websocket messages all go through fireEvent to the handlers registered in buildSteps.
 * Those handlers update the shared InstallSocState, call the site API or BLEManager, and move on
 * with switchStep. In the main path a BLE scan finds the camera, the device is declared to the
 * API, a GATT connection reads the Wi-Fi list, the credentials are written to the camera, and a
 * confirmation leads to naming, preview, firmware update and settings pages. When BLE is missing
 * or fails, state.isAlternateWay sends the flow through a phone-side Wi-Fi scan and a QR code
 * instead. With arguments.wifiChangeMode set, the flow starts at the reset step and ends on the
 * Wi-Fi change success page instead of naming.
 */
package com.galtalor.android.buzz.activity.installation.soc

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.wifi.ScanResult
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocLightingFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsTriggerSocFragment
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.activity.installation.soc.pages.Page010_Start
import com.galtalor.android.buzz.activity.installation.soc.pages.Page015_PermissionRefused
import com.galtalor.android.buzz.activity.installation.soc.pages.Page020_Setup
import com.galtalor.android.buzz.activity.installation.soc.pages.Page030_Led
import com.galtalor.android.buzz.activity.installation.soc.pages.Page040_ScanBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page045_QrCodeHowTo
import com.galtalor.android.buzz.activity.installation.soc.pages.Page050_CameraList
import com.galtalor.android.buzz.activity.installation.soc.pages.Page055_QrCode
import com.galtalor.android.buzz.activity.installation.soc.pages.Page060_WifiListBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page065_WifiList
import com.galtalor.android.buzz.activity.installation.soc.pages.Page070_WifiPasswordBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page075_WifiPassword
import com.galtalor.android.buzz.activity.installation.soc.pages.Page080_WifiInfo
import com.galtalor.android.buzz.activity.installation.soc.pages.Page090_InstallBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page100_Name
import com.galtalor.android.buzz.activity.installation.soc.pages.Page110_Preview
import com.galtalor.android.buzz.activity.installation.soc.pages.Page120_Update
import com.galtalor.android.buzz.activity.installation.soc.pages.Page160_WifiChangeSuccess
import com.galtalor.android.buzz.activity.installation.soc.pages.Page210_DiagInstallFailed
import com.galtalor.android.buzz.activity.installation.soc.pages.Page220_CheckLed
import com.galtalor.android.buzz.activity.installation.soc.pages.Page230_NoLed
import com.galtalor.android.buzz.activity.installation.soc.pages.Page240_Reset
import com.galtalor.android.buzz.activity.installation.soc.pages.Page245_ResetPicot
import com.galtalor.android.buzz.activity.installation.soc.pages.Page250_AlreadyInstalled
import com.galtalor.android.buzz.activity.installation.soc.pages.Page260_UpdateFail
import com.galtalor.android.buzz.activity.installation.soc.pages.Page270_ResetFailed
import com.galtalor.android.buzz.activity.installation.soc.pages.Page280_NotProvisioned
import com.galtalor.android.buzz.activity.installation.wifi.WifiModule
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.BLEUtils
import com.galtalor.android.buzz.common.ble.ScanError
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.ble.setup.ChangeWifi
import com.galtalor.android.buzz.common.ble.setup.DeviceState
import com.galtalor.android.buzz.common.ble.setup.ScanWifiLegacy
import com.neovisionaries.i18n.CountryCode
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * Keeps one WifiModule, handed to the base class through getModulesToAttach. It also keeps the BLE
 * scan subscriptions in disposables until onInstallStop.
 */
class InstallSocService : InstallService<InstallSocState, InstallSocArguments>() {

    /**
     * Returns the same instance that getInitialState and every wifiChangeMode check in this class
     * read.
     */
    override fun getArguments(): InstallSocArguments {
        return arguments
    }

    /**
     * Seeds deviceId, wifiChangeMode and mac of the initial state. The wifiChangeMode checks in
     * the handlers read it here directly, not from state.
     */
    internal val arguments = InstallSocArguments()

    /**
     * Phone-side Wi-Fi scanner for the alternate path. requestPeriodicalWifiScan starts it, and
     * step 65 consumes wifi.scan.result events into state.
     */
    private val wifiModule = WifiModule()

    /**
     * Holds only the subscriptions made by setupWithBLE. The API subscriptions elsewhere in this
     * class are not added and are not disposed by onInstallStop.
     */
    private val disposables = CompositeDisposable()

    /**
     * Handles wifi.return.code on step 90 by recording the camera's status. A String payload is
     * parsed as a decimal integer, so "3" gives 3, and a non-numeric string throws
     * NumberFormatException. A DeviceState gives its id, and any other payload leaves deviceStatus
     * unchanged.
     */
    private val statusCodeAction = InstallAction {
        when (it) {
            is String -> {
                state.deviceStatus = Integer.parseInt(it)
            }
            is DeviceState -> {
                state.deviceStatus = it.id
            }
        }
    }

    override fun buildSteps(): MutableList<InstallStep> {
        // Each step(n, page) opens a step, and the on(...) calls after it bind event names for
        // that step until the next step call. The same name can therefore act differently per
        // step: button.next goes to 20 on step 10 but to 30 on step 15. onStepBegin runs each time
        // a step is entered. The numbers are only switchStep and jumpToStep targets, not an order;
        // for example, a user without the LED goes 30, 220, 245 and back to 30.
        return InstallStepBuilder.start()
                .step(10, PAGE_START).on("permission.denied", InstallAction { switchStep(15) })
                .on("button.check.permissions", "permission.granted", InstallAction { checkLocation(it) })
                .on("button.next", InstallAction { switchStep(20) })
                .step(15, PAGE_PERMISSION_REFUSED).onStepBegin(InstallAction { state.setLoading(false).invalidate() })
                .on("button.no", InstallAction { switchStep(240) })
                .on("button.check.permissions", "permission.granted", InstallAction { checkLocation(it) })
                .on("button.next", InstallAction { switchStep(30) })
                .step(20, PAGE_SETUP).on("button.next", InstallAction { switchStep(30) })
                .on("button.help", goToUrl(getString(R.string.install_soc_start_download_userguide_link)))
                .step(30, PAGE_LED).on("button.yes", InstallAction { switchStep(40) })
                .on("button.no", jumpToStep(220))
                .step(240, PAGE_RESET).on("permission.denied", InstallAction { switchStep(15) })
                .on("button.check.permissions", "permission.granted", InstallAction { checkLocation(it) })
                .on("button.next", "snack.retry", InstallAction { resetSoc() })
                .on("ble.connection.ready", InstallAction { clearTimeoutEvents() })
                .on("ble.reset.ok", InstallAction { switchStep(40) })
                .on("ble.reset.timeout", jumpToStep(270))
                .step(245, PAGE_RESET_PICOT).on("button.next", InstallAction { switchStep(30) })
                .step(40, PAGE_SCAN_BLE).onStepBegin(InstallAction { setupWithBLE() })
                .on("single.device.found", InstallAction { setAndLaunchSetupBleDevice(it) })
                .on("multiple.device.found", InstallAction { setBleDeviceListAndChoose(it) })
                .on("no.device.found", InstallAction { switchStep(65) })
                .on("wifi.list.read", InstallAction { exportWifiBLEScanResultsToState(it) })
                .on("wifi.mac.read", InstallAction { (it as? String)?.let { mac -> state.mac = mac } })
                .on("device.install.timeout", InstallAction { switchStep(210) })
                .on("error.install.device.already_in_use", InstallAction { switchStep(250) })
                .step(50, PAGE_CAMERA_LIST).on("swipe_to_refresh", InstallAction { setupWithBLE() })
                .on("single.device.found", InstallAction { setAndLaunchSetupBleDevice(it) })
                .on("multiple.device.found", InstallAction { setBleDeviceListAndChoose(it) })
                .on("no.device.found", InstallAction { switchStep(65) })
                .on("event.camera.selected", InstallAction { setAndLaunchSetupBleDevice(it) })
                .on("error.install.device.already_in_use", InstallAction { switchStep(250) })
                .on("unexpected.ble.error", InstallAction { switchStep(210) })
                .on("device.install.timeout", InstallAction { switchStep(210) })
                .on("wifi.mac.read", InstallAction { (it as? String)?.let { mac -> state.mac = mac } })
                .on("wifi.list.read", InstallAction { exportWifiBLEScanResultsToState(it) })
                .step(60, PAGE_WIFI_LIST_BLE).onStepBegin(InstallAction { clearTimeoutEvents() })
                .on("wifi.scan.request", InstallAction { clearTimeoutEvents() })
                .on("wifi.refresh.list", InstallAction { BLEManager.uiEvents.onNext(UIEvent("ui.wifi.refresh")) })
                .on("list.wifi.choose", InstallAction {
                    (it as? WifiScanResultBLE)?.let { WifiNetwork(it.ssid) }?.let { wifi ->
                        state.selectedWifi = wifi
                        // Only WifiScanResultBLE payloads are accepted. Any other payload leaves
                        // the selection unchanged, and the flow stays on step 60.
                        switchStep(70)
                    }
                })
                .on("wifi.list.read", InstallAction { exportWifiBLEScanResultsToState(it) })
                .on("wifi.add.new", InstallAction { switchStep(80) })
                .step(70, PAGE_WIFI_PASSWORD_BLE).on("button.next", InstallAction { wifiPassword(it) })
                .on("button.back", InstallAction { switchStep(60) })
                .step(90, PAGE_INSTALL_BLE).onStepBegin(InstallAction { writeSsidOnCamera() })
                .on(arrayOf("device.install.timeout", "wifi.bad.pwd", "wifi.ssid.down", "wifi.connection.ko", "wifi.wan.ko", "wifi.dhcp.error", "unexpected.ble.error"), InstallAction { forceGattDisconnection() })
                .on("wifi.return.code", statusCodeAction)
                .on("error.install.device.already_in_use", InstallAction { switchStep(250) })
                .on("wifi.read.success", InstallAction { BLEManager.uiEvents.onNext(UIEvent("ui.gatt.disconnect")) })
                .on("device.install.buzzSoc.confirmedBySoc", InstallAction { onLearnOk(it) })
                .on("device.wifi.changed", InstallAction { installSuccess(it) })
                .step(65, PAGE_WIFI_LIST).onStepBegin(InstallAction { requestPeriodicalWifiScan() })
                .on("wifi.scan.request", InstallAction { requestPeriodicalWifiScan() })
                .on("wifi.scan.result", InstallAction { exportWifiScanResultsToState(it) })
                .on("list.wifi.choose", InstallAction {
                    (it as? ScanResult)?.let { WifiNetwork(it) }?.let { wifi ->
                        state.selectedWifi = wifi
                        // On the alternate path the payload must be a ScanResult; anything else is
                        // ignored and the flow stays on step 65.
                        switchStep(75)
                    }
                })
                .on("wifi.add.new", InstallAction { switchStep(80) })
                .step(75, PAGE_WIFI_PASSWORD).on("button.next", InstallAction { wifiPassword(it) })
                .on("button.back", InstallAction { switchStep(65) })
                .step(45, PAGE_QR_CODE_HOW_TO).on("button.next", InstallAction { switchStep(55) })
                .step(55).fragment(PAGE_QR_CODE).onStepBegin(InstallAction { generateQrCodeBitmap() })
                .on("snack.retry", InstallAction { generateQrCodeBitmap() })
                .on("button.yes", InstallAction { switchStep(95) })
                .on("button.no", InstallAction { switchStep(210) })
                .on("learn.ok", InstallAction { onLearnOk(it) })
                .on("device.wifi.changed", InstallAction { installSuccess(it) })
                .step(95, PAGE_INSTALL_BLE).onStepBegin(timeoutEventAction("device.install.timeout", 300))
                .on("error.install.device.already_in_use", InstallAction { switchStep(250) })
                .on("device.install.buzzSoc.confirmedBySoc", InstallAction { onLearnOk(it) })
                .on("device.wifi.changed", InstallAction { installSuccess(it) })
                .on("device.install.timeout", InstallAction { switchStep(210) })
                .step(80, PAGE_WIFI_INFO).on("button.next", InstallAction { addWifiManual(it) })
                .on("button.back", InstallAction { switchStep(if (state.isAlternateWay) 65 else 60) })
                .step(160, PAGE_WIFI_CHANGE_SUCCESS).on("button.done", finishInstallation)
                .step(100, PAGE_NAME).on("button.done", InstallAction { changeName(it) })
                .on("snack.retry", InstallAction { onRetryName() })
                .step(110, PAGE_PREVIEW).on("button.next", InstallAction { switchStep(120) })
                .step(120, PAGE_UPDATE).onStepBegin(InstallAction {
                    // Both timers are armed when the update page opens: the failure after
                    // TIMEOUT_FIRMWARE_UPDATE and the first fake tick after
                    // DELAY_FAKE_PROGRESS_TICK. The float constants are truncated by toInt, so
                    // 300.0f gives 300 and 5.0f gives 5.
                    timeoutEvent("firmware.install.failed", TIMEOUT_FIRMWARE_UPDATE.toInt())
                    timeoutEvent("fake.downloadProgress.tick", DELAY_FAKE_PROGRESS_TICK.toInt())
                })
                .on("device.firmware.progress", InstallAction { state.invalidate() })
                .on("fake.downloadProgress.tick", InstallAction {
                    // Redraws the page so progress moves even without device.firmware.progress
                    // events.
                    state.invalidate()
                    // Each tick re-arms the next one, so ticks repeat until clearTimeoutEvents
                    // runs on success or on entering step 260.
                    timeoutEvent("fake.downloadProgress.tick", DELAY_FAKE_PROGRESS_TICK.toInt())
                })
                .on("device.firmware.success", InstallAction {
                    // Cleared before leaving so the pending failure timer and the tick loop cannot
                    // fire on the following pages.
                    clearTimeoutEvents()
                    switchStep(130)
                })
                .on("firmware.install.failed", InstallAction { switchStep(260) })
                .on("button.next", jumpToStep(130))
                .step(130, PAGE_DETECTION).on("button.next", jumpToStep(140))
                .step(140, PAGE_TRIGGER_SOC).on("button.next", jumpToStep(150))
                .step(150, PAGE_LIGHTING).on("button.done", finishInstallation)
                .step(220, PAGE_CHECK_LED).on("button.no", jumpToStep(230))
                .on("button.yes", jumpToStep(245))
                .step(230, PAGE_NO_LED).on("button.next", jumpToStep(30))
                .step(260, PAGE_UPDATE_FAIL).onStepBegin(InstallAction { clearTimeoutEvents() })
                .on("button.next", jumpToStep(120))
                .step(250, PAGE_ALREADY_INSTALLED)
                .step(280, PAGE_NOT_PROVISIONED).on("button.help", InstallAction { callForHelp() })
                .step(210, PAGE_DIAG_INSTALL_FAILED).on("button.restart", jumpToStep(30))
                .on("button.help", goToUrl(getString(R.string.install_soc_error_cloud_help_link)))
                .step(270, PAGE_RESET_FAILED).on("button.no", InstallAction { switchStep(245) })
                .on("button.restart", InstallAction { switchStep(240) })
                .build()
    }

    override fun getFirstStep(): InstallStep {
        // Wi-Fi change mode skips the permission and LED pages and starts at the reset page, which
        // still handles permission events itself.
        return if (arguments.wifiChangeMode) getStep(240) else getStep(10)
    }

    /**
     * Takes a network typed in by hand on step 80; a payload that is not a WifiNetwork is ignored.
     * The alternate path goes to the QR code explanation (45), and the BLE path goes to writing
     * the SSID over GATT (90).
     */
    internal fun addWifiManual(o: Any?) {
        val network = o as? WifiNetwork ?: return
        state.selectedWifi = network
        switchStep(if (state.isAlternateWay) 45 else 90)
    }

    /**
     * Compares the site's country string with CountryCode enum names, so only the exact two-letter
     * codes listed match. Any other value falls back to the no-country contact text.
     */
    internal fun callForHelp() {
        when (LorvivikProtect.getCurrentSite().country) {
            CountryCode.GB.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_uk))
            CountryCode.FR.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_fr))
            CountryCode.ES.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_es))
            CountryCode.NL.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_nl))
            CountryCode.BE.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_be))
            CountryCode.DE.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_de))
            CountryCode.CH.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_ch))
            CountryCode.IT.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_it))
            else -> contactCustomerService(getString(R.string.install_camera_error_unknown_nocountry))
        }
    }

    /**
     * Fired by check-permission and permission-granted events, with the activity as payload;
     * without one nothing happens. Continues to checkBLE only when it has the fine location
     * permission and the network location provider is on, or when the SDK is below 23.
     */
    internal fun checkLocation(o: Any?) {
        val activity = o as? LorvivikAbstractActivity ?: return
        // Runtime permissions exist only from API 23, so older systems go straight to the
        // Bluetooth check.
        if (Build.VERSION.SDK_INT >= 23) {
            if (baseContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                val manager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
                // Only the network provider is tested; a device with GPS on but network location
                // off still gets the dialog.
                if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    checkBLE(activity)
                } else {
                    // OK opens the location settings without continuing the flow, and Cancel goes
                    // on to checkBLE anyway. The dialog cannot be dismissed otherwise.
                    AlertDialog.Builder(activity)
                            .setTitle(R.string.AndroidPermission_locationNeeded_title1)
                            .setMessage(R.string.AndroidPermission_locationLimited_modal)
                            .setPositiveButton(android.R.string.ok) { _, _ ->
                                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            }
                            .setNegativeButton(R.string.btnCancel) { _, _ -> checkBLE(activity) }
                            .setCancelable(false)
                            .show()
                }
            } else {
                // Steps 10, 15 and 240 bind permission.granted back to this method. Steps 10 and
                // 240 send permission.denied to step 15.
                requestLocationPermission().exec(null)
            }
        } else {
            checkBLE(activity)
        }
    }

    /**
     * The cast is unchecked, so elements are not verified to be WifiScanResultBLE. Any list, even
     * an empty one, moves the flow to step 60. Step 60 itself also binds wifi.list.read, so a
     * re-read refreshes the list there.
     */
    internal fun exportWifiBLEScanResultsToState(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = o as? MutableList<WifiScanResultBLE> ?: return
        state.setWifiScanBLEList(list)
        switchStep(60)
    }

    /**
     * Unlike the BLE variant, this only refreshes the list and stays on step 65; the selection
     * event moves on.
     */
    internal fun exportWifiScanResultsToState(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = o as? MutableList<ScanResult> ?: return
        state.setWifiScanList(list).invalidate()
    }

    /**
     * Bound on step 90 to the timeout and to every Wi-Fi or BLE error event. GATT is always closed
     * first; then the outcome depends on whether the server already knows the device.
     */
    internal fun forceGattDisconnection() {
        BLEManager.uiEvents.onNext(UIEvent("ui.gatt.disconnect"))
        val siteId = LorvivikProtect.getCurrentSite()?.siteId
        if (siteId != null) {
            // The camera may have been installed even though the BLE exchange failed
            fetchSiteDevices(siteId, { devices ->
                if (!arguments.wifiChangeMode && devices.any { it.deviceId == state.deviceId }) {
                    switchStep(100)
                } else {
                    switchStep(210)
                }
            }, { switchStep(210) })
            return
        }
        switchStep(210)
    }

    /**
     * A null or empty device id is ignored. In wifi change mode only a message for
     * arguments.deviceId leads to 160; an id for another camera leaves the step unchanged.
     */
    internal fun installSuccess(o: Any?) {
        val deviceId = (o as? String)?.takeIf { it.isNotEmpty() } ?: return
        if (arguments.wifiChangeMode) {
            if (arguments.deviceId == deviceId) {
                switchStep(160)
            }
        } else {
            // Normal install trusts the message's id and records it before naming, since
            // changeName sends it to the API.
            state.deviceId = deviceId
            switchStep(100)
        }
    }

    /**
     * Accepts either a websocket message or a device object. With neither, deviceId becomes empty,
     * and step 100 is still entered.
     */
    internal fun onLearnOk(o: Any?) {
        val deviceId = (o as? WsMsg)?.deviceId ?: (o as? LorvivikProtectDevice)?.deviceId
        state.deviceId = deviceId ?: ""
        switchStep(100)
    }

    /**
     * Sets isAlternateWay, which later sends the password and manual-network steps to the QR code
     * (45) instead of GATT (90). It also makes the back button on step 80 return to 65.
     */
    internal fun requestPeriodicalWifiScan() {
        wifiModule.startScan()
        state.isAlternateWay = true
        // Step 65 binds wifi.scan.request back to this method, so a new scan is requested each
        // time this timer fires while that step is current.
        timeoutEvent("wifi.scan.request", 10)
    }

    /**
     * A device the site lists as online is asked to drop its Wi-Fi through the API. An unknown or
     * offline device gets the full reset path.
     */
    internal fun resetSoc() {
        val device = LorvivikProtect.getCurrentSite().getDevice(state.deviceId)
        if (device != null) {
            if (device.status.isOnline) {
                resetOnlineSoc()
            } else {
                resetOfflineSoc()
            }
        } else {
            resetOfflineSoc()
        }
    }

    /**
     * Only BluetoothDevice payloads are handled. A device picked from the list on step 50 arrives
     * here the same way as a single scan hit.
     */
    internal fun setAndLaunchSetupBleDevice(o: Any?) {
        if (o is BluetoothDevice) {
            state.isDeviceFound = true
            state.deviceBLE = o
            // The advertised name ends with the camera's MAC address
            if (o.name.length > FILTER_SOC.length) {
                // Keeps everything after the FILTER_SOC prefix of the advertised name. A name no
                // longer than the prefix leaves state.mac unchanged.
                state.mac = o.name.substring(FILTER_SOC.length)
            }
            // The mission is set before either branch below opens the GATT connection.
            BLEManager.currentMission = ScanWifiLegacy()
            // Normal install declares the device to the API first and connects over GATT only
            // after that succeeds. With no site or no mac, nothing further happens and the step
            // does not change.
            if (!arguments.wifiChangeMode) {
                if (!arguments.wifiChangeMode) {
                    val site = LorvivikProtect.getCurrentSite()
                    if (site != null) {
                        val mac = state.mac
                        if (mac != null) {
                            state.setLoading(true).invalidate()
                            LorvivikProtect.getApi().user.deviceInstall(site.siteId, "sp_outdoor_cam1", mac, 300)
                                    .subscribe(object : ApiCallback<Any>() {
                                        override fun onApiError(ex: ApiException) {
                                            state.setLoading(false).invalidate()
                                            MessageOneShot.fire(ex)
                                        }

                                        override fun onApiSuccess(t: Any) {
                                            state.setLoading(false).invalidate()
                                            // Restarting the timer from this point gives the GATT
                                            // exchange the full delay regardless of how long the
                                            // API call took; on steps 40 and 50 the timeout leads
                                            // to 210.
                                            clearTimeoutEvents()
                                            timeoutEvent("device.install.timeout", 180)
                                            state.deviceBLE?.let { BLEManager.connectGatt(baseContext, it) }
                                        }

                                        override fun getTag(): String = "InstallService"
                                    })
                        }
                    }
                }
            } else {
                // Wi-Fi change mode needs no API declaration, because the device already belongs
                // to the site, so it connects at once under the same timeout.
                clearTimeoutEvents()
                timeoutEvent("device.install.timeout", 180)
                BLEManager.connectGatt(baseContext, o)
            }
        }
    }

    /**
     * The list is copied so later changes to the emitted list do not reach state. Step 50 then
     * lets the user choose.
     */
    internal fun setBleDeviceListAndChoose(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = o as? List<BluetoothDevice> ?: return
        state.deviceBLEList = list.toList()
        state.invalidate()
        switchStep(50)
    }

    /**
     * Fires exactly one of no.device.found, single.device.found or multiple.device.found per
     * completed scan. Each step that starts a scan routes these events itself.
     */
    internal fun setupWithBLE() {
        // In wifi change mode only the camera being reconfigured is looked for
        val filter = state.mac?.takeIf { arguments.wifiChangeMode } ?: FILTER_SOC
        try {
            // Only devices matching the name filter and in the IDLE state are returned.
            val devicesSingle = BLEManager.devicesObservable(arrayOf(filter), DeviceState.IDLE)
                    .map { list -> list.toList() }
            // An emitted error becomes an empty list, so a failed scan is reported as
            // no.device.found and the flow goes to the phone-side Wi-Fi list.
            disposables.add(devicesSingle
                    .onErrorReturn { emptyList() }
                    .onErrorResumeNext(Single.timer(10, TimeUnit.SECONDS)
                            .flatMap { BLEManager.devicesObservable(arrayOf(filter), DeviceState.IDLE).map { list -> list.toList() } })
                    .subscribe({ devices ->
                        when {
                            // Zero, one or several results; for example, two cameras in range give
                            // multiple.device.found and the list page.
                            devices.isEmpty() -> fireEvent("no.device.found", null)
                            devices.size == 1 -> fireEvent("single.device.found", devices[0])
                            else -> fireEvent("multiple.device.found", devices)
                        }
                    }, { it.printStackTrace() }))
        } catch (e: ScanError) {
            e.printStackTrace()
            state.isAlternateWay = true
            fireEvent("no.device.found", null)
        }
    }

    /**
     * A password for a null selection is dropped, but the flow still moves on. Routing matches
     * addWifiManual.
     */
    internal fun wifiPassword(o: Any?) {
        val password = o as? String ?: return
        state.selectedWifi?.password = password
        switchStep(if (state.isAlternateWay) 45 else 90)
    }

    /**
     * The timer is armed before the early returns, so a missing selection or BLE device still ends
     * in the step-90 timeout handler, forceGattDisconnection.
     */
    internal fun writeSsidOnCamera() {
        timeoutEvent("device.install.timeout", 180)
        val selectedWifi = state.selectedWifi ?: return
        // The password is passed through Utils.cypherPassword before being sent, in both SSID
        // branches.
        val pwd = Utils.cypherPassword(selectedWifi.password)
        if (state.deviceBLE != null) {
            BLEManager.currentMission = ChangeWifi()
            // Raw SSID bytes are preferred when present and non-empty.
            val ssidBytes = selectedWifi.ssidBytes?.takeIf { it.isNotEmpty() }
            if (ssidBytes != null) {
                BLEManager.uiEvents.onNext(ChangeWifi.SetWifiUIEvent(ssidBytes, pwd))
            } else {
                // Without raw SSID bytes the SSID string is sent base64-encoded
                BLEManager.uiEvents.onNext(ChangeWifi.SetWifiUIEvent(Utils.convertStringToBase64UTF8(state.selectedWifi?.ssid), pwd))
            }
        }
    }

    /**
     * Fires button.next on the current step: on 10 it leads to 20, on 15 to 30, and on 240 to
     * resetSoc. When Bluetooth is off it only asks to enable it and fires nothing.
     */
    private fun checkBLE(activity: LorvivikAbstractActivity) {
        val pm = activity.packageManager
        if (BLEUtils.checkDeviceCapability(pm)) {
            if (BLEUtils.isBluetoothEnabled()) {
                fireEvent("button.next", null)
            } else {
                BLEUtils.enableBluetooth(activity)
            }
        } else {
            // Without BLE hardware the flow still continues, but on the alternate path.
            state.isAlternateWay = true
            fireEvent("button.next", null)
        }
    }

    /**
     * The name is stored even when empty, but the API is called only for a non-empty name with a
     * current site. The device list fetched after the rename is only awaited; its content is not
     * used.
     */
    internal fun changeName(s: Any?) {
        val name = s as? String ?: return
        state.name = name
        LorvivikProtect.getCurrentSite()?.takeIf { state.name.isNotEmpty() }?.let { site->
            state.setLoading(true).invalidate()
            LorvivikProtect.getApi().user.deviceChangeSettings(site.siteId, state.deviceId,
                    UpdaterDeviceSettings()
                            .setLabel(state.name)
            )
                    .doOnSuccess { state.named = true }
                    .flatMap { (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(site.siteId) }
                    .subscribe(object : ApiCallback<Any>() {
                        override fun onApiError(ex: ApiException) {
                            state.setLoading(false).invalidate()
                            MessageOneShot.fire(ex)
                        }

                        // Loading is not reset here; the flow leaves the page instead.
                        override fun onApiSuccess(value: Any) {
                            switchStep(110)
                        }

                        override fun getTag(): String = "InstallService"
                    })
        }
    }

    /**
     * Asks the server for a QR code bitmap that encodes the selected network for the camera. The
     * previous bitmap is cleared first so the page shows no stale code while waiting.
     */
    internal fun generateQrCodeBitmap() {
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {
            val wifi = state.selectedWifi
            if (wifi != null) {
                state.setQrCode(null).invalidate()
                LorvivikProtect.getApi().video.generateQrCode(site.siteId,
                        com.galtalor.android.buzz.common.helper.Utils.removeStringQuotes(wifi.ssid), wifi.password)
                        .subscribe(object : ApiCallback<Bitmap>() {
                            override fun onApiError(ex: ApiException) {
                                // The QR code stays null after an error; step 55 binds snack.retry
                                // back to this method.
                                MessageOneShot.fire(ex)
                            }

                            override fun onApiSuccess(t: Bitmap) {
                                state.setQrCode(t).invalidate()
                            }

                            override fun getTag(): String = "InstallService"
                        })
            } else {
                // Without a selected network or a site, the user is sent back to the phone-side
                // Wi-Fi list.
                switchStep(65)
            }
        } else {
            switchStep(65)
        }
    }

    internal fun onRetryName() {
        // After a rename that succeeded, a retry only repeats the device list fetch and then goes
        // to preview.
        if (state.named) {
            val siteId = LorvivikProtect.getCurrentSite()?.siteId ?: return
            fetchSiteDevices(siteId, { switchStep(110) }, { MessageOneShot.fire(it) })
        } else {
            fireEvent("button.next", state.name)
        }
    }

    /**
     * Fetches the site's device list and reports it through the two callbacks. state's loading
     * flag follows onApiLoading. Used by forceGattDisconnection and onRetryName.
     */
    internal fun fetchSiteDevices(siteId: String, onSuccess: (List<LorvivikProtectDevice>) -> Unit, onError: (ApiException) -> Unit) {
        val api = LorvivikProtect.getApi().user as ApiRequestsUserGaltalor
        api.siteDevices(siteId)
                .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                    override fun onApiError(ex: ApiException) {
                        onError.invoke(ex)
                    }

                    override fun onApiLoading(loading: Boolean) {
                        state.setLoading(loading).invalidate()
                    }

                    override fun onApiSuccess(site: LorvivikProtectItems<LorvivikProtectDevice>) {
                        onSuccess.invoke(site.items)
                    }

                    override fun getTag(): String = "InstallService"
                })
    }

    /**
     * Resets the device through the API, then waits for a BLE scan filtered on the stored mac in
     * the IDLE state. Any failure in the chain leads to 270, success to scanning again (40).
     * Without a mac the user is sent to the manual reset page (245). Without a site nothing
     * happens.
     */
    private fun resetOfflineSoc() {
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {
            val mac = state.mac
            if (mac != null) {
                val userApi = LorvivikProtect.getApi().user as ApiRequestsUserGaltalor
                userApi
                        .reset(site.siteId, state.deviceId, "", "")
                        .doOnSuccess { state.setLoading(false).invalidate() }
                        .flatMap { BLEManager.devicesObservable(arrayOf(mac), DeviceState.IDLE) }
                        .subscribe(object : ApiCallback<Any>() {
                            override fun onApiError(ex: ApiException) {
                                switchStep(270)
                            }

                            override fun onApiSuccess(t: Any) {
                                switchStep(40)
                            }

                            override fun getTag(): String = "InstallService"
                        })
            } else {
                switchStep(245)
            }
        }
    }

    /**
     * Asks the server to reset the camera's Wi-Fi. Like the offline path, success goes to 40 and
     * failure to 270. The mac is required here even though only siteId and deviceId are sent.
     */
    private fun resetOnlineSoc() {
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {
            if (state.mac != null) {
                val userApi = LorvivikProtect.getApi().user as ApiRequestsUserGaltalor
                userApi
                        .resetWifi(site.siteId, state.deviceId)
                        .subscribe(object : ApiCallback<Any>() {
                            override fun onApiError(ex: ApiException) {
                                switchStep(270)
                            }

                            override fun onApiSuccess(t: Any) {
                                switchStep(40)
                            }

                            override fun getTag(): String = "InstallService"
                        })
            } else {
                switchStep(245)
            }
        }
    }

    override fun onInstallStop() {
        super.onInstallStop()
        // A disposed CompositeDisposable disposes anything added afterwards at once, so a
        // setupWithBLE call after this never delivers results.
        disposables.dispose()
    }

    override fun onWebSocketMessage(wsMsg: WsMsg) {
        super.onWebSocketMessage(wsMsg)
        // Only three keys are turned into step events. device.wifi.ok is renamed to
        // device.wifi.changed with the device id as payload, which installSuccess expects on steps
        // 55, 90 and 95. The other keys are ignored here after the base class call.
        when (wsMsg.key) {
            "device.install.buzzSoc.confirmedBySoc" -> fireEvent(wsMsg.key, wsMsg)
            "device.wifi.ok" -> fireEvent("device.wifi.changed", wsMsg.deviceId)
            "device.install.fail.already.installed" -> fireEvent("error.install.device.already_in_use", wsMsg)
        }
    }

    override fun getInitialState(): InstallSocState {
        // A null deviceId becomes empty, because state.deviceId is non-null and is compared and
        // sent as is later.
        val initialState = InstallSocState()
        initialState.deviceId = arguments.deviceId ?: ""
        initialState.wifiChangeMode = arguments.wifiChangeMode
        initialState.mac = arguments.mac
        return initialState
    }

    override fun getModulesToAttach(): Array<WifiModule> {
        // The Wi-Fi module is attached through the base class, which alone sees this array.
        return arrayOf(wifiModule)
    }

    /**
     * The page classes are bound to step numbers in buildSteps. PAGE_DETECTION and PAGE_LIGHTING
     * are public, like the step and event constants below.
     */
    companion object {

        private val LOG_TAG = InstallSocService::class.java.simpleName
        private val PAGE_START = Page010_Start::class.java
        private val PAGE_PERMISSION_REFUSED = Page015_PermissionRefused::class.java
        private val PAGE_SETUP = Page020_Setup::class.java
        private val PAGE_LED = Page030_Led::class.java
        private val PAGE_SCAN_BLE = Page040_ScanBLE::class.java
        private val PAGE_QR_CODE_HOW_TO = Page045_QrCodeHowTo::class.java
        private val PAGE_CAMERA_LIST = Page050_CameraList::class.java
        private val PAGE_WIFI_LIST_BLE = Page060_WifiListBLE::class.java
        private val PAGE_WIFI_LIST = Page065_WifiList::class.java
        private val PAGE_WIFI_PASSWORD_BLE = Page070_WifiPasswordBLE::class.java
        private val PAGE_WIFI_PASSWORD = Page075_WifiPassword::class.java
        private val PAGE_WIFI_INFO = Page080_WifiInfo::class.java
        private val PAGE_INSTALL_BLE = Page090_InstallBLE::class.java
        private val PAGE_NAME = Page100_Name::class.java
        private val PAGE_QR_CODE = Page055_QrCode::class.java
        private val PAGE_PREVIEW = Page110_Preview::class.java
        private val PAGE_UPDATE = Page120_Update::class.java
        private val PAGE_WIFI_CHANGE_SUCCESS = Page160_WifiChangeSuccess::class.java
        private val PAGE_DIAG_INSTALL_FAILED = Page210_DiagInstallFailed::class.java
        private val PAGE_CHECK_LED = Page220_CheckLed::class.java
        private val PAGE_NO_LED = Page230_NoLed::class.java
        private val PAGE_RESET = Page240_Reset::class.java
        private val PAGE_RESET_PICOT = Page245_ResetPicot::class.java
        private val PAGE_RESET_FAILED = Page270_ResetFailed::class.java
        val PAGE_DETECTION = DeviceSettingsSocDetectionFragment::class.java
        private val PAGE_TRIGGER_SOC = DeviceSettingsTriggerSocFragment::class.java
        val PAGE_LIGHTING = DeviceSettingsSocLightingFragment::class.java
        private val PAGE_ALREADY_INSTALLED = Page250_AlreadyInstalled::class.java
        private val PAGE_UPDATE_FAIL = Page260_UpdateFail::class.java
        private val PAGE_NOT_PROVISIONED = Page280_NotProvisioned::class.java
        /**
         * These must stay equal to the step numbers used in buildSteps, 130 and 150.
         */
        const val STEP_DETECTION = 130
        const val STEP_LIGHTING = 150
        /**
         * This must stay equal to the literal event name bound on steps 10, 15 and 240.
         */
        const val EVENT_CHECK_PERMISSIONS = "button.check.permissions"
        const val EVENT_CAMERA_SELECTED = "event.camera.selected"
        const val PERMISSION_LOCATION_REQUEST_CODE = 13246
        /**
         * Used both as the BLE name filter in setupWithBLE and as the prefix stripped from the
         * advertised name to get the mac.
         */
        const val FILTER_SOC = "Lorvivik Outdoor"
        const val EVENT_SWIPE_TO_REFRESH = "swipe_to_refresh"
        /**
         * Both are truncated to Int at the timeoutEvent calls in step 120.
         */
        const val TIMEOUT_FIRMWARE_UPDATE = 300.0f
        const val DELAY_FAKE_PROGRESS_TICK = 5.0f
    }
}
