/*
 * Shows example voice commands for Google Assistant. It uses the layout from getLayout, rebuilds
 * the toolbar with a title and back button after the base view is created, and logs a screen event
 * on resume. initViewModel gets GoogleAssistantCommandsFragmentViewModel from a provider scoped to
 * this fragment and also keeps it in viewModel.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.googleassistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class GoogleAssistantCommandsFragment : LorvivikAbstractFragment() {

    var viewModel: GoogleAssistantCommandsFragmentViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Toolbar parts are added between startNewToolbar and endNewToolbar, so any new toolbar
        // component belongs inside that pair.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(this.activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(
            this.activity, getString(R.string.google_assistant_commands_cell)
        )
        ToolbarHelper.addBackComponent(
            this.lorvivikActivity, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back
        )
        ToolbarHelper.endNewToolbar(this.activity)

        return view
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the background, not only on first
        // display.
        AnalyticsHub.getInstance().event(R.string.Screen_Google_Command)
    }


    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the same instance survives configuration changes and is
        // cleared with the fragment.
        this.viewModel = ViewModelProvider(this).get(GoogleAssistantCommandsFragmentViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_google_commands

}
