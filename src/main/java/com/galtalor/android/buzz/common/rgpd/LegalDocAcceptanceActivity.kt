/*
 * Shows the legal documents the user must accept in a swipeable pager, then sends the user on once
 * none are left. The view model is initialised with LorvivikProtect data and emits the document
 * list. Each emission rebuilds the pages, all bound to this one view model, and then either
 * scrolls to the next document to sign or asks the view model to finalise session init. The
 * finalise event opens the dashboard or the signup-completion login screen. Consult, signed and
 * error events are also subscribed here, each registered on compositeDisposable.
 */
package com.galtalor.android.buzz.common.rgpd

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocViewerActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.startup.AbstractLoginActivity
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.getLegalDocTypeFromdictionnary

class LegalDocAcceptanceActivity : LorvivikAbstractActivity() {
    private val pagerAdapter = LegalDocAcceptanceViewPagerAdapter()

    private var viewModel: LegalDocAcceptanceActivityViewModel? = null

    override fun getLayout() = R.layout.activity_legal_doc_acceptance

    /**
     * Returns false, so this screen does not ask for a valid session; it is the screen that
     * finalises session init.
     */
    override fun shouldNeedValidSession() = false

    override fun initViewModel(): LorvivikViewModel? {
        // The instance is kept in the field so every subscription below uses the same view model
        // that is returned to the base class.
        viewModel = ViewModelProvider(this).get(LegalDocAcceptanceActivityViewModel::class.java)
        return viewModel
    }

    override fun onGaltalorCreate(bundle: Bundle?) {
        val legalDocsViewPager = findViewById<ViewPager>(R.id.legalDocsViewPager)
        legalDocsViewPager.adapter = pagerAdapter

        AnalyticsHub.instance.event(R.string.Screen_LegalDocs_Sign)

        viewModel?.init(LorvivikProtect.getData())

        //region Init ViewPager when legal docs list is loaded
        viewModel?.legalDocsEvent.subscribe(compositeDisposable) { legalDocs ->
            viewModel?.invalidateData(legalDocs, legalDocsViewPager.currentItem)
            // One page model per document, in list order, so pager positions match the indices in
            // legalDocs.
            val pagers = ArrayList<LegalDocAcceptancePagerModel>(legalDocs.size)
            legalDocs.forEach { legalDoc ->
                pagers.add(LegalDocAcceptancePagerModel(viewModel, legalDoc))
            }
            pagerAdapter.invalidateLegalDocs(pagers)
            // A null position is handled like -1, and both finalise session init. A position of 2
            // instead scrolls the pager to the third document.
            viewModel?.nextLegalDocToSignPosition?.let {
                if (it != -1) {
                    legalDocsViewPager.setCurrentItem(it) // scroll to legal doc when still needed
                } else {
                    viewModel?.finalizeSessionInit() // otherwise complete init process
                }
            } ?: run { viewModel?.finalizeSessionInit() }
        }
        //endregion

        viewModel?.onConsultLegalDocClickEvent.subscribe(compositeDisposable) { legalDoc ->
            val type = viewModel?.currentData?.let { it.getLegalDocTypeFromdictionnary(legalDoc.type) }
            // The type is null when currentData is null, and that null is still passed to the
            // viewer intent.
            startActivity(LegalDocViewerActivity.getIntent(this, type, legalDoc.translation.url))
        }

        viewModel?.legalDocsSignedEvent.subscribe(compositeDisposable) { legalDocsSigned ->
            viewModel?.updateLegalDocs(legalDocsSigned)
        }

        viewModel?.finalizeSessionInitializedEvent.subscribe(compositeDisposable) { lorvivikProtectUser ->
            val firstname = lorvivikProtectUser.firstname
            val lastName = lorvivikProtectUser.lastname
            // The dashboard opens only when both names are non-empty. With firstname "Ana" and a
            // null lastname, the "completesignup" login flow opens instead.
            if (!firstname.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()
            } else {
                startActivity(AbstractLoginActivity.getIntent(this, "completesignup"))
                // Passing zero for both animations shows the login screen without a transition.
                overridePendingTransition(0, 0);
                finish()
            }
        }

        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { failure ->
            handleServerFailure(failure)
        }
    }

    /**
     * Forwards the base activity's callback to the view model's onResume.
     */
    override fun onRgpdToSign() {
        viewModel?.onResume()
    }

    companion object {
        const val TAG = "LegalDocAcceptanceActivity"
    }
}
