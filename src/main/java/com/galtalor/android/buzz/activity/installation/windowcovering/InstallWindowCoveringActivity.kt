/*
 * Hosts the window-covering installation flow on top of InstallActivity, supplying its layout, its
 * service class and its own ViewModel. initViewModel stores the ViewModel and hands it the
 * arguments. onGaltalorCreate then subscribes to the ViewModel's exit signal and turns each value
 * into a confirmed or an immediate exit. Callers build the launch Intent with createIntent, which
 * packs the arguments through AutoBundle.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.helper.subscribe

class InstallWindowCoveringActivity : InstallActivity<InstallWindowCoveringState, InstallWindowCoveringArguments>() {
    /**
     * Starts with default values; createIntent packs an instance of the same type into the launch
     * Intent.
     */
    override val arguments = InstallWindowCoveringArguments()


    /**
     * Stays null until initViewModel runs; while it is null, the exit subscription in
     * onGaltalorCreate is not attached to any subject.
     */
    internal var viewModel: InstallWindowCoveringActivityViewModel? = null

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)

        // A true value shows the confirmation step, and a false value exits directly. The
        // subscription is held in compositeDisposable.
        viewModel?.exitWithConfirmation.subscribe(compositeDisposable) { withConfirmation ->
            if (withConfirmation)
                exitConfirmation()
            else
                exitWithoutConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, so init runs again on that instance with the current arguments.
        viewModel = ViewModelProvider(this).get(InstallWindowCoveringActivityViewModel::class.java)
        viewModel?.init(arguments)
        return viewModel
    }

    override fun getLayout() = R.layout.activity_install_windowcovering

    override fun getInstallService(): Class<out InstallService<*, *>> = InstallWindowCoveringService::class.java

    companion object {
        @JvmStatic
        public fun createIntent(
            context: Context,
            deviceId: String? = null,
            comeFromScenarios: Boolean = false,
            showcaseScenarios: Boolean = false
        ): Intent {
            // With no deviceId and both flags false, the extras carry null and false, which match
            // the argument defaults.
            val intent = Intent(context, InstallWindowCoveringActivity::class.java)
            val arguments = InstallWindowCoveringArguments()
            arguments.deviceId = deviceId
            arguments.comeFromScenarios = comeFromScenarios
            arguments.showcaseScenarios = showcaseScenarios
            AutoBundle.packIntent(arguments, intent)
            return intent
        }
    }

}
