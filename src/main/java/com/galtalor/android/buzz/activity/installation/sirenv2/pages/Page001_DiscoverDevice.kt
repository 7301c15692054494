/*
 * Shows the first siren install screen: it sets the status bar theme, logs a screen event to
 * analytics, and ties the view model's click subjects to the install flow. initViewModel stores
 * the view model in mViewModel, and onViewCreated subscribes to its subjects. mViewModel is null
 * until initViewModel has run. Subscriptions go into compositeDisposable.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page001_DiscoverDevice : InstallPage<InstallSirenV2Activity>() {

    /**
     * Assigned only inside initViewModel and read by onViewCreated.
     */
    private var mViewModel: Page001_DiscoverDeviceViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(com.galtalor.android.buzz.R.string.Screen_Siren_Discovery)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)
        // Each start click posts the install event "button.next" on the default EventBus. The page
        // does not navigate by itself.
        mViewModel?.onBtnStartEvent.subscribe(compositeDisposable) {
            CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
        }
        // The close icon does not leave directly. It asks the install activity to confirm the
        // exit.
        mViewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the instance to this fragment, so the same one comes back
        // after a configuration change. apply stores it in mViewModel before returning it.
        return ViewModelProvider(this).get(Page001_DiscoverDeviceViewModel::class.java).apply { mViewModel = this }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_sirenv2_discover_device
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
