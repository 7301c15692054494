/*
 * Sets up a toolbar with a title and a back button that closes the screen, then shows
 * OldInvoicesFragment inside the edit-address layout, with no view model.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.components.common.TintableImageView

class OldInvoicesActivity : LorvivikAbstractActivity() {

    override fun getLayout(): Int {
        return R.layout.activity_edit_address
    }

    override fun initViewModel(): LorvivikViewModel? {
        return null
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back)
        // Looked up after addBackComponent and before endNewToolbar; a tap on it finishes this
        // activity.
        findViewById<TintableImageView>(R.id.toolbar_back).setOnClickListener { finish() }
        ToolbarHelper.endNewToolbar(this)
        startFragment(OldInvoicesFragment())
    }

}
