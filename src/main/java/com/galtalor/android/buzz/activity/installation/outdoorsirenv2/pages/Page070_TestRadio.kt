/*
 * Shows the radio-test page of the outdoor siren installation. Creating the view sets a white-text
 * status bar on the primary colour and logs a screen event. The view model is built in
 * initViewModel and holds the screen content; once the view exists, this page listens for its
 * close-toolbar clicks and asks the install flow to confirm exit.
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
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

/**
 * Installation Outdoor Siren Page070_TestRadio
 */
class Page070_TestRadio : InstallPage<InstallOutdoorSirenV2Activity>() {

    /**
     * Stays null until initViewModel runs and is scoped to this fragment, so it survives
     * configuration changes.
     */
    private var viewModel: Page070_TestRadioViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(isStatusBarTextWhite = true, color = R.color.primary)


        AnalyticsHub.getInstance().event(R.string.Screen_OutdoorSiren_FlashTest)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call means no subscription is made if viewModel is still null here; the
        // subscription lives in compositeDisposable.
        viewModel?.onQuitToolbarClickEvent.subscribe(compositeDisposable = compositeDisposable) {
            install?.exitConfirmation()
        }
    }


    override fun getLayout(): Int {
        return R.layout.fragment_install_outdoorsirenv2_test_radio
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Passes the current site so init can pick the body text from the site's master device.
        viewModel = ViewModelProvider(this).get(Page070_TestRadioViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
