/*
 * Runs the SOC installation flow as an InstallActivity backed by InstallSocService, and hosts the
 * camera player by exposing managerFragment and cameraPlayerConfiguration through the host
 * interface getters. Each state change goes through handleFragmentTransition, where two install
 * steps can show a settings fragment from InstallSocExtensions in place of the base transition.
 * Results for two activity request codes become install events posted on the default EventBus.
 * Exiting without confirmation sends a GATT disconnect UI event through BLEManager before the base
 * exit runs, and createIntent packs the launch arguments into the intent.
 */
package com.galtalor.android.buzz.activity.installation.soc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.common.helpers.CommonHelpers
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocLightingFragment
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallSocExtensions
import com.galtalor.android.buzz.activity.installation.common.InstallState
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.CameraManagerFragment
import com.lorvivik.protect.sdk.CameraPlayerConfiguration
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectCameraPlayerHost
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import org.greenrobot.eventbus.EventBus

class InstallSocActivity : InstallActivity<InstallSocState, InstallSocArguments>(), LorvivikProtectCameraPlayerHost {
    /**
     * Backs the manager property and stays null until assigned from outside; the getter reads it
     * again on each access.
     */
    var managerFragment: CameraManagerFragment? = null

    /**
     * Backs the configuration property and is read on every access, so a later assignment is seen
     * by the next read.
     */
    var cameraPlayerConfiguration: CameraPlayerConfiguration? = null

    override val configuration: CameraPlayerConfiguration?
        get() = cameraPlayerConfiguration

    override fun getInstallService(): Class<InstallSocService> =
        InstallSocService::class.java

    override val arguments: InstallSocArguments = InstallSocArguments()

    override fun getLayout(): Int = R.layout.activity_install_soc

    override val isBrandToon: Boolean
        get() {
            return false
        }

    override fun showToonUpsell(): Boolean = false


    override val manager: CameraManagerFragment?
        get() = managerFragment

    val camera: LorvivikProtectSoc?
        get() {
            // The device is looked up again on each read from the last state's deviceId; this is
            // null before any state arrives or when the site device is not a LorvivikProtectSoc.
            val id = (lastState as InstallSocState?)?.deviceId
            return if (id != null) LorvivikProtect.getCurrentSite().getDevice(id) as? LorvivikProtectSoc else null
        }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)
        ToolbarHelper.setToolbar(this)
    }

    override fun presentUnavailableCameraFAQ() {

    }

    override fun presentUpsell() {
    }

    /**
     * Override of what the Activity does when the state changes.
     */
    override fun handleFragmentTransition(state: InstallState) {
        // The class checks keep a repeated state for the same step from showing the fragment
        // again; for example, at step 130 with DeviceSettingsSocDetectionFragment already shown,
        // the condition is false and only the base transition runs.
        if ((with(InstallSocExtensions) { state.isStep(130) } &&
                        currentFragment?.javaClass != DeviceSettingsSocDetectionFragment::class.java)
                || (with(InstallSocExtensions) { state.isStep(150) } &&
                 currentFragment?.javaClass != DeviceSettingsSocLightingFragment::class.java)) {
            val dataFragment = with(InstallSocExtensions) { state.getSettingsFragment() }
            // When InstallSocExtensions gives no fragment for this state, the base transition
            // handles it instead.
            dataFragment?.let {
                displayFragment(it)
            } ?: super.handleFragmentTransition(state)
            // Returning here stops the base transition from also running after a settings fragment
            // has been displayed.
            return
        }
        super.handleFragmentTransition(state)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1324) {
            // DENIED is 0, the same value as Activity.RESULT_CANCELED, so a cancelled result posts
            // permission.denied, and every other result code posts button.next.
            when (resultCode) {
                DENIED -> CommonHelpers.postInstallEvent("permission.denied", EventBus.getDefault())
                else -> CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
            }
        } else if (requestCode == 13246) {
            // This posts permission.granted whatever the result code is, and builds the event
            // directly with this activity.
            EventBus.getDefault().post(InstallEvent("permission.granted", this))
        }
    }

    override fun exitWithoutConfirmation() {
        // The disconnect event is sent before the base exit, so BLE subscribers receive it while
        // the activity is still running.
        BLEManager.uiEvents.onNext(UIEvent("ui.gatt.disconnect"))
        super.exitWithoutConfirmation()
    }

    companion object {

        // -- Install SOC Companion -- //
        fun createIntent(context: Context, deviceId: String?, mac: String?, wifiChangeMode: Boolean): Intent {
            val intent = Intent(context, InstallSocActivity::class.java)

            // A null deviceId or mac is passed through unchanged, because both argument fields are
            // nullable.
            val args = InstallSocArguments(
                    deviceId = deviceId,
                    mac = mac,
                    wifiChangeMode = wifiChangeMode
            )
            // Arguments are attached to the intent with AutoBundle.
            AutoBundle.packIntent(args, intent)
            return intent
        }

        const val DENIED = 0
    }
}
