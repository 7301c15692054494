/*
 * Sets up the configuration screen for a professional assistance service. It reads the ServiceType
 * from the launching intent, uses it to title the toolbar and log an analytics event, then hands
 * the current site to the view model. Everything after that is driven by the view model's streams,
 * each subscription held in compositeDisposable. A list stream rebuilds the RecyclerView adapter,
 * option clicks open the address or comment screens, contact clicks open the contact editor, and
 * API failures go to handleServerFailure.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.EditAddressActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.sdk.LorvivikProtect
import java.io.Serializable

class ConfigMultiAssistanceActivity : LorvivikAbstractActivity() {

    /**
     * Intent extra keys used when opening the contact editor: the config object and whether the
     * first or the second contact slot is being edited.
     */
    companion object {
        const val config = "config"
        const val isUser1 = "isUser1"
    }

    /**
     * Assigned in initViewModel; the ?. calls below are skipped silently while it is still null.
     */
    private var viewModel: ConfigMultiAssistanceActivityViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(ConfigMultiAssistanceActivityViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.activity_config_multi_assistance
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The launching intent must carry a ServiceType under this key, because a missing extra
        // makes the cast throw; for example, monitoring falls to the else branch and gets the pro
        // monitoring title.
        val serviceType = intent.getSerializableExtra("serviceType") as ServiceType
        val titleResId = when (serviceType) {
            ServiceType.on_site_intervention_and_monitoring -> R.string.v2_services_2_intervention_pro_monitoring_name
            ServiceType.on_site_intervention -> R.string.v2_services_4_intervention_name
            else -> R.string.v2_services_5_pro_monitoring_name
        }

        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, com.galtalor.android.buzz.R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(titleResId))
        ToolbarHelper.addBackComponent(
            this,
            com.galtalor.android.buzz.R.layout.toolbar_back,
            com.quby.apps.toonSecurity.R.id.toolbar_back
        )
        // The back arrow only finishes this activity.
        findViewById<TintableImageView>(com.galtalor.android.buzz.R.id.toolbar_back)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
        ToolbarHelper.endNewToolbar(this)

        when (serviceType) {
            ServiceType.on_site_intervention -> AnalyticsHub.instance.eventProAssistance(
                R.string.Screen_MyServices_ProAssistance_Config,
                "onSiteIntervention"
            )
            // Both monitoring variants are logged as proMonitoring, and types not listed here send
            // no event.
            ServiceType.monitoring,
            ServiceType.monitoring_axa_fr -> AnalyticsHub.instance.eventProAssistance(
                R.string.Screen_MyServices_ProAssistance_Config,
                "proMonitoring"
            )
            ServiceType.on_site_intervention_and_monitoring -> AnalyticsHub.instance.eventProAssistance(
                R.string.Screen_MyServices_ProAssistance_Config,
                "onSiteInterventionAndProMonitoring"
            )
            else -> {}
        }

        viewModel?.init(LorvivikProtect.getCurrentSite(), serviceType)

        // Each emission builds a fresh adapter and replaces the previous one instead of updating
        // it.
        viewModel?.getFillAdapter().subscribe(compositeDisposable) { list ->
            val adapter = ConfigMultiAssistanceAdapter(list)
            findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
                LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
            adapter.notifyDataSetChanged()
        }

        viewModel?.getOptionClicked().subscribe(compositeDisposable) { type ->
            when (type) {
                ConfigMultiAssistanceItem.OptionType.EditAddress -> {
                    val intent = Intent(this, EditAddressActivity::class.java)
                    startActivity(intent)
                }
                ConfigMultiAssistanceItem.OptionType.Comment -> {
                    val intent = Intent(this, ConfigCommentActivity::class.java)
                        .putExtra("serviceType", serviceType)
                    startActivity(intent)
                }
            }
        }

        viewModel?.getUserClicked().subscribe(compositeDisposable) { pair ->
            val intent = Intent(this, ConfigUpdateContactSotelActivity::class.java)
                .putExtra(config, pair.second as Serializable)
            when (pair.first) {
                ConfigMultiAssistanceItem.UserType.User1 -> {
                    startActivity(intent.putExtra(isUser1, true))
                    // Slides the editor in from the bottom while this screen fades out.
                    overridePendingTransition(R.anim.enter_from_bottom, R.anim.long_fade_out)
                }
                ConfigMultiAssistanceItem.UserType.User2 -> {
                    startActivity(intent.putExtra(isUser1, false))
                    overridePendingTransition(R.anim.enter_from_bottom, R.anim.long_fade_out)
                }
            }
        }

        // API failures from the view model are passed to the inherited failure handler, which this
        // screen does not override.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { failure ->
            handleServerFailure(failure)
        }
    }
}
