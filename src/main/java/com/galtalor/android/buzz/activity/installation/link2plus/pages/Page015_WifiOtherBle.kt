/*
 * A fragment page where the user types a Wi-Fi network name and password by hand during Link2Plus
 * installation. initViewModel gets a fragment-scoped view model and tells it whether to show a 5
 * GHz warning. onViewCreated subscribes to the view model's back and help-link events in
 * compositeDisposable. Back presses from both the system and the toolbar go through
 * onBackPressedDelegate, which hides the keyboard and posts "button.back" on the EventBus. The
 * help link opens a URL held in a string resource.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe

import org.greenrobot.eventbus.EventBus

class Page015_WifiOtherBle: InstallPage<InstallLink2PlusActivity>() {

    private var viewModel : Page015_WifiOtherBleViewModel? = null

    /**
     * Returning true marks the back press as handled here, so navigation is left to whoever
     * receives "button.back".
     */
    override fun onBackPressedDelegate(): Boolean {
        Utils.hideSoftKeyboard(activity)
        EventBus.getDefault().post(InstallEvent("button.back"))

        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // This records a screen-view analytics event each time the view is created, so it fires
        // again when the view is recreated.
        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_OtherWifi)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both subscriptions use safe calls, so nothing is subscribed if viewModel has not been
        // assigned by initViewModel.
        viewModel?.onLeftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            onBackPressedDelegate()
        }

        viewModel?.onLinkClickEvent.subscribe(compositeDisposable) {
            val textId = R.string.Link2Plus_06_Wifi_Other_link_help

            // The action string is the standard VIEW action, and the URL comes from the
            // Link2Plus_06_Wifi_Other_link_help resource.
            val viewIntent = Intent(
                "android.intent.action.VIEW",
                Uri.parse(resources.getString(textId))
            )
            startActivity(viewIntent)
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page015_WifiOtherBleViewModel::class.java)
        // A warning appears unless compatibility is explicitly true; for example, true gives
        // false, while false or null (no install or arguments) gives true.
        val show5GhzWarning = install?.arguments?.is5GhzCompatible != true
        viewModel?.init(show5GhzWarning)

        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_plus_step_wifi_other_ble
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
