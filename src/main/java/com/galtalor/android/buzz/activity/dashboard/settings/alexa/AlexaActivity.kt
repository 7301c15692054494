/*
 * Hosts the Alexa settings screens. On creation it sets the toolbar and opens
 * AlexaSettingsFragment. Hosted fragments may record a code change in userChangedCode, which
 * didUserChangeCode reads back.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.alexa

import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class AlexaActivity: GaltalorActivity() {
    /**
     * Whether the user changed the code in one of the hosted fragments
     */
    var userChangedCode: Boolean = false

    override fun getLayout(): Int
        = R.layout.activity_alexa

    fun didUserChangeCode(): Boolean {
        return userChangedCode
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.setToolbar(this)
        startFragment(AlexaSettingsFragment())
    }
}
