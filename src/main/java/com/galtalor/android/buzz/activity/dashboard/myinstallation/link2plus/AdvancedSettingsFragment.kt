/*
 * Shows the advanced settings screen inside the dashboard. It builds a toolbar with a back button
 * and title, and hides the bottom navigation bar while the screen is resumed. A tap on the
 * send-key cell opens IOKeyTransferActivity and then leaves this screen. initViewModel stores the
 * view model in the field, and onViewCreated subscribes only if that field is already set; when it
 * is null, no click handling is wired.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer.IOKeyTransferActivity
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class AdvancedSettingsFragment: LorvivikAbstractFragment() {
    /**
     * Stays null until initViewModel runs; it is nullable, so every use goes through a safe call.
     */
    var viewModel: AdvancedSettingsFragmentViewModel? = null

    /**
     * Shows the bottom navigation bar again when leaving, undoing what onResume did; the cast
     * throws if the host is not a DashboardActivity.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar parts are added between startNewToolbar and endNewToolbar: the back
        // component first, then the title layout, then its text.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(
            activity,
            getString(R.string.linked_advanced_settings_more)
        )
        ToolbarHelper.endNewToolbar(activity)

        viewModel?.apply {

            // The subscription is added to compositeDisposable, so its lifetime follows that
            // container.
            onTransferKeyClickEvent.subscribe(compositeDisposable) {
                lorvivikActivity?.startActivity(
                    Intent(
                        lorvivikActivity,
                        IOKeyTransferActivity::class.java
                    )
                )
                // Right after starting the transfer activity, this screen is left by a back press.
                lorvivikActivity?.onBackPressedSafe()
            }

        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the instance to this fragment, so the same one is
        // returned while the fragment's store lives.
        viewModel = ViewModelProvider(this).get(AdvancedSettingsFragmentViewModel::class.java)
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_settings_advanced

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
