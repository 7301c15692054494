/*
 * Sets up the first Alexa settings screen. It builds a toolbar with a title and a back button,
 * then wires two rows: one swaps in the voice commands fragment inside the hosting activity, and
 * the other opens the help link with any app that handles a view intent.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.alexa

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.common.helper.ToolbarHelper

/**
 * First Alexa screen: opens the voice commands screen, or the Alexa help page in the browser.
 */
class AlexaSettingsFragment : GaltalorFragment() {

    override fun getLayout(): Int = R.layout.fragment_alexa_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is built in order: startNewToolbar opens it, the title and back parts are
        // added, and endNewToolbar closes it, so any new toolbar part belongs between those two
        // calls.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(this.activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this.activity, getString(R.string.settings_amazonAlexa))
        ToolbarHelper.addBackComponent(
            this.lorvivikActivity, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back
        )
        ToolbarHelper.endNewToolbar(this.activity)

        // The cast assumes the host is AlexaActivity; in any other activity this click throws a
        // ClassCastException.
        view.findViewById<View>(R.id.alexaContainerCommands).setOnClickListener {
            (activity as AlexaActivity).changeFragment(AlexaCommandsFragment())
        }
        view.findViewById<View>(R.id.alexaMoreInfo).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.alexa_knowmore_link))))
        }
    }
}
