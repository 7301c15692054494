/*
 * Binds the outdoor siren v2 installation screen to its layout, install service, arguments and
 * view model through the InstallActivity hooks. initViewModel stores the view model in a field
 * that onGaltalorCreate reads to subscribe to exit requests, so the subscription reaches the
 * subject only if that field is already set.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.helper.subscribe

class InstallOutdoorSirenV2Activity: InstallActivity<InstallOutdoorSirenV2State, InstallOutdoorSirenV2Arguments>() {
    override fun getLayout(): Int
        = R.layout.activity_install_outdoor_sirenv2

    override fun getInstallService(): Class<InstallOutdoorSirenV2Service> = InstallOutdoorSirenV2Service::class.java

    override val arguments: InstallOutdoorSirenV2Arguments = InstallOutdoorSirenV2Arguments()

    internal var viewModel: InstallOutdoorSirenV2ActivityViewModel? = null
    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider keeps one instance per activity scope across configuration changes, so
        // init is called again on a reused instance.
        viewModel = ViewModelProvider(this).get(InstallOutdoorSirenV2ActivityViewModel::class.java)
        viewModel?.init(arguments)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)
        subscribe(viewModel?.exitWithConfirmation, compositeDisposable) {
            if (it) {
                exitConfirmation()
            } else {
                exitWithoutConfirmation()
            }
        }
    }
}
