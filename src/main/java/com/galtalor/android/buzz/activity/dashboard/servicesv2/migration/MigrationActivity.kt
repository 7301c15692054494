/*
 * Shows the services that need migrating and lets the user confirm that all old services should be
 * unsubscribed. The view model is created and initialised with the current site. onGaltalorCreate
 * then subscribes to its error, row and unsubscribe streams, and all three use the shared
 * compositeDisposable. Row emissions fill the recycler view. Confirming the dialog calls the view
 * model, and an onUnsubscribe emission hands its State to ServiceSubscriptionActivity and closes
 * this screen.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.LorvivikProtect

/**
 * This activity will show the migration services which needs to unsubscribed.
 */
class MigrationActivity : LorvivikAbstractActivity() {

    /**
     * Nullable until initViewModel runs, so every use goes through a safe call.
     */
    private var viewModel: MigrationActivityViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // The view model is initialised before onGaltalorCreate subscribes to it, so the
        // subscriptions there never see it unset.
        viewModel = ViewModelProvider(this).get(MigrationActivityViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun getLayout() = R.layout.activity_services_migration

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {

        // The toolbar components are added between the start and end calls.
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.v2_services_title))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back, View.OnClickListener { finish() })
        ToolbarHelper.endNewToolbar(this)

        AnalyticsHub.instance.event(R.string.Screen_MyServices_Migration_Discover)

        // API errors from the view model go to the inherited handleServerFailure.
        subscribe(viewModel?.apiErrorEvent, compositeDisposable, this@MigrationActivity::handleServerFailure)

        // observe model
        subscribe(viewModel?.rows, compositeDisposable) {
            // Each emission builds a new adapter and layout manager, so the list is fully replaced
            // rather than updated.
            val adapter = MigrationAdapter(it)
            findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this@MigrationActivity)
            findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
            adapter.notifyDataSetChanged()
        }
        subscribe(viewModel?.onUnsubscribe, compositeDisposable) { state: State ->
            val intent = Intent(this@MigrationActivity, ServiceSubscriptionActivity::class.java)
            intent.putExtra("State", state)
            // Adds the migration flag under COME_TO_MIGRATION next to the State extra.
            intent.putExtra(COME_TO_MIGRATION, true)
            startActivity(intent)
            // Finishing removes this screen, so going back from the subscription screen does not
            // return here.
            finish()
        }

        findViewById<AppCompatButton>(R.id.btn_migrate).setOnClickListener {
            displayDialog()
        }
    }

    /**
     * Show dialog which will ask for confirmation.
     */
    private fun displayDialog() {
        // Only the continue button has a listener, and it triggers the unsubscribe of all old
        // services. Cancel just dismisses the dialog.
        DialogHelper.displayCustomDialogWithTitle(this@MigrationActivity, R.string.v2_services_discover_popup_text,
                R.string.v2_services_discover_popup_title, R.string.v2_services_discover_popup_continue_btn, R.string.v2_services_discover_popup_cancel_btn,
                false, DialogInterface.OnClickListener { _, _ ->
            viewModel?.unsubscribedAllOldServices()
        }, null, null)
    }

    companion object {
        const val TAG = "MigrationActivity"

        /**
         * The extra key under which true is passed to ServiceSubscriptionActivity.
         */
        const val COME_TO_MIGRATION = "comeFromMigration"
    }
}
