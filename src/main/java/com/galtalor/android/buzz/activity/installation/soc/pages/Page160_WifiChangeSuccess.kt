/*
 * Shows an install page whose only action, an OK button, posts "button.done" on the default
 * EventBus. While the install state reports loading, onStateChanged swaps that button for a
 * ProgressWheel spinner, and it swaps them back when loading ends. Views are bound in onCreateView
 * and the click is wired in onViewCreated, after the view exists.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import butterknife.ButterKnife

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.pnikosis.materialishprogress.ProgressWheel

import org.greenrobot.eventbus.EventBus

class Page160_WifiChangeSuccess : InstallPage<InstallSocActivity>(), InstallStateListener<InstallSocState> {
    // -------------------------------------------------------------------------------- LIFECYCLE

    override fun getLayout(): Int = R.layout.fragment_install_soc_step160

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // BUILD toolbar
        ToolbarFactory.start(this).title(getString(R.string.install_soc_page_title)).build(object : ToolbarFactory.Toolbar() {
        })

        // The !! throws if the superclass returned no view.
        ButterKnife.bind(this, view!!)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event name is the whole message; this page does not move on by itself.
        requireView().findViewById<View>(R.id.btn_ok).setOnClickListener { EventBus.getDefault().post(InstallEvent("button.done")) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // -------------------------------------------------------------------------------- STATE

    override fun onStateChanged(newState: InstallSocState) {
        // Both branches set both views, so exactly one of the button and the spinner is visible
        // after any state, whatever was shown before. Because requireView() is used, this must
        // only run while the fragment has a view.
        if (newState.isLoading) {
            val btnOk = requireView().findViewById<Button>(R.id.btn_ok)
            btnOk.visibility = View.INVISIBLE
            val btnOkLoader = requireView().findViewById<ProgressWheel>(R.id.btn_ok_loader)
            btnOkLoader.visibility = View.VISIBLE
        } else {
            val btnOk = requireView().findViewById<Button>(R.id.btn_ok)
            btnOk.visibility = View.VISIBLE
            val btnOkLoader = requireView().findViewById<ProgressWheel>(R.id.btn_ok_loader)
            btnOkLoader.visibility = View.INVISIBLE
        }
    }
}
