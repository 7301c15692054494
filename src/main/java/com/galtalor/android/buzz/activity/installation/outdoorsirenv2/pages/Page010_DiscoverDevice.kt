/*
 * Discovery screen of the outdoor siren installation. On view creation it logs an analytics screen
 * event. It relies on initViewModel having set viewModel before onViewCreated; if viewModel is
 * still null, the safe calls there skip both subscriptions. The start subject becomes a posted
 * install event, and the close subject asks the install activity for exit confirmation. Both
 * subscriptions are held in compositeDisposable.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page010_DiscoverDevice : InstallPage<InstallOutdoorSirenV2Activity>() {

    private var viewModel : Page010_DiscoverDeviceViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_OutdoorSiren_Discovery)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        // A start tap becomes a generic "button.next" install event on the default EventBus, so
        // whoever receives that event chooses the next step, not this page.
        viewModel?.onBtnStartEvent.subscribe(compositeDisposable) {
            CommonHelpers.postInstallEvent(
                    "button.next",
                    EventBus.getDefault()
            )
        }

        // The toolbar close icon leads to the install activity's exit confirmation; if install is
        // null, the tap does nothing.
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the instance to this fragment, so the same view model
        // comes back while the fragment is alive, including across configuration changes.
        viewModel = ViewModelProvider(this).get(Page010_DiscoverDeviceViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_outdoorv2_discover_device
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
