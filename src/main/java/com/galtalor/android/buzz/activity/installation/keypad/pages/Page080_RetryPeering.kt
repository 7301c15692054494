/*
 * Shows the keypad retry-peering step, with its content supplied by Page080_RetryPeeringViewModel.
 * When the view is created, the page themes the status bar, logs a screen analytics event and
 * subscribes to the view model's toolbar close stream. Each close tap becomes
 * install?.exitConfirmation().
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page080_RetryPeering : InstallPage<InstallKeypadActivity>() {

    /**
     * Assigned only in initViewModel, where ViewModelProvider(this) scopes it to this fragment.
     */
    private var viewModel: Page080_RetryPeeringViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page080_RetryPeeringViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_retry_peering
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // This event is sent on every view creation, so a view recreated after a configuration
        // change logs the screen again.
        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_Reset_Remove_Battery)
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
