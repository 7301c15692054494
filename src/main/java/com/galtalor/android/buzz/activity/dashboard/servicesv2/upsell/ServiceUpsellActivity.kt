/*
 * Hosts the service upsell screen. It builds the toolbar, logs a screen event, and turns the view
 * model's streams into UI actions. Each rows emission sets up the list. A selected service opens
 * its detail screen with the service type as an extra. The continue action logs an event and shows
 * the cart bottom sheet. All subscriptions go into `compositeDisposable`, and API errors are
 * passed to `handleServerFailure`.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import kotlinx.android.synthetic.main.activity_service_upsell.*

class ServiceUpsellActivity : LorvivikAbstractActivity() {

    private var viewModel: ServiceUpsellActivityViewModel? = null

    override fun getLayout(): Int {
        return R.layout.activity_service_upsell
    }

    override fun initViewModel(): LorvivikViewModel? {
        // `ViewModelProvider` returns the same instance across configuration changes, but `init`
        // is called again with the current site each time this runs.
        viewModel = ViewModelProvider(this)[ServiceUpsellActivityViewModel::class.java]
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {

        // TOOLBAR
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.v2_services_title))
        // The back button only closes this activity.
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back) {
            finish()
        }
        ToolbarHelper.endNewToolbar(this)

        AnalyticsHub.instance.event(R.string.Screen_MyServices_Upsell)

        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { apiException ->
            handleServerFailure(apiException)
        }

        // Every emission creates a fresh adapter and layout manager, replacing the list wholesale
        // instead of updating it.
        viewModel?.rows.subscribe(compositeDisposable) { rows ->
            val adapter = ServiceUpsellAdapter(rows)
            recycler_view.layoutManager = LinearLayoutManager(this)
            recycler_view.adapter = adapter
            adapter.notifyDataSetChanged()
        }

        viewModel?.serviceSelected.subscribe(compositeDisposable) { serviceType ->
            startActivity(Intent(this, ServiceDetailActivity::class.java).apply {
                // The detail screen reads the service under the `"serviceType"` key.
                putExtra("serviceType", serviceType)
            })
        }

        viewModel?.onContinueBtnClick.subscribe(compositeDisposable) {
            AnalyticsHub.instance.event(R.string.Btn_MyServices_Upsell_Continue)

            // The cart sheet is shown under the tag `"CartDialogFragment"` in the activity's
            // fragment manager.
            CartBottomSheetDialogFragment().show(supportFragmentManager, "CartDialogFragment")
        }
    }
}
