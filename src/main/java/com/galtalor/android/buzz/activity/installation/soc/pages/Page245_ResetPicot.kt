/*
 * Shows the reset-picot page of the installation flow, whose one button is relabelled from each
 * InstallSocState it receives. The toolbar close asks the install activity for exit confirmation,
 * and ButterKnife binds the view after the base class has created it. Unlike the reset page, the
 * click always posts a plain next event to the EventBus whatever the mode, and loading state is
 * not shown.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import kotlinx.android.synthetic.main.fragment_install_soc_error245_reset_picot.*
import org.greenrobot.eventbus.EventBus

class Page245_ResetPicot : InstallPage<InstallSocActivity>(),
                           InstallStateListener<InstallSocState> {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this)
                .title(getString(R.string.install_soc_page_title))
                .close()
                .buildClose { install?.exitConfirmation() }
        ButterKnife.bind(this, view)
        return view
    }

    /**
     * In wifiChangeMode the label reads next, otherwise retry; the listener is rebound on each
     * call but does the same thing either way.
     */
    override fun onStateChanged(newState: InstallSocState) {
        btn_next.text =
            getString(if (newState.wifiChangeMode) R.string.btn_next else R.string.install_soc_error_bt_retry_btn)
        btn_next.setOnClickListener {
            EventBus.getDefault().post(InstallEvent("button.next"))
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_soc_error245_reset_picot
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
