/*
 * Error page shown when tag installation times out. It lets the user retry, which posts a retry
 * install event, or quit, which goes through the host activity's exit confirmation like the
 * toolbar close does.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.quby.apps.toonSecurity.R

import org.greenrobot.eventbus.EventBus

class Page130_Timeout : InstallPage<InstallTagActivity>() {

    override fun getLayout(): Int {
        return com.galtalor.android.buzz.R.layout.fragment_install_tag_err_timeout
    }

    /**
     * Wiring happens after super inflates the layout chosen by getLayout. The retry event carries
     * no payload.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })
        view.findViewById<View>(R.id.btn_retry).setOnClickListener {
            EventBus.getDefault().post(InstallEvent("button.retry"))
        }
        view.findViewById<View>(R.id.btn_quit).setOnClickListener {
            install?.exitConfirmation()
        }

        return view
    }

}
