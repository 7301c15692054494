/*
 * Screen for configuring camera video recording: a view model created in initViewModel from the
 * current site drives the list, API errors and the choose button through streams subscribed in
 * onGaltalorCreate. The comeFormCart extra decides whether choosing just closes the screen or
 * leads on to upsell or the cart sheet. viewModel stays null until initViewModel runs, and every
 * use goes through ?., so earlier calls do nothing.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell.ServiceUpsellActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.hasUpsellableServices

class ConfigCVRActivity : LorvivikAbstractActivity() {

    override fun getLayout(): Int
        = R.layout.activity_config_cvr_v2

    private var viewModel: ConfigCVRActivityViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider keeps one instance per activity across configuration changes, but init
        // is called again with the site each time this runs.
        viewModel = ViewModelProvider(this).get(ConfigCVRActivityViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }
    companion object{
        /**
         * Extra key read as a Boolean in onGaltalorCreate; defaults to false when absent.
         */
        const val comeFormCart = "comeFromCart"
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        AnalyticsHub.getInstance().event(R.string.Screen_MyServices_CVR_Config)
        val comeFromCart = intent.getBooleanExtra(comeFormCart, false)
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.v2_services_3_cvr_name))
        // Opened from the cart, the toolbar gets no back button.
        if (!comeFromCart)
            ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back) {
                finish()
            }
        ToolbarHelper.endNewToolbar(this)

        // The per-month label is stored with its {{price}} placeholder removed, leaving only the
        // surrounding text.
        viewModel?.afterPrice?.set(
                getString(R.string.v2_services_per_month).replace(
                        "{{price}}",
                        ""
                )
        )
        findViewById<AppCompatTextView>(R.id.price).typeface = FontHelper().getFont(this, AbstractFontHelper.FontName.FONT_BOLD)
        // Each emission builds a new adapter from the emitted list and a new layout manager,
        // replacing whatever the list showed.
        subscribe(viewModel?.fillAdapter, compositeDisposable) {
            val adapter = ConfigCVRAdapter(it)
            findViewById<RecyclerView>(R.id.recycler_view).also {
                it.layoutManager = LinearLayoutManager(this)
                it.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        }
        subscribe(viewModel?.apiErrorEvent, compositeDisposable) {
            handleServerFailure(it)
        }

        // From the cart, choosing returns there by finishing; otherwise the analytics event and
        // the next step run.
        subscribe(viewModel?.onChooseBtnClick, compositeDisposable) {
            if (comeFromCart)
                finish()
            else
                onChooseBtnClick()
        }
    }

    private fun onChooseBtnClick() {
        AnalyticsHub.getInstance().event(R.string.Btn_MyServices_CVR_Config_Choose)
        // Nothing happens when the current site has no plan
        viewModel?.getCurrentSite()?.plan?.let { plan ->
            if (plan.hasUpsellableServices())
                startActivity(Intent(this, ServiceUpsellActivity::class.java))
            else
                CartBottomSheetDialogFragment().show(supportFragmentManager, "CartDialogFragment")
        }
    }

}
