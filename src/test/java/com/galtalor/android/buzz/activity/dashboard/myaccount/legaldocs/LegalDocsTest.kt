/*
 * Checks that a published legal document appears in the Legal documents list under its dictionary
 * title and opens its URL in the viewer's WebView. The feature flag, the document and its English
 * title are put on the cloud before the menu is opened, so the list has them when it first loads.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs

import android.webkit.WebView
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragment
import com.galtalor.android.buzz.activity.dashboard.myaccount.openMenuEntry
import com.galtalor.android.buzz.activity.dashboard.myaccount.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LegalDocsTest : AppTest() {

    @Test
    fun legalDocumentIsListedAndOpened() {
        account()
        cloud.setFeatures("legal_docs_Toon")
        val url = "https://legal.vendor.example/privacy-v2.html"
        cloud.publishLegalDoc("privacy_policy", "2", false, url)
        // The row title comes from the dictionary key built on the document type privacy_policy,
        // so the test waits for "Privacy policy" rather than any text from the URL.
        cloud.putDictionary("en", "gdpr.document.privacy_policy", "Privacy policy")
        openMenuEntry("My account").waitForFragment(MyAccountFragment::class.java)
        app.row("Legal documents").waitForFragment(LegalDocsFragment::class.java)
        app.waitForText("Privacy policy").row("Privacy policy").waitForActivity(LegalDocViewerActivity::class.java)
        val web = app.current.findViewById<WebView>(R.id.webview)
        // Robolectric's WebView shadow records the last URL loaded, which must be the published
        // one.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }
}
