/*
 * Fragment for a radio-range failure step. On view creation it logs a screen analytics event, sets
 * the status bar theme and subscribes to its view model's next and close subjects. Next posts the
 * button.next install event to the default EventBus through CommonHelpers, and close asks the host
 * activity for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page063_RTSPairingFailRadioRange : InstallPage<InstallWindowCoveringActivity>() {

    private var viewModel: Page063_RTSPairingFailRadioRangeViewModel? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged in onViewCreated, so it fires each time the view is recreated, not once per
        // fragment instance.
        AnalyticsHub.getInstance().event(R.string.Screen_RTS_Wink_Partial)
        install?.setStatusBarTheme(true, R.color.primary)

        viewModel?.onBtnNextEvent
                .subscribe(compositeDisposable, this::goto_next)

        viewModel?.onLeftToolbarClickEvent
                .subscribe(compositeDisposable) { run {  install?.exitConfirmation() }  }
    }



    private fun goto_next(it: Boolean) {
        CommonHelpers.postInstallEvent("button.next",EventBus.getDefault())
    }

    override fun getLayout(): Int = R.layout.fragment_install_windowcovering_rts_pairing_fail_radio

    override fun initViewModel(): LorvivikViewModel? {
        // Stores the model in viewModel before returning it; the ?. subscriptions in onViewCreated
        // do nothing if this has not run first.
        viewModel= ViewModelProvider(this).get(Page063_RTSPairingFailRadioRangeViewModel::class.java)
        return viewModel
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
