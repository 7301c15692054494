/*
 * Screen that shows the current site's services as a list and acts on events from
 * ServicesActivityViewModel. The view model is created and started in initViewModel.
 * onGaltalorCreate then builds the toolbar, subscribes to the view model streams through
 * compositeDisposable and wires the buttons. Pull to refresh calls init again with the same kind
 * of arguments. The swipe spinner is stopped by the error stream, by refreshTerminated and by the
 * payment request's loading callback. Several events and buttons open other screens, and the
 * change payment path first fetches a URL from the API before opening ChangePaymentMethodActivity.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.StoreAppHelper
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ChangePaymentMethodActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoicesActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.OldInvoicesActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.MigrationActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorChangePaymentUrl
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionServer

class ServicesActivity : LorvivikAbstractActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in initViewModel and read by every subscription and by onRefresh; it stays null until
     * initViewModel has run.
     */
    private var viewModel: ServicesActivityViewModel? = null
    override fun getLayout(): Int {
        return R.layout.activity_services_v2
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider scopes the view model to this activity, so the same instance is
        // returned across configuration changes such as rotation.
        viewModel = ViewModelProvider(this).get(ServicesActivityViewModel::class.java)
        viewModel?.run {
            // Starts loading with the current site, the services version string and whether
            // LINK_2_PLUS_SUPPORT is enabled for that site.
            init(LorvivikProtect.getCurrentSite(), getString(R.string.version_services_v2),
                    LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(LorvivikProtect.getCurrentSite()))
        }
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // Toolbar parts are added between startNewToolbar and endNewToolbar, and the back
        // component just finishes this screen.
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.v2_services_title))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back, View.OnClickListener { finish() })
        ToolbarHelper.endNewToolbar(this)

        // set refresh listener
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(this)

        // subscribe api error
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { failure: ApiException ->
            handleServerFailure(failure)
            // Stops the pull to refresh spinner so that a failed load does not leave it spinning.
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
        }
        // subscribe view model with rows list as adapter
        viewModel?.rows.subscribe(compositeDisposable) { adapter: List<ServiceRowModel> ->
            val ads: ServicesAdapter = ServicesAdapter(adapter)
            findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this@ServicesActivity)
            findViewById<RecyclerView>(R.id.recycler_view).adapter = ads
            ads.notifyDataSetChanged()
        }

        // subscribe click on change payment method
        viewModel?.onPaymentChangeClicked.subscribe(compositeDisposable) {
            // Logged on every click, before it is known whether a site exists or whether the
            // request succeeds.
            AnalyticsHub.getInstance().event(R.string.Btn_MyServices_ChangePaymentMethod)
            // get site if it's exist send it to server to get url for payment
            LorvivikProtect.getCurrentSite()?.let {
                // The callback's loading updates drive the same swipe spinner used by the list
                // refresh.
                LorvivikProtect.getApi().service.updateChangePaymentUrl(it.siteId).subscribe(object : ApiCallback<GaltalorChangePaymentUrl>() {
                    override fun getTag() : String
                        = TAG

                    override fun onApiSuccess(url: GaltalorChangePaymentUrl) {
                        // TextUtils.isEmpty is true for both null and empty text, so a missing
                        // link is shown as an unknown server error and the payment screen is never
                        // opened without one.
                        if (TextUtils.isEmpty(url.url))
                            handleServerFailure(ApiExceptionServer.newUnknownError())
                        else {
                            // pass url to ChangePaymentMethodActivity
                            val intent: Intent = Intent(this@ServicesActivity, ChangePaymentMethodActivity::class.java)
                            // Passed under the key held in the URL constant.
                            intent.putExtra(URL, url.url)
                            startActivity(intent)
                        }
                    }

                    override fun onApiError(ex: ApiException) {
                        // handle error
                        handleServerFailure(ex)
                    }

                    override fun onApiLoading(isLoading: Boolean) {
                        // handle loading state
                        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = isLoading
                    }
                })
            }
        }

        // subscribe when we want to go to service detail page
        viewModel?.serviceSelected.subscribe(compositeDisposable) { type: ServiceType ->
            startActivity(Intent(this@ServicesActivity, ServiceDetailActivity::class.java).apply {
                // The selected ServiceType goes under the literal key serviceType, so the detail
                // screen has to read that same string.
                putExtra("serviceType", type)
            })

        }
        // subscribe when we want to go to invoice page
        viewModel?.displayInvoices.subscribe(compositeDisposable) {
            startActivity(Intent(this@ServicesActivity, InvoicesActivity::class.java))
        }

        // subscribe when click on update app button
        findViewById<AppCompatButton>(R.id.btn_update).setOnClickListener {
            // Removes the .debug text so that a debug build opens the store page of the release
            // package; for example x.y.debug becomes x.y.
            val packageName = packageName.replace(".debug", "")
            try {
                // The market scheme needs an installed store app. If none can handle it,
                // startActivity throws ActivityNotFoundException and the intent built by
                // StoreAppHelper is used instead.
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(StoreAppHelper.getStoreIntent(packageName))
            }
        }

        // subscribe when click on migrate button
        findViewById<AppCompatButton>(R.id.btn_migrate).setOnClickListener {
            // The view model is asked to end all old services only from inside the dialog's
            // listener, not on the button click itself.
            DialogHelper.displayCustomDialogWithTitle(this@ServicesActivity,
                    R.string.v2_services_migration_termination_modal_text,
                    R.string.v2_services_migration_termination_modal_title,
                    R.string.v2_services_migration_termination_terminate_btn,
                    R.string.btnCancel,
                    false,
                    { _: DialogInterface?, _: Int ->
                        viewModel?.unsubscribedAllOldServices()
                    }, null, null)
        }

        // subscribe when click on show invoice
        findViewById<LinearLayout>(R.id.invoice_cell).setOnClickListener {
            startActivity(Intent(this, OldInvoicesActivity::class.java))
        }

        // subscribe when click on discover btn
        findViewById<AppCompatButton>(R.id.btn_discover).setOnClickListener {
            startActivity(Intent(this, MigrationActivity::class.java))
        }

        // subscribe view model for un-subscription
        viewModel?.onUnsubscription.subscribe(compositeDisposable) { state: State ->
            Intent(this@ServicesActivity, ServiceSubscriptionActivity::class.java).apply {
                putExtra("State", state)
                putExtra("comeFromMigration", true)
                startActivity(this)
            }
            // Finishing here removes this screen, so going back from the subscription screen does
            // not return to it.
            finish()
        }

        //subscribe viewModel for refresh activity
        viewModel?.refreshTerminated.subscribe(compositeDisposable){
            // Ends the spinner once the view model reports that a reload has finished.
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
        }
    }

    /**
     * Reads the current site and the feature flag again instead of reusing earlier values, so a
     * change since creation is used in the reload.
     */
    override fun onRefresh() {
        viewModel?.run {
            init(LorvivikProtect.getCurrentSite(), getString(R.string.version_services_v2),
                    LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(LorvivikProtect.getCurrentSite()))
        }
    }

    companion object {
        /**
         * Tag returned by the payment URL API callback.
         */
        const val TAG : String = "ServicesActivity"
        /**
         * Intent extra key under which the payment page link is passed.
         */
        const val URL = "url"
    }
}
