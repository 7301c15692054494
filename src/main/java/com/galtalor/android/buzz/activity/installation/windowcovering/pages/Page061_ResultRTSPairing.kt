/*
 * Fragment that asks whether the RTS pairing test worked. Yes and No clicks post InstallEvent
 * "button.yes" or "button.no" on the default EventBus, and the toolbar close asks the host for
 * exit confirmation. oneShotMessage reacts only to MessageDisplayDialogEvent by showing a retry
 * dialog whose listener posts "rts.identify.new.attempts".
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.MessageDisplayDialogEvent
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page061_ResultRTSPairing : InstallPage<InstallWindowCoveringActivity>() {

    // viewModels
    private var viewModel216: Page061_ResultRTSPairingViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // onViewCreated runs after this and calls setStatusBarTheme(true, primary) on install.
        lorvivikActivity?.setStatusBarTheme(false)
        return rootView
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel216 = ViewModelProvider(this).get<Page061_ResultRTSPairingViewModel>(Page061_ResultRTSPairingViewModel::class.java)
        return viewModel216
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_step_result_rts_pairing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        subscribe(viewModel216?.onBtnYesEvent, compositeDisposable) { EventBus.getDefault().post(InstallEvent("button.yes")) }
        subscribe(viewModel216?.onBtnNoEvent, compositeDisposable) { EventBus.getDefault().post(InstallEvent("button.no")) }
        subscribe(viewModel216?.onLeftToolbarClickEvent, compositeDisposable) { install?.exitConfirmation() }
    }

    /**
     * Any content that is not a MessageDisplayDialogEvent is ignored.
     */
    override fun oneShotMessage(content: Any) {
        if (content is MessageDisplayDialogEvent) {
            // The listener ignores dialog and which, so any button routed to it posts the same
            // retry event.
            DialogHelper.displayCustomDialog(
                    activity,
                    R.string.Link2Plus_IO_RTS_Wink_Ask_title,
                    R.string.Link2Plus_IO_RTS_Wink_Retry,
                    R.string.Link2Plus_IO_RTS_Wink_Completed,
                    true,
                    DialogInterface.OnClickListener { dialog, which ->
                        CommonHelpers.postInstallEvent("rts.identify.new.attempts", EventBus.getDefault())
                    },
                    null,
                    null)
        }
    }
}
