/*
 * Shows the editable services cart and sends the user on from it. initViewModel builds the view
 * model and initializes it with the current site. onGaltalorCreate then sets up the toolbar, logs
 * the screen event and subscribes to four view-model streams: API errors, the list of cart blocks,
 * CVR clicks and checkout results. A checkout result either opens a web page or, when no URL comes
 * back, shows a progress bar and opens the subscription result screen later. onResume initializes
 * the view model again.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCVRActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorCheckoutResponseV2
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

class EditCartActivity : LorvivikAbstractActivity() {

    override fun getLayout() = R.layout.activity_edit_cart_services_v2

    /**
     * Nullable because it is only assigned in initViewModel; every use goes through ?. so calls
     * made while it is null do nothing.
     */
    private var viewModel: EditCartActivityViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel =
            ViewModelProvider(this).get(EditCartActivityViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {

        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.v2_services_modify_cart_title))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_close, R.id.toolbar_close) { finish() }
        ToolbarHelper.endNewToolbar(this)

        AnalyticsHub.instance.event(R.string.Screen_MyServices_ModifyCart)

        subscribe(viewModel?.apiErrorEvent, compositeDisposable) {
            handleServerFailure(it)
        }

        // Each emission builds a fresh adapter and layout manager, replacing the list shown before
        // rather than updating it in place.
        subscribe(viewModel?.fillAdapter, compositeDisposable) {
            val adapter: RecyclerView.Adapter<*> = EditCartAdapter(it)
            findViewById<RecyclerView>(R.id.recyclerView).apply {
                this.layoutManager = LinearLayoutManager(this@EditCartActivity)
                this.adapter = adapter
            }
            adapter.notifyDataSetChanged()
        }

        subscribe(viewModel?.onCvrClick, compositeDisposable) {
            val intent = Intent(this, ConfigCVRActivity::class.java)
            // Sets the extra key comeFromCart to true for ConfigCVRActivity to read.
            intent.putExtra(
                "comeFromCart",
                true
            )
            startActivity(intent)
        }

        subscribe(viewModel?.onCheckout, compositeDisposable) {

            // An empty URL means there is no web step and the status picks the result state. For
            // example, CHECKOUT_STATUS_IMM_UPD gives SubscriptionEdited, and any status other than
            // the two listed, unknown ones included, gives SubscriptionEditedPostponed.
            if (it.checkout.url.isEmpty()) {
                viewModel?.progressBarVisibility?.set(View.VISIBLE)
                val state = when (it.checkout.status) {
                    GaltalorCheckoutResponseV2.CHECKOUT_STATUS_IMM_NEW -> State.SubscriptionOk
                    GaltalorCheckoutResponseV2.CHECKOUT_STATUS_IMM_UPD -> State.SubscriptionEdited
                    else -> State.SubscriptionEditedPostponed
                }
                // Show the subscription result screen after a 10 second delay
                compositeDisposable.add(Completable.timer(10, TimeUnit.SECONDS)
                    .subscribe {
                        // Runs once, when the timer fires; the timer's subscription sits in
                        // compositeDisposable alongside the stream subscriptions.
                        val intent = Intent(this, ServiceSubscriptionActivity::class.java)
                        intent.putExtra(
                            "State",
                            state
                        )
                        startActivity(intent)
                    })
            } else {
                // Otherwise the checkout URL and status go to WebViewActivity under the keys url
                // and status, the same strings as the companion constants.
                val intent = Intent(this, WebViewActivity::class.java)
                    .putExtra(
                        "url",
                        it.checkout.url
                    )
                    .putExtra(
                        "status",
                        it.checkout.status
                    )
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs init again each time the screen returns to the foreground, on top of the call in
        // initViewModel, so coming back from ConfigCVRActivity or the web checkout starts it over
        // with the current site.
        viewModel?.init(LorvivikProtect.getCurrentSite())
    }

    companion object {
        /**
         * Key names for the url and status extras; they match the literals put on the
         * WebViewActivity intent.
         */
        const val url: String = "url"
        const val status: String = "status"
    }
}
