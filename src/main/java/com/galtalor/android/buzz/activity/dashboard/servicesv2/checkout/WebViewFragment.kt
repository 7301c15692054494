/*
 * Shows the page at the url argument in a bare WebView that is the fragment's whole view.
 * getFragment packs the url and status into the arguments.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * Shows a payment-provider page; links stay inside the web view.
 */
class WebViewFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext())
        // JavaScript and DOM storage are both turned on for the loaded page.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // With a plain WebViewClient set, link clicks load inside this view instead of starting a
        // browser.
        webView.webViewClient = WebViewClient()
        // With no url argument the view loads an empty string.
        webView.loadUrl(arguments?.getString(URL) ?: "")
        return webView
    }

    companion object {
        const val URL = "url"
        const val STATUS = "status"

        /**
         * Status is stored in the arguments next to the url.
         */
        fun getFragment(url: String, status: String): Fragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(URL, url)
                    putString(STATUS, status)
                }
            }
        }
    }
}
