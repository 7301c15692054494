/*
 * First page of the keypad install, a discovery screen. When its view is created, it themes the
 * status bar, logs the screen to analytics and subscribes to its view model's two click subjects.
 * A next tap posts a "button.next" install event on the default EventBus, and a close tap asks the
 * hosting activity for exitConfirmation.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page001_DiscoverDevice : InstallPage<InstallKeypadActivity>() {

    private var viewModel: Page001_DiscoverDeviceViewModel? = null

    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.instance.event(R.string.Screen_Keypad_Discovery)


        // PublishSubject does not replay its last value, so a recreated view does not see an
        // earlier click again and repost the install event.
        viewModel?.onBtnStartEvent.subscribe(compositeDisposable) {
            CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
        }
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    /**
     * ViewModelProvider(this) scopes this view model to the fragment, not to
     * InstallKeypadActivity, so it is separate from InstallKeypadActivityViewModel. The
     * subscriptions in onViewCreated need this to have run first, because they go through
     * viewModel?.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page001_DiscoverDeviceViewModel::class.java)
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_keypad_discover_device

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
