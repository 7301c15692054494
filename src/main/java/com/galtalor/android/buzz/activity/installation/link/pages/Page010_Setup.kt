/*
 * First page of the link installation. It gives the toolbar a close icon that asks the host
 * activity to confirm leaving, and runs the inherited Wi-Fi check once the view exists. A tap on
 * the next button becomes an InstallEvent on the default EventBus, and the page does not move on
 * by itself.
 */
package com.galtalor.android.buzz.activity.installation.link.pages

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import org.greenrobot.eventbus.EventBus

class Page010_Setup : InstallPage<InstallLinkActivity>() {

    //region overrides

    override fun getLayout(): Int = R.layout.fragment_install_plug_step00

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* set up the toolbar */
        ToolbarFactory.start(this)
                .close()
                .build(object: ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        // install is nullable, so a close tap does nothing while the page has no
                        // host.
                        install?.exitConfirmation()
                    }
                })

        // Called on each view creation rather than in onResume, so coming back to this page
        // without recreating its view does not repeat the check.
        checkWifi()

        /* configure the next button click listener */
        val btnNext = requireView().findViewById<AppCompatButton>(R.id.btnNext)
        btnNext.setOnClickListener {
            EventBus.getDefault().post(InstallEvent("button.next"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //endregion
}
