/*
 * Shows the reset-failed page of the installation flow with a retry button and a use-picot button.
 * Both clicks go through ResetFailedClickListener, which maps an action code to an InstallEvent
 * posted on the EventBus: restart for retry and no for the other button. The toolbar close asks
 * the install activity for exit confirmation.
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
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import kotlinx.android.synthetic.main.fragment_install_soc_step270.*
import org.greenrobot.eventbus.EventBus

class Page270_ResetFailed : InstallPage<InstallSocActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .buildClose { install?.exitConfirmation() }
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btn_retry.setOnClickListener(ResetFailedClickListener.restartListener)
        btn_use_picot.setOnClickListener(ResetFailedClickListener.noListener)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_soc_step270
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Holds only a fixed action code, so the two companion instances are shared by every page
     * instead of a new listener per view.
     */
    class ResetFailedClickListener(private val action: Int) : View.OnClickListener {

        override fun onClick(view: View) {
            // Codes 0 and 1 are the only ones handled, matching restartListener and noListener;
            // any other code throws on click.
            when (action) {
                0 -> EventBus.getDefault().post(InstallEvent("button.restart"))
                1 -> EventBus.getDefault().post(InstallEvent("button.no"))
                else -> throw NullPointerException()
            }
        }

        companion object {
            val restartListener = ResetFailedClickListener(0)
            val noListener = ResetFailedClickListener(1)
        }
    }
}
