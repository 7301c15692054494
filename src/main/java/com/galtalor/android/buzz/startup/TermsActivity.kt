/*
 * Sets up the toolbar with a back action, subscribes the web view to the view model's url stream,
 * and then calls init with the branding flag from ApplicationConfig.
 */
package com.galtalor.android.buzz.startup

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe

/**
 * Shows the terms of use: the first URL the view model gives is loaded in the web view.
 */
class TermsActivity : LorvivikAbstractActivity() {

    private var viewModel: TermsActivityViewModel? = null

    override fun shouldNeedValidSession(): Boolean = false

    override fun shouldPresentLockScreen(): Boolean = false

    override fun getLayout(): Int = R.layout.activity_lorvivik_terms

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes; the field keeps it for onGaltalorCreate.
        viewModel = ViewModelProvider(this).get(TermsActivityViewModel::class.java)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.setToolbar(this)
        ToolbarHelper.setNavigationOnClick(this, View.OnClickListener { onBackPressedSafe() })

        val webView = findViewById<WebView>(R.id.webview)
        // The subscription is made before init, so a list emitted during init is received. Each
        // item is a string resource id; only the first is loaded, and an empty list loads nothing.
        // The subscription is tied to compositeDisposable.
        viewModel?.url.subscribe(compositeDisposable) { urls ->
            urls.firstOrNull()?.let { webView.loadUrl(getString(it)) }
        }
        viewModel?.init(ApplicationConfig.isToonBranding)
    }
}
