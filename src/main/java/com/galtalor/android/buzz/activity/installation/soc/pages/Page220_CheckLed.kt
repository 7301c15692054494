/*
 * Asks the user a yes-or-no question on a diagnostic page, with each button posting a distinct
 * InstallEvent, "button.yes" or "button.no", on the default EventBus. As on the failure page,
 * clicks go through a nested InstallButtonListener that maps a fixed integer code to the event
 * name, using two shared instances from its companion object. The page does not listen to install
 * state, so only these events and the toolbar close icon lead away from it.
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

class Page220_CheckLed : InstallPage<InstallSocActivity>() {
    // -------------------------------------------------------------------------------- LIFECYCLE

    override fun getLayout(): Int = R.layout.fragment_install_soc_diag220_check_led

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // BUILD toolbar
        ToolbarFactory.start(this).title(getString(R.string.install_soc_page_title)).close().build(object : ToolbarFactory.Toolbar() {
            // Closing asks for exit confirmation, and the call is skipped when install is null.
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
        // Both buttons share the companion instances, which carry no per-view state.
        requireView().findViewById<View>(R.id.btn_yes).setOnClickListener(InstallButtonListener.yes)
        requireView().findViewById<View>(R.id.btn_no).setOnClickListener(InstallButtonListener.no)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // -------------------------------------------------------------------------------- BUTTON LISTENERS

    class InstallButtonListener(private val action: Int) : View.OnClickListener {

        companion object {
            /**
             * Code 0 stands for yes and 1 for no, matching the two branches in onClick.
             */
            val yes = InstallButtonListener(0)
            val no = InstallButtonListener(1)
        }

        /**
         * The posted name depends only on the stored code, not on which view was clicked.
         */
        override fun onClick(view: View) {
            when (action) {
                0 -> EventBus.getDefault().post(InstallEvent("button.yes"))
                1 -> EventBus.getDefault().post(InstallEvent("button.no"))
                else -> throw NullPointerException()
            }

        }
    }

}
