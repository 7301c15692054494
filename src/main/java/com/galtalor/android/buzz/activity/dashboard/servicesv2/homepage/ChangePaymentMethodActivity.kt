/*
 * Shows a screen with a toolbar holding a title and a back button, then hosts a WebViewFragment
 * that loads the URL passed in the launching intent's "url" extra. Pressing back in the toolbar
 * finishes the activity.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.WebViewFragment
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.components.common.TintableImageView

class ChangePaymentMethodActivity: LorvivikAbstractActivity() {
    override fun getLayout(): Int = R.layout.activity_change_payment
    /**
     * Returns null, so this screen is set up without a view model.
     */
    override fun initViewModel(): LorvivikViewModel? = null

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // Toolbar components are added between this start call and endNewToolbar, so new
        // components belong before that closing call.
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.services_my_payments))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back)
        findViewById<TintableImageView>(R.id.toolbar_back).setOnClickListener {
            finish()
        }
        ToolbarHelper.endNewToolbar(this)
        // When the intent has no "url" extra, the elvis operator passes an empty string instead of
        // null.
        startFragment(WebViewFragment.getFragment(intent.getStringExtra("url")?: "",""))
    }
}
