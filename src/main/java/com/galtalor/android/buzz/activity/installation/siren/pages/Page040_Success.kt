/*
 * Final siren installation page with two actions, each posted as an InstallEvent on the default
 * EventBus: "button.next" to finish and "button.siren.test" to try the sounds. The page does not
 * run the test itself; whoever listens for the events handles both.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages

import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import org.greenrobot.eventbus.EventBus

/**
 * Siren installed: finish, or try its sounds first.
 */
class Page040_Success : InstallPage<InstallSirenActivity>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })
        view.findViewById<View>(R.id.btn_next).setOnClickListener {
            EventBus.getDefault().post(InstallEvent("button.next"))
        }
        view.findViewById<View>(R.id.btn_test).setOnClickListener {
            // A separate event name lets the flow tell a test request apart from finishing,
            // although both buttons post on the same bus.
            EventBus.getDefault().post(InstallEvent("button.siren.test"))
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_siren_step3
    }
}
