/*
 * Shows the auto-protection offer step of the outdoor siren install, setting the status bar theme
 * and logging a screen event when the view is created. initViewModel passes
 * Page110_AutoprotectViewModel the current site and the device id taken from the install's last
 * state. onViewCreated then routes the model's toolbar close clicks to exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class Page110_Autoprotect : InstallPage<InstallOutdoorSirenV2Activity>() {

    private var viewModel : Page110_AutoprotectViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_OutdoorSiren_AutoProtection);
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on initViewModel having already run; if viewModel is still null, the receiver
        // here is null.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page110_AutoprotectViewModel::class.java)
        viewModel?.init(
                site = LorvivikProtect.getCurrentSite(),
                deviceId = (install?.lastState as InstallOutdoorSirenV2State?)?.deviceId
        )
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_outdoorsirenv2_autoprotect
    }

}
