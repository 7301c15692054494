/*
 * Host activity for the second tag installation flow. It names InstallTagV2Service as its install
 * service, builds its view model from the intent arguments, and reacts to the view model's exit
 * requests. It either confirms first or leaves directly, depending on the emitted flag. Callers
 * start it through createIntent, which packs the device id that the arguments property later
 * unpacks.
 */
package com.galtalor.android.buzz.activity.installation.tagv2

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

class InstallTagV2Activity : InstallActivity<InstallTagV2State, InstallTagV2Arguments>() {

    /**
     * Set in initViewModel; onGaltalorCreate subscribes to its exit stream, so it must be assigned
     * before that subscription runs.
     */
    internal var viewModel: InstallTagV2ActivityViewModel? = null

    override fun getLayout(): Int
        = R.layout.activity_install_tagv2

    /**
     * The base activity uses this class to know which install service drives the flow.
     */
    override fun getInstallService(): Class<out InstallService<*, *>> {
        return InstallTagV2Service::class.java
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(InstallTagV2ActivityViewModel::class.java)
        viewModel?.init(arguments)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)

        // An emitted true shows the exit confirmation; false exits without asking.
        subscribe(viewModel?.exitWithConfirmation, compositeDisposable) { strictMode ->
            if (strictMode) {
                exitConfirmation()
            } else {
                exitWithoutConfirmation()
            }
        }
    }

    /**
     * Returns the arguments unpacked from the intent, carrying the deviceId packed by createIntent.
     */
    override val arguments: InstallTagV2Arguments get() {
        // A new arguments object is unpacked from the intent on every access, so changes to a
        // returned instance are not kept.
        return InstallTagV2Arguments().also { AutoBundle.unpackIntent(intent, it) }
    }

    companion object {

        /**
         * Packs the device id into the intent's extras through AutoBundle, so the arguments
         * property can read it back.
         */
        @JvmStatic
        fun createIntent(context: Context, deviceId: String, testMode: Boolean): Intent {
            val intent = Intent(context, InstallTagV2Activity::class.java)
            val args = InstallTagV2Arguments()
            args.deviceId = deviceId
            AutoBundle.packIntent(args, intent)
            return intent
        }
    }
}
