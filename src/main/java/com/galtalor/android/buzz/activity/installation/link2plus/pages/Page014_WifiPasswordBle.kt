/*
 * Shows the Link2Plus installation page for entering the Wi-Fi password over Bluetooth, and
 * reports the screen to analytics when its view is built. A back press hides the soft keyboard and
 * posts a "button.back" install event on the default EventBus. The toolbar's left button goes
 * through the same back path. Each new install state is passed to the view model, which needs no
 * extra setup after it is created.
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
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import app.common.helpers.CommonHelpers
import org.greenrobot.eventbus.EventBus

/**
 * Page of Link2plus install to enter Wifi Password via BLE.
 */
class Page014_WifiPasswordBle : InstallPage<InstallLink2PlusActivity>(), InstallStateListener<InstallLink2PlusState> {

    /**
     * Stays null until initViewModel runs.
     */
    private var viewModel: Page014_WifiPasswordBleViewModel? = null

    /**
     * Always returns true. The keyboard is hidden before the back event is posted, so it does not
     * stay open while the flow moves on.
     */
    override fun onBackPressedDelegate(): Boolean {
        Utils.hideSoftKeyboard(activity)
        CommonHelpers.postInstallEvent("button.back", EventBus.getDefault())
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_PasswordWifi)
        return view
    }

    /**
     * The toolbar back button calls onBackPressedDelegate directly, so it behaves the same as the
     * system back button. It is only subscribed if initViewModel has already set viewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back button on toolbar click action.
        viewModel?.onLeftToolbarButtonClickEvent.subscribe(compositeDisposable) { onBackPressedDelegate() }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page014_WifiPasswordBleViewModel::class.java)

        return viewModel
    }

    /**
     * States that arrive before initViewModel runs are dropped through the safe call.
     */
    override fun onStateChanged(newState: InstallLink2PlusState) {
        viewModel?.onStateChanged(newState)
    }

    override fun getLayout() = R.layout.fragment_install_link_2_plus_step_wifi_password_ble
}
