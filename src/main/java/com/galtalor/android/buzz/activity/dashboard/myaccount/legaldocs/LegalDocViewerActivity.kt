/*
 * Shows one legal document in a web view. Callers build the launch intent with getIntent;
 * onGaltalorCreate reads the type and URL back from the extras, builds the toolbar, then loads the
 * URL with JavaScript enabled. The type becomes the toolbar title, and a share button that passes
 * the URL to shareWithChooser appears only when a URL was supplied.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import kotlinx.android.synthetic.main.activity_legal_doc_webview.*

class LegalDocViewerActivity : LorvivikAbstractActivity() {
    companion object {
        private const val KEY_LEGAL_DOC_TYPE = "LEGAL_DOC_TYPE"
        private const val KEY_LEGAL_DOC_URL = "LEGAL_DOC_URL"

        /**
         * Either value may be null; a null type later shows as an empty title, and a null URL
         * leaves the web view empty and hides the share button.
         */
        fun getIntent(context: Context, legalDocType : String?, legalDocUrl : String?) : Intent {
            return Intent(context, LegalDocViewerActivity::class.java)
                    .putExtra(KEY_LEGAL_DOC_TYPE, legalDocType)
                    .putExtra(KEY_LEGAL_DOC_URL, legalDocUrl)
        }
    }

    private lateinit var viewModel : LegalDocViewerActivityViewModel

    private var legalDocUrl : String? = null
    private var legalDocType : String = ""

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)
                .get(LegalDocViewerActivityViewModel::class.java)
        return viewModel
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        val data = intent.extras

        data?.let { it ->
            legalDocType = it.getString(KEY_LEGAL_DOC_TYPE) ?: ""
            legalDocUrl = it.getString(KEY_LEGAL_DOC_URL)
        }

        // Must run after the extras are read, since the toolbar's title and share button depend on
        // them.
        addToolbar()

        // Nothing is loaded when no URL was passed.
        legalDocUrl?.let { url ->
            webview?.apply {
                settings?.javaScriptEnabled = true
                loadUrl(url)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_legal_doc_webview
    }

    // Returns false, marking this screen as usable without a valid session.
    override fun shouldNeedValidSession(): Boolean { return false }

    fun addToolbar() {
        ToolbarHelper.setToolbar(this)
        ToolbarHelper.addBackComponent(this, com.galtalor.android.buzz.R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        legalDocUrl?.let { url ->
            ToolbarHelper.addComponent(this,
                    R.layout.toolbar_share,
                    R.id.toolbar_share,
                    View.OnClickListener {
                        this.shareWithChooser(url)
                    })
        }
        ToolbarHelper.setToolbarTitle(this, legalDocType)
    }
}
