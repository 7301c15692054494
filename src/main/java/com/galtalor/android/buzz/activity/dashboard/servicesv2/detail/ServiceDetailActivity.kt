/*
 * Shows the detail screen for one service. It reads the service type from the launching intent and
 * picks a toolbar title string for that type. It then builds a toolbar with that title and a back
 * button, and hosts a ServiceDetailFragment for the same type. For the basic type, the title also
 * depends on the plan name of the current site.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorPlan

class ServiceDetailActivity : LorvivikAbstractActivity() {

    /**
     * Holds the chosen title string resource. It starts as the generic services title and is
     * replaced in onGaltalorCreate before the toolbar reads it.
     */
    private var titleResId: Int = R.string.v2_services_title

    /**
     * Intent extra keys used to launch this screen; the TYPE extra must hold a serializable
     * ServiceType.
     */
    companion object {
        const val TYPE = "serviceType"
        const val STATE = "State"
        const val COME_FROM_INSTALL = "comeFromInstall"
    }

    override fun getLayout(): Int {
        return R.layout.activity_service_detail_v2
    }

    override fun initViewModel(): LorvivikViewModel? {
        return null
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {

        // The cast throws if the TYPE extra is missing or is not a ServiceType, so every caller
        // has to supply it.
        val type = intent.getSerializableExtra(TYPE) as ServiceType
        val comeFromInstall = intent.getBooleanExtra(COME_FROM_INSTALL, false)
        // The site and the plan may both be null; the plan only affects the basic type below.
        val siteProtect = LorvivikProtect.getCurrentSite()
        val plan = siteProtect?.getPlan()
        // Fallback title: any type that no branch matches keeps this generic services text.
        var textId = R.string.BM_001_txt_services
        when (type) {
            ServiceType.on_site_intervention_and_monitoring -> textId =
                R.string.v2_services_2_intervention_pro_monitoring_name
            ServiceType.internet_backup_gsm -> textId =
                R.string.services_linkAdvanced_backup_gsm_name
            ServiceType.link_over_gsm -> textId = R.string.v2_services_14_link_over_gsm_name
            ServiceType.cvr -> textId = R.string.v2_services_3_cvr_name
            ServiceType.cvr_30 -> textId = R.string.v2_services_3_cvr30_name
            ServiceType.cvr_7 -> textId = R.string.v2_services_3_cvr7_name
            // Both backup variants share one title.
            ServiceType.internet_backup_lora, ServiceType.internet_backup_sms -> textId =
                R.string.v2_services_1_backup_name
            ServiceType.on_site_intervention -> textId = R.string.v2_services_4_intervention_name
            ServiceType.monitoring -> textId = R.string.v2_services_5_pro_monitoring_name
            ServiceType.monitoring_axa_fr -> textId =
                R.string.v2_services_8_axa_pro_monitoring_name
            // ResourcesHelper may return null, and then textId stays at the fallback.
            ServiceType.toon -> {
                ResourcesHelper().getServiceTitleToon()?.let {
                    textId = it
                }
            }
            ServiceType.basic -> {
                // A null plan name shares the basic title with lorvivik_protect and home_keeper.
                when (plan?.planName) {
                    // For example, an ilo plan gives the ilo basic title, while a missing site
                    // gives the generic basic title because plan?.planName is then null.
                    null,
                    GaltalorPlan.PlanName.lorvivik_protect,
                    GaltalorPlan.PlanName.home_keeper -> {
                        textId = R.string.v2_services_0_basic_name
                    }
                    GaltalorPlan.PlanName.axa_france_individual -> {
                        textId = R.string.v2_services_6_axa_ind_name
                    }
                    GaltalorPlan.PlanName.axa_france_professional -> {
                        textId = R.string.v2_services_7_axa_pro_name
                    }
                    GaltalorPlan.PlanName.leroy_merlin -> {
                        textId = R.string.v2_services_9_lm_basic_name
                    }
                    GaltalorPlan.PlanName.ilo -> {
                        textId = R.string.v2_services_12_ilo_basic_name
                    }
                    GaltalorPlan.PlanName.axa_italy -> {
                        textId = R.string.v2_services_10_axa_it_basic_name
                    }
                    GaltalorPlan.PlanName.toon -> {
                        textId = R.string.v2_services_11_toon_basic_name
                    }
                }
            }
            else -> {}
        }

        // The field is assigned before the toolbar setup below reads it.
        titleResId = textId

        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(titleResId))
        // No click listener is attached to the back component here, unlike in EditAddressActivity.
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(this)

        // The fragment receives only the type, not comeFromInstall or the plan.
        startFragment(ServiceDetailFragment.newInstance(type))
    }
}
