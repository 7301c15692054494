/*
 * Shows the final installation step. It has no view model or state listener: it only sets the
 * close-with-confirmation toolbar and wires the finish button to post a done event on the default
 * EventBus.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton

import app.common.helpers.CommonHelpers

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory

import org.greenrobot.eventbus.EventBus

class Page090_Finish : InstallPage<InstallSmokeDetectorActivity>() {

    private val toolbar = object : ToolbarFactory.Toolbar() {
        override fun toolbarClose() {
            install?.exitConfirmation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The toolbar is built after super.onCreateView has produced the view that this method
        // returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this).close().title(getString(R.string.smokedetector_installation_label))
            .build(toolbar)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView returns the view being set up here. Each tap posts another button.done
        // event, because nothing disables the button after the first.
        requireView().findViewById<AppCompatButton>(R.id.btnFinish).setOnClickListener {
            CommonHelpers.postInstallEvent("button.done", EventBus.getDefault())
        }
    }

    override fun getLayout() = R.layout.fragment_install_sd_step_finish

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
