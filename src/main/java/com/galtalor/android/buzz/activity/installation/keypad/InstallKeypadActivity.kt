/*
 * Launches and hosts the keypad installation: createIntent packs InstallKeypadArguments with the
 * device id into the intent, and the base InstallActivity runs the flow with InstallKeypadService
 * and the activity_install_keypad layout. initViewModel must run before onGaltalorCreate, which
 * subscribes to the view model's exitWithConfirmation to pick the exit path.
 */
package com.galtalor.android.buzz.activity.installation.keypad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.helper.subscribe
import androidx.lifecycle.ViewModelProvider

class InstallKeypadActivity : InstallActivity<InstallKeypadState, InstallKeypadArguments>() {

    override val arguments: InstallKeypadArguments = InstallKeypadArguments()

    /**
     * Scoped to this activity; null until initViewModel assigns it, and every use goes through a
     * safe call.
     */
    internal var viewModel: InstallKeypadActivityViewModel? = null

    override fun getInstallService(): Class<out InstallService<*, *>> = InstallKeypadService::class.java

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(InstallKeypadActivityViewModel::class.java)
        viewModel?.init(arguments)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)

        // BehaviorSubject replays its latest value, so this fires at once if a value was already
        // emitted: true goes through exitConfirmation, false leaves directly.
        viewModel?.exitWithConfirmation.subscribe(compositeDisposable) {
            if (it) {
                exitConfirmation()
            } else {
                exitWithoutConfirmation()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_install_keypad
    }

    companion object {
        /**
         * Start the keypad installation.
         */
        @JvmStatic
        fun createIntent(context: Context, sdDeviceId: String?): Intent {
            val intent = Intent(context, InstallKeypadActivity::class.java)
            // Only deviceId is set; codeKeypadNeeded and keypadPeeringState keep their defaults,
            // true and FIRST_PEERING.
            val arguments = InstallKeypadArguments().apply { deviceId = sdDeviceId }
            AutoBundle.packIntent(arguments, intent)
            return intent
        }
    }
}
