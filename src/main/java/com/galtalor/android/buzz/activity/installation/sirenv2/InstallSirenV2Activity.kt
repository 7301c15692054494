/*
 * Hosts the siren installation screen and links its layout, its install service class and its view
 * model to the shared InstallActivity base. When the arguments have isMHAInstall set, as
 * createIntentMHAInstall does, two things change: leaving the flow, or receiving
 * MessageContinueEquipmentInstall, opens ProductInstallationChoiceActivity with the flag carried
 * over. The view model's exitWithConfirmation stream decides whether an exit asks the user first
 * or happens at once.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity
import com.galtalor.android.buzz.activity.installation.common.MessageContinueEquipmentInstall
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.helper.subscribe

class InstallSirenV2Activity : InstallActivity<InstallSirenV2State, InstallSirenV2Arguments>() {
    internal var viewModel: InstallSirenV2ActivityViewModel? = null
    override val arguments = InstallSirenV2Arguments()

    override fun exitWithoutConfirmation() {
        // In the MHA flow, the foreground install service is stopped before the product choice
        // screen opens with isMHAInstall set, and then this activity finishes. Otherwise the base
        // exit runs.
        if (arguments.isMHAInstall) {
            stopInstallForegroundService()
            startActivity(Intent(this, ProductInstallationChoiceActivity::class.java).apply { putExtra("isMHAInstall", true) })
            finish()
        } else super.exitWithoutConfirmation()
    }

    override fun getLayout(): Int {
        return R.layout.activity_install_sirenv2
    }

    override fun getInstallService(): Class<InstallSirenV2Service>
        = InstallSirenV2Service::class.java

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider scoped to this activity; the instance is kept in the field so
        // onGaltalorCreate can subscribe to its exit stream.
        viewModel = ViewModelProvider(this).get(InstallSirenV2ActivityViewModel::class.java)
        viewModel?.init(arguments)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)
        // Bound to compositeDisposable. An emitted true shows the confirmation flow and false
        // exits immediately through the MHA-aware override above.
        subscribe(this.viewModel?.exitWithConfirmation, this.compositeDisposable) {
            if (it) {
                exitConfirmation()
            } else {
                exitWithoutConfirmation()
            }
        }
    }
    override fun oneShotMessage(content: Any) {
        // Other message types are ignored. Unlike exitWithoutConfirmation, this opens the choice
        // screen without finishing this activity.
        if (content is MessageContinueEquipmentInstall) {
            startActivity(Intent(this, ProductInstallationChoiceActivity::class.java).apply { putExtra("isMHAInstall", true) })
        }
    }

    companion object {
        /**
         * AutoBundle packs the arguments into the intent extras so the activity reads isMHAInstall
         * as true; deviceId stays null.
         */
        fun createIntentMHAInstall(context: Context?): Intent? {
            val intent = Intent(context, InstallSirenV2Activity::class.java)
            val arguments = InstallSirenV2Arguments()
            arguments.isMHAInstall = true
            AutoBundle.packIntent(arguments, intent)
            return intent
        }
    }
}
