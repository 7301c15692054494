/*
 * Presents the pairing instructions step and turns its view model's three click streams into
 * actions. Yes and No clicks are forwarded as InstallEvent messages tagged "button.yes" and
 * "button.no" on the default EventBus. The close icon asks the install activity for an exit
 * confirmation. The view model is created in initViewModel and must be stored in viewModel211
 * before onViewCreated subscribes.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe

import org.greenrobot.eventbus.EventBus

class Page021_PairingInstructions: InstallPage<InstallWindowCoveringActivity>() {
    private var viewModel211: Page021_PairingInstructionsViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        viewModel211?.onBtnYesEvent.subscribe(compositeDisposable, yesHandler)
        viewModel211?.onBtnNoEvent.subscribe(compositeDisposable, noHandler)
        viewModel211?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel211 = ViewModelProvider(this).get(Page021_PairingInstructionsViewModel::class.java)
        return viewModel211
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_step_pairing_instructions
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * These handlers are initialised during construction even though they are declared below
     * onViewCreated, so both are non-null when passed to subscribe. The Boolean payload is
     * ignored; only the emission counts.
     */
    private val yesHandler: (Boolean) -> Unit = {
        EventBus.getDefault().post(InstallEvent("button.yes"))
    }

    private val noHandler: (Boolean) -> Unit = {
        EventBus.getDefault().post(InstallEvent("button.no"))
    }
}
