/*
 * Asks the user a yes/no question on the touch step of the smoke detector installation. The two
 * buttons of the layout's IllustrationDescription post "button.yes" or "button.no" InstallEvents
 * on the default EventBus, and the installation flow picks the next step from that answer. The
 * page itself keeps no state. The toolbar's close button defers to the installation's exit
 * confirmation.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription
import org.greenrobot.eventbus.EventBus

class Page066_AskTouch : InstallPage<InstallSmokeDetectorActivity>() {

    /**
     * Shared close handler for the toolbar, built once per fragment instance.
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
        // Looked up after super.onViewCreated so the inflated layout already holds this view.
        val illustrationDescription = requireView().findViewById<IllustrationDescription>(R.id.illustrationDescription)

        // Primary maps to yes and secondary to no; swapping them in the layout would invert the
        // flow's branch.
        illustrationDescription.setBtnPrimaryListener { EventBus.getDefault().post(InstallEvent("button.yes")) }
        illustrationDescription.setBtnSecondaryListener { EventBus.getDefault().post(InstallEvent("button.no")) }
    }

    @LayoutRes
    override fun getLayout(): Int = R.layout.fragment_install_sd_step_touch

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
