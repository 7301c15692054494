/*
 * Hosts the PIR sensor installation flow and wires its exit decisions to the activity.
 * onGaltalorCreate gets the activity-scoped InstallPirActivityViewModel, hands it the arguments
 * and subscribes to its exitWithConfirmation subject, so pages can ask for an exit through that
 * shared view model. createIntent is the entry point that packs the device id and test flag into
 * the launching Intent. The subscription is tied to compositeDisposable.
 */
package com.galtalor.android.buzz.activity.installation.pir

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

class InstallPirActivity : InstallActivity<InstallPirState, InstallPirArguments>() {

    private val pirArguments = InstallPirArguments()
    override fun getInstallService(): Class<out InstallService<*, *>>
        = InstallPirService::class.java

    /**
     * Returns the same instance on every read; it is the object passed to the view model in
     * onGaltalorCreate.
     */
    override val arguments: InstallPirArguments get() {
        return pirArguments
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this activity, so pages calling
        // ViewModelProvider(requireActivity()) receive this same instance.
        viewModel = ViewModelProvider(this).get(InstallPirActivityViewModel::class.java)
        viewModel?.init(arguments)
        // A BehaviorSubject replays its latest value to each new subscriber; true routes to
        // exitConfirmation, false to exitWithoutConfirmation.
        viewModel?.exitWithConfirmation.subscribe(compositeDisposable) {
            if (it) exitConfirmation() else exitWithoutConfirmation()
        }
        ToolbarHelper.setToolbar(this)
    }

    /**
     * Stays null until onGaltalorCreate runs.
     */
    internal var viewModel: InstallPirActivityViewModel? = null

    override fun getLayout()= R.layout.activity_install_pir

    companion object {
        @JvmStatic
        fun createIntent(context: Context, deviceId: String?, testMode: Boolean): Intent {
            val intent = Intent(context, InstallPirActivity::class.java)
            // deviceId may be null; testMode selects a test run of the sensor rather than a full
            // install.
            AutoBundle.packIntent(InstallPirArguments().also { it.device_id = deviceId; it.test_mode = testMode }, intent)
            return intent
        }
    }
}
