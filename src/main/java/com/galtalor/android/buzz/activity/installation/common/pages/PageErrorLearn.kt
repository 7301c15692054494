/*
 * Shows the learning-failure page inside an install flow. The toolbar close asks the host install
 * for exit confirmation, and retry posts a restart event on the default EventBus. Which step
 * follows is left to the flow's step table.
 */
package com.galtalor.android.buzz.activity.installation.common.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory

import org.greenrobot.eventbus.EventBus

/**
 * Error page shown when the device learning fails; offers a restart or leaving the flow.
 */
class PageErrorLearn : InstallPage<AbstractInstallActivity<*, *>>() {

    override fun getLayout(): Int {
        return R.layout.fragment_install_err_timeout
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                // install can be null when the page is not attached to an install activity;
                // closing then does nothing.
                install?.exitConfirmation()
            }
        })
        view.findViewById<View>(R.id.btn_retry).setOnClickListener {
            // Only the event id is posted; the flow that handles "button.restart" decides where to
            // go.
            EventBus.getDefault().post(InstallEvent("button.restart"))
        }
        return view
    }

}
