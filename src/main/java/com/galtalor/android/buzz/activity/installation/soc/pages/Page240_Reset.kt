/*
 * Shows the reset page of the installation flow and keeps its one action button in step with each
 * InstallSocState it receives. The toolbar close asks the install activity for exit confirmation.
 * onStateChanged relabels the button, swaps it with a progress indicator while loading, and
 * rebinds its click to post an InstallEvent on the EventBus for the install flow to handle.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import kotlinx.android.synthetic.main.fragment_install_soc_error240_reset.*
import org.greenrobot.eventbus.EventBus

class Page240_Reset : InstallPage<InstallSocActivity>(), InstallStateListener<InstallSocState> {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // If install is null, the close action does nothing.
        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .buildClose { install?.exitConfirmation() }
        return view
    }

    /**
     * The listener is replaced on every call, so a click acts on the last state received: in
     * wifiChangeMode it posts the permission check with install attached, otherwise a plain next
     * event. btn_next and progress are read from the fragment's view, so this must run only while
     * that view exists.
     */
    override fun onStateChanged(newState: InstallSocState) {
        btn_next.text =
            getString(if (newState.wifiChangeMode) R.string.btn_next else R.string.install_soc_error_bt_retry_btn)
        btn_next.setOnClickListener {
            if (newState.wifiChangeMode) {
                EventBus.getDefault().post(InstallEvent("button.check.permissions", install))
            } else {
                EventBus.getDefault().post(InstallEvent("button.next"))
            }
        }
        if (newState.isLoading) {
            // INVISIBLE rather than GONE keeps the button's space, so the layout doesn't shift
            // when loading toggles.
            btn_next.visibility = View.INVISIBLE
            progress.visibility = View.VISIBLE
        } else {
            btn_next.visibility = View.VISIBLE
            progress.visibility = View.INVISIBLE
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_soc_error240_reset
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
