/*
 * Shows the fix-advice page of the outdoor siren installation. Creating the view sets a white-text
 * status bar on the primary colour and logs a screen event. initViewModel builds the view model
 * and initialises it with the installed device from the install service's current state. Once the
 * view exists, a click on the left toolbar button asks the install flow to confirm exit.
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

/**
 * Installation Outdoor Siren Page080_FixAdvice
 */
class Page080_FixAdvice : InstallPage<InstallOutdoorSirenV2Activity>() {

    /**
     * Stays null until initViewModel runs.
     */
    private var viewModel: Page080_FixAdviceViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(isStatusBarTextWhite = true, color = R.color.primary)


        AnalyticsHub.getInstance().event(R.string.Screen_OutdoorSiren_Fixing_Advice)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If viewModel is still null when this runs, no listener is attached and the toolbar click
        // has no effect.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable = compositeDisposable) {
            install?.exitConfirmation()
        }
    }


    override fun getLayout(): Int {
        return R.layout.fragment_install_outdoorsirenv2_fix_advice
    }

    override fun initViewModel(): LorvivikViewModel? {
        // The view model is always created and returned, but init is called only when the
        // service's current state is an InstallOutdoorSirenV2State with a non-null
        // installedDevice. In any other case the view model is returned uninitialised.
        viewModel = ViewModelProvider(this).get(Page080_FixAdviceViewModel::class.java)
        (install?.service?.mCurrentState as? InstallOutdoorSirenV2State)?.installedDevice?.let {
            viewModel?.init(it, LorvivikProtect.getCurrentSite())
        }
        return viewModel
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
