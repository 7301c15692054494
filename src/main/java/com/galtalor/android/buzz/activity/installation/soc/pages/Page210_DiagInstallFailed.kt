/*
 * Shows a failure page in the install flow with two choices, retry and help, each of which posts
 * its own InstallEvent on the default EventBus. Clicks go through InstallButtonListener, a nested
 * listener that maps an integer action code to an event name. The page reuses the two shared
 * instances held in that listener's companion object instead of creating a listener per view. The
 * page does not listen to install state, so its content stays as the layout defines it.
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

class Page210_DiagInstallFailed : InstallPage<InstallSocActivity>() {
    // -------------------------------------------------------------------------------- LIFECYCLE

    override fun getLayout(): Int = R.layout.fragment_install_soc_diag210_diag_install_failed

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // BUILD toolbar
        ToolbarFactory.start(this).close().title(getString(R.string.install_soc_page_title)).build(object : ToolbarFactory.Toolbar() {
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
        // The listener's only field is its action code, so one shared instance can serve every
        // view and every instance of this page.
        requireView().findViewById<View>(R.id.btn_retry).setOnClickListener(InstallButtonListener.restart)
        requireView().findViewById<View>(R.id.btn_help).setOnClickListener(InstallButtonListener.help)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // -------------------------------------------------------------------------------- BUTTON LISTENERS

    class InstallButtonListener(private val action: Int) : View.OnClickListener {

        /**
         * Action 0 posts "button.restart" and action 1 posts "button.help"; onClick handles only
         * these two codes.
         */
        companion object {
            val restart = InstallButtonListener(0)
            val help = InstallButtonListener(1)
        }

        /**
         * The clicked view is not read; the event depends only on the action code given at
         * construction.
         */
        override fun onClick(view: View) {
            when (action) {
                0 -> EventBus.getDefault().post(InstallEvent("button.restart"))
                1 -> EventBus.getDefault().post(InstallEvent("button.help"))
                else -> throw NullPointerException()
            }

        }
    }

}
