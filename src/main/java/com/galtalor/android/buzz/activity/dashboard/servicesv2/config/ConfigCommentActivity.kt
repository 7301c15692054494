/*
 * Screen for editing a site comment. It builds a toolbar whose back button saves instead of
 * leaving, logs an analytics screen event picked by the service type from the intent, and starts
 * the view model on the current site. The view model loads the existing comment, and the screen
 * finishes only when the view model reports a successful save. API failures go to the shared
 * server-failure handler.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class ConfigCommentActivity : LorvivikAbstractActivity() {
    /**
     * Set in initViewModel and nullable, so each use below goes through a safe call.
     */
    private var viewModel: ConfigCommentActivityViewModel? = null
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(ConfigCommentActivityViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int
        = R.layout.activity_multi_assistance_comment

    override fun onGaltalorCreate(bundle: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.v2_services_on_site_intervention_config_cell_comment))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back)
        // Tapping back only starts a save; the screen closes later through onBackPressed.
        findViewById<TintableImageView>(R.id.toolbar_back).setOnClickListener(View.OnClickListener { viewModel?.saveComment() })
        ToolbarHelper.endNewToolbar(this)
        // Service types are matched by their position in ServiceType
        when ((intent.getSerializableExtra("serviceType") as ServiceType).ordinal) {
            // Requires a ServiceType extra under "serviceType", and a missing extra fails the
            // cast. Ordinals 5 and 6 share one label, and ordinals outside 4 to 7 log nothing.
            5, 6 -> AnalyticsHub.getInstance().eventProAssistance(R.string.Screen_MyServices_ProAssistance_Comments, "proMonitoring")
            7 -> AnalyticsHub.getInstance().eventProAssistance(R.string.Screen_MyServices_ProAssistance_Comments, "onSiteInterventionAndProMonitoring")
            4 -> AnalyticsHub.getInstance().eventProAssistance(R.string.Screen_MyServices_ProAssistance_Comments, "onSiteIntervention")
        }
        // Starts loading the saved comment into the bound text field.
        viewModel?.init(LorvivikProtect.getCurrentSite())
        // Finishing is driven by the view model after a save; a failed save is shown below.
        viewModel?.onBackPressed.subscribe(compositeDisposable) { finish() }
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { apiException: ApiException -> handleServerFailure(apiException) }
    }
}
