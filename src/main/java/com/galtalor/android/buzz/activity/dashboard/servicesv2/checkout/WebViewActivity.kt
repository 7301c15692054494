/*
 * Hosts the checkout page in a WebViewFragment, passing on the url and status extras that
 * EditCartActivity put in the intent. Both the toolbar close button and the back key call
 * endCheckout. endCheckout turns the checkout status into a subscription State and opens
 * ServiceSubscriptionActivity with it and the comeFromInstall flag. It then finishes this
 * activity, so the checkout page is gone from the back stack.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.content.Intent
import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.model.GaltalorCheckoutResponseV2

/**
 * Hosts the checkout page of the cart; closing it opens the subscription result for the checkout
 * status, as the cart screens do when no payment page is needed.
 */
class WebViewActivity : LorvivikAbstractActivity() {

    override fun getLayout(): Int = R.layout.activity_change_payment

    override fun initViewModel(): LorvivikViewModel? = null

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.services_my_payments))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_close, R.id.toolbar_close) { endCheckout() }
        ToolbarHelper.endNewToolbar(this)
        // A missing url or status extra is passed on as an empty string rather than null.
        startFragment(WebViewFragment.getFragment(intent.getStringExtra(EditCartActivity.url) ?: "", intent.getStringExtra(EditCartActivity.status) ?: ""))
    }

    override fun onBackPressedDelegate(): Boolean {
        endCheckout()
        // Back never leaves without going through endCheckout first.
        return true
    }

    private fun endCheckout() {
        // Immediate new subscription gives SubscriptionOk and immediate update gives
        // SubscriptionEdited. Any other status, including a missing extra, gives
        // SubscriptionEditedPostponed.
        val state = when (intent.getStringExtra(EditCartActivity.status)) {
            GaltalorCheckoutResponseV2.CHECKOUT_STATUS_IMM_NEW -> State.SubscriptionOk
            GaltalorCheckoutResponseV2.CHECKOUT_STATUS_IMM_UPD -> State.SubscriptionEdited
            else -> State.SubscriptionEditedPostponed
        }
        // comeFromInstall is forwarded unchanged and defaults to false.
        startActivity(Intent(this, ServiceSubscriptionActivity::class.java)
            .putExtra("State", state)
            .putExtra("comeFromInstall", intent.getBooleanExtra("comeFromInstall", false)))
        finish()
    }
}
