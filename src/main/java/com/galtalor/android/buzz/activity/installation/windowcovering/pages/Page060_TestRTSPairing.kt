/*
 * Fragment for the RTS test step of the window-covering install. initViewModel fetches the page's
 * ViewModel and getLayout supplies its layout. onViewCreated subscribes to the ViewModel's next
 * and close subjects and adds both subscriptions to compositeDisposable. Next posts the
 * "button.next" install event on the default EventBus, and close asks the host activity for exit
 * confirmation.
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
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page060_TestRTSPairing : InstallPage<InstallWindowCoveringActivity>() {

    // viewModels
    private var viewModel215: Page060_TestRTSPairingViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment through ViewModelProvider, so the same instance survives
        // configuration changes and its subjects outlive the view.
        viewModel215 = ViewModelProvider(this).get<Page060_TestRTSPairingViewModel>(Page060_TestRTSPairingViewModel::class.java)
        return viewModel215
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_step_test_rts
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        // This runs on every view creation, so each recreated view subscribes again to the same
        // long-lived subject.
        subscribe(viewModel215?.onBtnNextEvent, compositeDisposable) {
            CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
        }

        subscribe(viewModel215?.onLeftToolbarClickEvent, compositeDisposable) { install?.exitConfirmation() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
