/*
 * Shows an install error page with a single retry button, which posts an InstallEvent on the
 * default EventBus and leaves the next step to its subscriber. The toolbar close icon asks the
 * install host for exit confirmation instead. The page has no state listener and no nested
 * listener class.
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

import org.greenrobot.eventbus.EventBus

class Page230_NoLed : InstallPage<InstallSocActivity>() {
    // -------------------------------------------------------------------------------- LIFECYCLE

    override fun getLayout(): Int = R.layout.fragment_install_soc_error230_no_led

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // BUILD toolbar
        ToolbarFactory.start(this).title(getString(R.string.install_soc_page_title)).close().build(object : ToolbarFactory.Toolbar() {
            // The ?. call skips the exit confirmation when install is null.
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })

        // The !! throws if the superclass returned no view.
        ButterKnife.bind(this, view!!)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The retry button posts "button.next", the same name the update page's next button posts,
        // so the subscriber receives this press under that name.
        requireView().findViewById<View>(R.id.btn_retry).setOnClickListener { EventBus.getDefault().post(InstallEvent("button.next")) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
