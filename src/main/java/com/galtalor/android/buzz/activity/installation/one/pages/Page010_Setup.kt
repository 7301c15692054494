/*
 * Shows the first page of this install flow: it builds a toolbar whose close action asks the
 * install host for exit confirmation, calls checkWifi, and lets a Next button post a "button.next"
 * InstallEvent on the default EventBus. The page never moves forward by itself; advancing depends
 * on whatever subscriber handles that event.
 */
package com.galtalor.android.buzz.activity.installation.one.pages

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory

import org.greenrobot.eventbus.EventBus

class Page010_Setup : InstallPage<InstallOneActivity>() {

    override fun getLayout(): Int {
        return R.layout.fragment_install_aio_step0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this)
            .close()
            .title(this.resources.getString(R.string.aio_device_name))
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })

        checkWifi()

        // The safe call skips wiring when the layout has no btnNext, and the page then has no way
        // to post the event.
        requireView().findViewById<AppCompatButton>(R.id.btnNext)?.setOnClickListener {
            EventBus.getDefault().post(InstallEvent("button.next"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
