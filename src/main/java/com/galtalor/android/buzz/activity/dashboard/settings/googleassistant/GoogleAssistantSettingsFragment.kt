/*
 * Shows the Google Assistant intro screen and wires its three tappable views to
 * ActionClickListener codes: 0 for the more-info link, 1 for setup and 2 for commands.
 * onViewCreated rebuilds the toolbar with a title and back button, and each resume logs a screen
 * event.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.googleassistant

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class GoogleAssistantSettingsFragment : GaltalorFragment() {

    override fun getLayout(): Int = R.layout.fragment_google_assistant_settings

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(R.string.Screen_Google_Intro)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(this.activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(
            this.activity, getString(R.string.google_assistant_title)
        )
        ToolbarHelper.addBackComponent(
            this.lorvivikActivity, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back
        )
        ToolbarHelper.endNewToolbar(this.activity)

        // Here this.view is the view passed in, and the safe calls mean an id missing from the
        // layout leaves that control without a listener instead of crashing.
        val moreInfoDumbLink = this.view?.findViewById<TextView>(R.id.googleMoreInfo)
        // Passing this lets the listener cast back to this fragment, which it requires.
        moreInfoDumbLink?.setOnClickListener(ActionClickListener(0, this))
        val containerSetup = this.view?.findViewById<LinearLayout>(R.id.googleContainerSetup)
        containerSetup?.setOnClickListener(ActionClickListener(1, this))
        val containerHowto = this.view?.findViewById<LinearLayout>(R.id.googleContainerHowto)
        containerHowto?.setOnClickListener(ActionClickListener(2, this))
    }
}
