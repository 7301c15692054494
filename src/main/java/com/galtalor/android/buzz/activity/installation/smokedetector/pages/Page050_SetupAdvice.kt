/*
 * Shows the setup advice step of the smoke detector installation, with a close button and title in
 * the toolbar and a next button. Pressing next does not navigate from here. It posts a
 * "button.next" install event on the default EventBus, and the installation flow decides what
 * comes next. Closing asks the hosting installation to confirm the exit.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import org.greenrobot.eventbus.EventBus

class Page050_SetupAdvice : InstallPage<InstallSmokeDetectorActivity>() {

    /**
     * Kept as one field and passed to the toolbar builder on each onCreateView. When install is
     * null, close does nothing.
     */
    private val toolbar = object : ToolbarFactory.Toolbar() {
        override fun toolbarClose() {
            install?.exitConfirmation()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            ToolbarFactory
                .start(this)
                .close().title(getString(R.string.smokedetector_installation_label))
                .build(toolbar)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same event key is posted by the other steps' next buttons, so the flow receiving it
        // must know which step is current.
        requireView().findViewById<AppCompatButton>(R.id.btnNext).setOnClickListener { CommonHelpers.postInstallEvent("button.next", EventBus.getDefault()) }
    }

    @LayoutRes
    override fun getLayout(): Int = R.layout.fragment_install_sd_step_setup_advice

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
