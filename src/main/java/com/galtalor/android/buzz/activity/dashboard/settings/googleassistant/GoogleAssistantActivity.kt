/*
 * Hosts the Google Assistant settings flow: on creation it sets up the toolbar and starts
 * GoogleAssistantSettingsFragment, whose clicks later ask this activity to change fragments.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.googleassistant

import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class GoogleAssistantActivity : GaltalorActivity() {

    override fun getLayout() = R.layout.activity_alexa


    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.setToolbar(this)
        startFragment(GoogleAssistantSettingsFragment())
    }
}
