/*
 * Settings screen that builds a back-button toolbar titled with mfa_label and hides the
 * dashboard's bottom navigation while resumed. It logs analytics screen events. It reacts to view
 * model events by opening the info dialog or by passing API errors to handleServerFailure. The
 * view model is created and initialized in initViewModel, and onViewCreated subscribes to its
 * events.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.somfyaround

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.LorvivikProtect

class LorvivikAroundSettingsFragment : LorvivikAbstractFragment() {
    companion object {
        const val TAG = "LorvivikAroundSettingsFragment"
    }

    var viewModel: LorvivikAroundSettingsFragmentViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_settings_somfyaround
    }

    override fun onPause() {
        // Restores the bottom navigation that onResume hides; the cast throws if the hosting
        // activity is not a DashboardActivity.
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(R.string.Screen_LorvivikAround_Intro)
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title text is set only after toolbar_simple_title is added, and all components sit
        // between startNewToolbar and endNewToolbar.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addBackComponent(
            lorvivikActivity,
            R.layout.toolbar_back,
            com.quby.apps.toonSecurity.R.id.toolbar_back
        )
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.mfa_label))
        ToolbarHelper.endNewToolbar(activity)

        // Each more-info event logs an analytics event and shows a new info dialog.
        viewModel?.onMoreInfoEvent.subscribe(compositeDisposable) {
            openMoreInfo()
        }

        viewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it)
        }
    }

    /**
     * Repeated calls each show another dialog instance under the same TAG.
     */
    private fun openMoreInfo() {
        AnalyticsHub.getInstance().event(R.string.Screen_LorvivikAround_MoreInfo)
        LorvivikAroundInfoDialog().show(parentFragmentManager, TAG)
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, but init runs on every
        // call with the current site, data and branding flag.
        viewModel = ViewModelProvider(this).get(LorvivikAroundSettingsFragmentViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData(), ApplicationConfig.isIloBranding())
        return viewModel
    }
}
