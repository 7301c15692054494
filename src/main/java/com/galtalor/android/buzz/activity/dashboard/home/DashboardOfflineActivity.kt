/*
 * Shows the offline-details screen for the current site, passing the intent's date text to its
 * view model. The date is read before super.onCreate, so it is already set if the base class
 * builds the view model during that call. Back events from the view model close the screen, and
 * help events open a link. Both subscriptions are added to compositeDisposable.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class DashboardOfflineActivity : LorvivikAbstractActivity() {

    private var viewModel: DashboardOfflineActivityViewModel? = null
    private var date: String = ""

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[DashboardOfflineActivityViewModel::class.java]
        viewModel?.init(LorvivikProtect.getCurrentSite(), date)
        return viewModel
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so init never receives null.
        date = intent.getStringExtra("date").orEmpty()
        super.onCreate(savedInstanceState)
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        setStatusBarTheme(false)
        subscribe(viewModel?.onBackClickEvent, compositeDisposable) {
            onBackPressedSafe()
        }
        // The event carries a string resource id; getString turns it into the link that
        // ACTION_VIEW hands to the system.
        subscribe(viewModel?.onHelpClickEvent, compositeDisposable) { url ->
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(url))
                )
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_dashboard_offline
    }
}
