/*
 * Shows a PDF in a WebView by loading an online viewer page, with the document's address encoded
 * as a query parameter. The path and the toolbar title come from intent extras, and the toolbar's
 * close button finishes the activity.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class PDFViewerActivity : GaltalorActivity() {
    companion object {
        const val PDF_PATH: String = "PDF_PATH"
        const val PDF_TITLE: String = "PDF_TITLE"
        const val DEFAULT_TITLE: String = ""
        const val PDF_URL: String = "https://drive.google.com/viewerng/viewer?embedded=true&url="
    }

    internal var mPDFView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        val pdfPath: String? = this.intent?.extras?.getString(PDF_PATH)
        val title: String? = this.intent?.extras?.getString(PDF_TITLE)

        this.mPDFView = this.findViewById(R.id.webview_pdf)

        ToolbarHelper.setToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_close, R.id.toolbar_close, View.OnClickListener {
            this@PDFViewerActivity.finish()
        })
        // A missing title extra gives an empty toolbar title.
        ToolbarHelper.setToolbarTitle(this, title ?: DEFAULT_TITLE)

        // Without a path the WebView stays blank, and JavaScript is turned on only when a page is
        // loaded.
        if (!pdfPath.isNullOrEmpty()) {
            this.mPDFView?.settings?.javaScriptEnabled = true
            // Uri.encode escapes the path so that its own separators and query characters stay
            // inside the url parameter.
            this.mPDFView?.loadUrl(PDF_URL + Uri.encode(pdfPath))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_view_pdf
    }
}
