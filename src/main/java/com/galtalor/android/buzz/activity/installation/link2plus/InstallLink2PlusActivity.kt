/*
 * Runs one device's installation screen on top of InstallActivity, naming the background service
 * and layout the base class uses and building its launch intent from packed arguments. One-shot
 * messages can hand off to the siren install screen. Exits come two ways: from a notification,
 * optionally uninstalling the device on the current site first, or directly, which drops the BLE
 * connection and stops the foreground service before choosing where to go. Results of two
 * permission requests become install events on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import app.common.helpers.postInstallEvent
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.MessageStartSirenInstall
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.checkIfItIsLastActivityInStack
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class InstallLink2PlusActivity :
    InstallActivity<InstallLink2PlusState, InstallLink2PlusArguments>() {

    companion object {
        /**
         * Packs the four values into the intent extras with AutoBundle; is5GhzCompatible is always
         * set to false on this path.
         */
        fun createIntent(context: Context, deviceId: String, mac: String, wifiChangeMode: Boolean) =
            Intent(context, InstallLink2PlusActivity::class.java).also {
                InstallLink2PlusArguments().apply {
                    this.deviceId = deviceId
                    this.wifiChangeMode = wifiChangeMode
                    this.mac = mac
                    this.is5GhzCompatible = false
                }.let { arguments -> AutoBundle.packIntent(arguments, it) }
            }
    }

    override val arguments = InstallLink2PlusArguments()

    override fun getInstallService(): Class<out InstallService<*, *>> = InstallLink2PlusService::class.java

    override fun getLayout() = R.layout.activity_install_link2plus

    override fun oneShotMessage(content: Any) {
        if (content is MessageStartSirenInstall) {
            val intent = InstallSirenV2Activity.createIntentMHAInstall(this)
            startActivity(intent)
        }
    }

    override fun exitInstallationFromNotification(shouldUninstallOnExitFromExit: Boolean) {
        if (shouldUninstallOnExitFromExit) {
            val site = LorvivikProtect.getCurrentSite()
            // Both the success and the failure callback go to the dashboard, so a failed uninstall
            // still ends the installation.
            uninstallDevice(site.siteId, arguments.deviceId, {
                exitInstallationToDashboard()
            }, {
                exitInstallationToDashboard()
            })
        } else {
            exitInstallationToDashboard()
        }
    }

    override fun exitWithoutConfirmation() {
        // Signals the BLE layer to drop the GATT connection before the install foreground service
        // is stopped.
        BLEManager.uiEvents.onNext(UIEvent("ui.gatt.disconnect"))
        stopInstallForegroundService()

        // As the last activity in the stack it clears tasks with false. Otherwise Wi-Fi change
        // mode only finishes this screen, and a normal install clears tasks with true.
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

    fun exitConfirmation(onConfirm: (() -> Unit)? = null) {
        DialogHelper.displayCancelConfirmation(this, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            // Without an onConfirm callback, confirming falls back to exitWithoutConfirmation; the
            // negative button below only dismisses the dialog.
            onConfirm?.invoke() ?: run {
                exitWithoutConfirmation()
            }
        }, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 1324 only RESULT_CANCELED counts as denied, so any other result code posts
        // the BLE-granted event.
        if (requestCode == 1324) {
            if (resultCode == Activity.RESULT_CANCELED) {
                postInstallEvent("permission.denied", EventBus.getDefault())
            } else {
                postInstallEvent("permission.granted.ble", EventBus.getDefault())
            }

        } else if (requestCode == 13245) {
            // For request 13245 the result code is not checked, so a granted event carrying this
            // activity is always posted.
            EventBus.getDefault().post(InstallEvent("permission.granted", this))
        }
    }
}
