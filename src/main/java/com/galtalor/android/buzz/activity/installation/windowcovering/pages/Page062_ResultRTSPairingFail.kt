/*
 * Fragment for the pairing-failure step. It gets its Page062_ResultRTSPairingFailViewModel in
 * initViewModel and, once the view exists, subscribes to that model's yes, no and close subjects.
 * Yes and no each post an InstallEvent with a button key to the default EventBus, and close asks
 * the host activity for exit confirmation. The subscriptions are added to compositeDisposable from
 * InstallPage.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page062_ResultRTSPairingFail : InstallPage<InstallWindowCoveringActivity>() {

    private var viewModel: Page062_ResultRTSPairingFailViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val view= super.onCreateView(inflater, container,savedInstanceState)
        // Sets the status bar theme with false during view creation. onViewCreated later calls it
        // again on install with true and the primary color, so both calls run in that order each
        // time the view is built.
        lorvivikActivity?.setStatusBarTheme(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        // If viewModel is still null here, the ?. calls turn each subscription into a no-op, and
        // no button click reaches the EventBus.
        viewModel?.onBtnYesEvent
                .subscribe(compositeDisposable, this::one_yes)

        viewModel?.onBtnNoEvent
                .subscribe(compositeDisposable, this::one_no)

        viewModel?.onLeftToolbarClickEvent
                .subscribe(compositeDisposable) { run {  install?.exitConfirmation() }  }

    }


    /**
     * The emitted Boolean is ignored; only the click itself matters, and it becomes the button.no
     * key.
     */
    private fun one_no(it: Boolean) {
        EventBus.getDefault().post(InstallEvent("button.no"))
    }

    private fun one_yes(it: Boolean) {
        EventBus.getDefault().post(InstallEvent("button.yes"))
    }

    override fun getLayout(): Int = R.layout.fragment_install_windowcovering_rts_pairing_fail

    override fun initViewModel(): LorvivikViewModel? {
        viewModel= ViewModelProvider(this).get(Page062_ResultRTSPairingFailViewModel::class.java)
        return viewModel
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
