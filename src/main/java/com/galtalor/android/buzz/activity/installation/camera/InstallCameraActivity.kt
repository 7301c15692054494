/*
 * Runs the camera installation step as an install activity and acts as the camera player host. As
 * host, it hands out the manager fragment and player configuration that other code assigns to its
 * public properties. createIntent packs the device id, MAC, change mode and 5GHz flag into the
 * starting intent. Results from launched screens become InstallEvents posted on the default
 * EventBus, and the camera property looks up the device being installed from the latest state.
 * Leaving disconnects Bluetooth and stops the install service before choosing where to go.
 */
package com.galtalor.android.buzz.activity.installation.camera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallState
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.helper.checkIfItIsLastActivityInStack
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.CameraManagerFragment
import com.lorvivik.protect.sdk.CameraPlayerConfiguration
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectCameraPlayerHost
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import org.greenrobot.eventbus.EventBus

class InstallCameraActivity : InstallActivity<InstallCameraState, InstallCameraArguments>(),
    LorvivikProtectCameraPlayerHost {
    private val installArguments = InstallCameraArguments()
    /**
     * Disconnects GATT and stops the foreground service before navigating. If this is the last
     * activity in the stack, it goes to the dashboard with false. Otherwise, change mode just
     * finishes back to the previous screen, and a fresh install goes to the dashboard with true.
     */
    override fun exitWithoutConfirmation() {
        BLEManager.getUiEvents().onNext(UIEvent("ui.gatt.disconnect"))
        stopInstallForegroundService()
        if (checkIfItIsLastActivityInStack()) {
            exitInstallationToDashboardAfterClearTasks(false)
        } else {
            if (arguments.wifiChangeMode) {
                finish()
            } else {
                exitInstallationToDashboardAfterClearTasks(true)
            }
        }
    }

    private var cameraManager: CameraManagerFragment? = null
    var cameraPlayerConfig: CameraPlayerConfiguration? = null

    /**
     * Alias over the same field that manager returns, so assigning it changes what the host
     * reports.
     */
    var cameraPlayer: CameraManagerFragment?
        get() = cameraManager
        set(manager) {
        cameraManager = manager
    }

    override fun onGaltalorCreate(bundle: Bundle?) {
        super.onGaltalorCreate(bundle)
        ToolbarHelper.setToolbar(this)
    }

    /**
     * Host answers: no branding, no upsell, and the FAQ and upsell requests below are ignored.
     */
    override val isBrandToon: Boolean
        get() {
            return false
        }

    override fun showToonUpsell(): Boolean {
        return false
    }

    override fun presentUnavailableCameraFAQ() {
    }

    override fun presentUpsell() {
    }

    /**
     * Reads deviceId from the last state; with no state it looks up an empty id. The result is
     * null when there is no current site, no such device, or the device is not a video device.
     */
    val camera: LorvivikProtectDeviceVideo?
        get() {
            val state: InstallState? = lastState
            val site = LorvivikProtect.getCurrentSite()
            val deviceId: String = (state as InstallCameraState?)?.deviceId ?: ""
            val device = site?.getDevice(deviceId)
            return if (device is LorvivikProtectDeviceVideo) {
                device as LorvivikProtectDeviceVideo?
            } else null
        }

    override val manager: CameraManagerFragment?
        get() = this.cameraManager

    override val configuration: CameraPlayerConfiguration?
        get() = cameraPlayerConfig

    override fun getInstallService(): Class<out InstallService<*, *>> {
        return InstallCameraService::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A result code of 0 posts permission.denied; any other code continues with
            // button.next.
            1324 -> if (resultCode == 0) {
                EventBus.getDefault().post(InstallEvent("permission.denied"))
            } else {
                EventBus.getDefault().post(InstallEvent("button.next"))
            }
            // Posts permission.granted whatever the result code, with this activity attached.
            13245 -> EventBus.getDefault().post(
                InstallEvent(
                    "permission.granted",
                    this
                )
            )
        }
    }

    override val arguments: InstallCameraArguments
        get() = installArguments

    override fun getLayout(): Int {
        return R.layout.activity_install_camera
    }

    companion object {
        fun createIntent(
            context: Context,
            deviceId: String,
            mac: String,
            wifiChangeMode: Boolean
        ): Intent {
            val intent = Intent(
                context,
                InstallCameraActivity::class.java
            )
            val installCameraArguments = InstallCameraArguments()
            installCameraArguments.deviceId = deviceId
            installCameraArguments.wifiChangeMode = wifiChangeMode
            installCameraArguments.mac = mac
            // createIntent always sets this to false.
            installCameraArguments.is5GhzCompatible = false
            AutoBundle.packIntent(installCameraArguments, intent)
            return intent
        }
    }
}
