/*
 * Advice step shown before pairing the outdoor siren, built on AdviceFragment. initViewModel
 * creates the view model and initializes it with the current site in install mode. On view
 * creation the step logs an analytics screen event. Close taps from the view model's pager toolbar
 * are forwarded to onToolbarClose, and shouldShowToolbar returns false.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

/**
 * Outdoor siren installation advice step
 */
class Page020_Advice : AdviceFragment() {

    private var viewModel : Page020_AdviceViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_OutdoorSiren_PrePairing_Advice)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager's close icon emits on leftToolbarButtonClickEvent, and each emission is handed
        // to onToolbarClose.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            onToolbarClose()
        }
    }

    override fun initViewModel() : LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page020_AdviceViewModel::class.java).apply {
            // init must run before the view model is returned because it builds
            // contentPagerViewModel, a lateinit that throws if read first; the site is whatever
            // LorvivikProtect reports as current at this moment.
            init(LorvivikProtect.getCurrentSite(), true)
        }
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun shouldShowToolbar() : Boolean {
        return false
    }

    override fun getLayout() : Int {
        return R.layout.fragment_install_outdoorsirenv2_advice
    }

}
