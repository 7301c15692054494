/*
 * Fragment for the Bluetooth scan step of the Link2Plus install flow. It sets the status bar
 * theme, logs the screen to analytics, and links the view model's close event to the activity's
 * exit confirmation. Unlike the pager pages, its view model has no init to run, so initViewModel
 * only fetches it.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page011_ScanBLE : InstallPage<InstallLink2PlusActivity>() {
    private var viewModel: Page011_ScanBLEViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_ScanBLE)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each close click emitted while subscribed asks the install activity to confirm exit; the
        // subscription is held in compositeDisposable.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable, doOnObserve = {
            install?.exitConfirmation()
        })
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so ViewModelProvider gives back the stored instance if one
        // already exists.
        viewModel = ViewModelProvider(this).get(Page011_ScanBLEViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_link_2_plus_step_scan_ble

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
