/*
 * Screen of the outdoor siren install flow that shows the pair layout, sets a themed status bar,
 * logs a screen-view analytics event and turns the view model's toolbar close taps into an exit
 * confirmation request on the install host. The view model comes from initViewModel, and
 * onViewCreated then listens to its click subject through compositeDisposable.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page030_Pair : InstallPage<InstallOutdoorSirenV2Activity>() {

    /**
     * Assigned only in initViewModel; while it is null, onViewCreated attaches no close handler.
     */
    private var viewModel: Page030_PairViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_OutdoorSiren_Pairing)

        // subscribe also accepts a missing event source
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            // Skipped silently when install is null, so the tap then does nothing.
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the same instance and click subject survive a configuration
        // change.
        viewModel = ViewModelProvider(this).get(Page030_PairViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_outdoorsirenv2_pair
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
