/*
 * Shows the countdown settings screen and keeps the dashboard's bottom navigation hidden from
 * onResume until onPause. initViewModel creates the view model and initializes it with the current
 * site. onViewCreated forwards the view model's API error events to server-failure handling and
 * builds a toolbar with a title and back button. If viewModel is still null when onViewCreated
 * runs, the error subscription is skipped.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.countdown

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class CountdownSettingsHomeFragment : LorvivikAbstractFragment() {

    private var viewModel: CountdownSettingsHomeFragmentViewModel? = null

    override fun getLayout() = R.layout.fragment_settings_home_countdown

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViewModel(): LorvivikViewModel? {
        // The view model is scoped to this fragment, and init reads the site's stored countdown to
        // choose the option shown as selected.
        viewModel = ViewModelProvider(this).get(CountdownSettingsHomeFragmentViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    /**
     * The host is cast to DashboardActivity, so attaching this fragment to any other activity
     * throws ClassCastException here and in onPause.
     */
    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscription is added to compositeDisposable, so it ends along with the fragment's
        // other subscriptions.
        viewModel?.apiErrorEvent?.let { event ->
            event.subscribe(
                compositeDisposable,
                doOnObserve = { handleServerFailure(it) }
            )
        }

        // Components must be added between startNewToolbar and endNewToolbar.
        ToolbarHelper.startNewToolbar(requireActivity())
        ToolbarHelper.addComponent(requireActivity(), R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(requireActivity(), resources.getString(R.string.countdown_title))
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(requireActivity())
    }

}
