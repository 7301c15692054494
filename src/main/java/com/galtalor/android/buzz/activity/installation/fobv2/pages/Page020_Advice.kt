/*
 * Shows the key fob advice page of the fob install flow, wired like the discovery page but with a
 * view model initialized for the current site in install mode. Its toolbar button asks the install
 * activity for exit confirmation. Its primary button advances the flow through an EventBus install
 * event.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page020_Advice : InstallPage<InstallFobV2Activity>() {

    private var viewModel: Page020_AdviceViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_fobv2_advice
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[Page020_AdviceViewModel::class.java]
        // Runs on every call, including when the provider hands back an instance kept from an
        // earlier configuration, so the current site is read again each time.
        viewModel?.init(LorvivikProtect.getCurrentSite(), isInstall = true)
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_KeyFob_Advice)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both handlers are added to compositeDisposable, so disposing that container ends both
        // subscriptions at once.
        super.onViewCreated(view, savedInstanceState)

        // Actions
        (viewModel?.leftToolbarButtonClickEvent).subscribe(compositeDisposable) { install?.exitConfirmation() }
        (viewModel?.primaryButtonClickEvent).subscribe(compositeDisposable) { onPrimaryButtonClicked() }
    }

    private fun onPrimaryButtonClicked() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
