/*
 * Hosts the PIR V2 installation. createIntent packs the device id and test mode into the launching
 * intent's extras, and the arguments property holds them for the view model. The activity also
 * names InstallPirV2Service as its install service. On create, it listens to the view model's
 * exitWithConfirmation subject and turns each emitted value into a confirmed or an immediate exit.
 */
package com.galtalor.android.buzz.activity.installation.pirv2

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

class InstallPirV2Activity : InstallActivity<InstallPirV2State, InstallPirV2Arguments>() {

    internal var viewModel: InstallPirV2ActivityViewModel? = null

    override fun getInstallService(): Class<out InstallService<*, *>> {
        return InstallPirV2Service::class.java
    }

    override fun getLayout(): Int
        = R.layout.activity_install_pirv2

    /**
     * Filled from the launching intent's extras (the device id and test mode that createIntent packed).
     */
    override val arguments = InstallPirV2Arguments()

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)

        (viewModel?.exitWithConfirmation).subscribe(compositeDisposable) {
            // true asks the user to confirm leaving, and false exits without asking. The
            // subscription is held in compositeDisposable, and the receiver is null if viewModel
            // is not yet set here.
            if (it) {
                exitConfirmation()
            } else {
                exitWithoutConfirmation()
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(InstallPirV2ActivityViewModel::class.java)
        viewModel?.init(arguments)
        return viewModel
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, deviceId: String, testMode: Boolean): Intent {
            val intent = Intent(context, InstallPirV2Activity::class.java)
            val arguments = InstallPirV2Arguments()
            arguments.deviceId = deviceId
            arguments.testMode = testMode
            // AutoBundle writes deviceId and testMode into the intent's extras so they can be read
            // back into arguments on launch.
            AutoBundle.packIntent(arguments, intent)
            return intent
        }
    }

}
