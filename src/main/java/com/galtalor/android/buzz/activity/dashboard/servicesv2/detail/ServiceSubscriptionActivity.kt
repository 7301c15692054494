/*
 * Shows the outcome screen after a service subscription change. It reads the outcome State and two
 * origin flags from the launching intent and hands them, with the current site, to the view model.
 * It also builds a simple titled toolbar. The button's action depends on origin: after migration
 * it asks the view model to reload the site, after installation it posts an install event and
 * closes, and otherwise it returns to the services list.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class ServiceSubscriptionActivity : LorvivikAbstractActivity() {

    /**
     * Stays null until initViewModel runs; each use goes through ?. so calls are skipped while it
     * is null.
     */
    private var viewModel: ServiceSubscriptionActivityViewModel? = null

    override fun getLayout(): Int = R.layout.activity_service_subscription

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(ServiceSubscriptionActivityViewModel::class.java)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The cast is non-null, so an intent without a State extra throws here.
        val status = intent.getSerializableExtra("State") as State
        val comeFromMigration = intent.getBooleanExtra("comeFromMigration", false)
        val comeFromInstall = intent.getBooleanExtra("comeFromInstall", false)

        viewModel?.init(LorvivikProtect.getCurrentSite(), status, comeFromMigration, comeFromInstall)

        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.v2_services_title))
        ToolbarHelper.endNewToolbar(this)

        val btn = findViewById<AppCompatButton?>(R.id.btn)
        btn?.setOnClickListener {
            // Migration wins when both flags are set, and the screen then stays open until
            // goToServicesPage emits from refreshSite.
            if (comeFromMigration) {
                viewModel?.refreshSite()
            } else if (comeFromInstall) {
                EventBus.getDefault().post(InstallEvent("service.subscription.ok"))
                finish()
            } else {
                // CLEAR_TOP brings back a services screen already in the task and closes the
                // screens above it, and this screen then finishes itself.
                val intent = Intent(this, ServicesActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        }

        // Disposed with compositeDisposable; both refreshSite outcomes emit here and lead to the
        // services list.
        viewModel?.goToServicesPage.subscribe(compositeDisposable) {
            val intent = Intent(this, ServicesActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }
}
