/*
 * Hosts the smoke detector installation flow on top of InstallActivity, which gets from it the
 * service class that drives the steps, the layout and the argument holder. During creation it
 * fetches the view model, hands it the arguments and subscribes to its exitWithConfirmation
 * stream, which picks between a confirmed exit and a direct one. createIntent builds the launch
 * intent by packing an optional device id through AutoBundle.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe

class InstallSmokeDetectorActivity : InstallActivity<InstallSmokeDetectorState, InstallSmokeDetectorArguments>() {
    /**
     * Null until onGaltalorCreate assigns it, which is why every use goes through a safe call.
     */
    internal var viewModel: InstallSmokeDetectorActivityViewModel? = null
    /**
     * One instance for the activity's lifetime; the arguments getter returns this same object, so
     * the base class and the view model init see the same holder.
     */
    private val screenArguments = InstallSmokeDetectorArguments()

    /**
     * Names the service class whose step graph defines the pages and transitions of this flow.
     */
    override fun getInstallService(): Class<out InstallService<*, *>> = InstallSmokeDetectorService::class.java

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)
        // The view model is fetched through ViewModelProvider so it survives configuration
        // changes; init must run after super.onGaltalorCreate so that arguments is available.
        viewModel = ViewModelProvider(this).get(InstallSmokeDetectorActivityViewModel::class.java)
        viewModel?.init(arguments)
        // The subscription is added to compositeDisposable, so it is released along with the
        // activity's other subscriptions.
        subscribe(viewModel?.exitWithConfirmation, compositeDisposable) {
            // true leads to exitConfirmation and false to exitWithoutConfirmation.
            if(it) exitConfirmation() else exitWithoutConfirmation()
        }
        ToolbarHelper.setToolbar(this)
    }

    override val arguments: InstallSmokeDetectorArguments get() = screenArguments

    override fun getLayout(): Int = R.layout.activity_install_smoke_detector

    companion object {
        @JvmStatic
        fun createIntent(context: Context, sdDeviceId: String?): Intent {
            return Intent(context, InstallSmokeDetectorActivity::class.java).apply {
                val arguments = InstallSmokeDetectorArguments()
                arguments.deviceId = sdDeviceId
                AutoBundle.packIntent(arguments, this)
            }
        }
    }
}
