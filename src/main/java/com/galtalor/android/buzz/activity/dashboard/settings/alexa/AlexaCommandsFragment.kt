/*
 * Shows the Alexa voice commands screen backed by its own view model. Each time the view is
 * created it builds a titled toolbar with a back button. Every resume logs a screen event to
 * analytics.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.alexa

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

class AlexaCommandsFragment: LorvivikAbstractFragment() {
    var viewModel: AlexaCommandsFragmentViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider scopes the view model to this fragment, so the same instance survives
        // configuration changes until the fragment is finally destroyed; it is also kept in
        // viewModel for typed access.
        this.viewModel = ViewModelProvider(this).get(AlexaCommandsFragmentViewModel::class.java)
        return this.viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_alexa_commands
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)
        // The components added below must stay between startNewToolbar and endNewToolbar; the view
        // from super is returned once the toolbar is finished.
        ToolbarHelper.startNewToolbar(this.activity)
        ToolbarHelper.addComponent(this.activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this.activity,
            this.getString(R.string.settings_amazonAlexa)
        )
        // Back button needs the Lorvivik activity, not the plain activity used by the other toolbar
        // calls.
        ToolbarHelper.addBackComponent(this.lorvivikActivity,
            R.layout.toolbar_back, R.id.toolbar_back
        )
        ToolbarHelper.endNewToolbar(this.activity)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.instance.event(R.string.Screen_Alexa_Command)
    }
}
