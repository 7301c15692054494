/*
 * Fragment page of the window-covering install flow that shows the technical pairing-failure
 * screen. initViewModel gets the view model from ViewModelProvider and keeps it in a field that
 * stays null until then. onViewCreated logs an analytics screen event and subscribes to the view
 * model's close event, which leaves the install without a confirmation step. The subscription goes
 * into the compositeDisposable from the base class.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page065_RTSPairingFailTechnical : InstallPage<InstallWindowCoveringActivity>() {


    private var viewModel : Page065_RTSPairingFailTechnicalViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // A provider scoped to this fragment returns the same instance across configuration
        // changes, so the field and the return value refer to one object.
        viewModel = ViewModelProvider(this).get(Page065_RTSPairingFailTechnicalViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_rts_pairing_fail_technical
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Applies the status bar theme after the base class has inflated the view; when
        // lorvivikActivity is null, nothing is applied.
        lorvivikActivity?.setStatusBarTheme(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHub.instance.event(R.string.Screen_RTS_Wink_KO)

        // If viewModel is still null, null is passed as the source. On a close click,
        // install?.exitWithoutConfirmation() does nothing when install is null.
        subscribe(viewModel?.let { it.leftToolbarButtonClickEvent } ,
            compositeDisposable = compositeDisposable) {
            install?.exitWithoutConfirmation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
