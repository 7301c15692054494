/*
 * Builds a toolbar with a title and a back arrow, then starts DeviceAdviceListFragment as the
 * screen's content. No view model is involved.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.DeviceAdviceListFragment
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.components.common.TintableImageView

class AdviceActivity : LorvivikAbstractActivity() {

    /**
     * Returning null gives the base activity no view model to create or hold for this screen.
     */
    override fun initViewModel(): LorvivikViewModel? = null

    override fun getLayout(): Int
        = R.layout.activity_toolbar_fragment

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back)

        // Tapping the back arrow closes this activity. Here the listener is set directly on the
        // view, whereas the other help screens pass finish() as a callback to addBackComponent.
        findViewById<TintableImageView>(R.id.toolbar_back).setOnClickListener { finish() }

        ToolbarHelper.endNewToolbar(this)
        startFragment(DeviceAdviceListFragment())

    }
}
