/*
 * Shows the installation-failed step with a close-with-confirmation toolbar and two buttons, retry
 * and help. These buttons post button.restart and button.help as InstallEvent objects on the
 * default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory

import org.greenrobot.eventbus.EventBus

class Page100_InstallFailed : InstallPage<InstallSmokeDetectorActivity>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The toolbar listener is an anonymous object created on each onCreateView call instead of
        // being kept in a field. In this builder chain the title is set before close.
        ToolbarFactory.start(this).title(getString(R.string.smokedetector_installation_label))
            .close().build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These buttons post InstallEvent directly rather than through
        // CommonHelpers.postInstallEvent as the other steps do, with the event names given inline.
        requireView().findViewById<AppCompatButton>(R.id.btn_retry)
            .setOnClickListener { EventBus.getDefault().post(InstallEvent("button.restart")) }
        requireView().findViewById<AppCompatButton>(R.id.btn_help)
            .setOnClickListener { EventBus.getDefault().post(InstallEvent("button.help")) }
    }

    override fun getLayout() = R.layout.fragment_install_sd_step100

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
