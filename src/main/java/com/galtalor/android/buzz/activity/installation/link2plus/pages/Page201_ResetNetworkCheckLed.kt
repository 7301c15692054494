/*
 * Fragment for the reset-network LED check step of the Link 2 Plus install. On view creation it
 * themes the status bar and logs the analytics screen. Its view model's left toolbar click leads
 * to the activity's back handling, and its yes click posts a "button.yes" InstallEvent carrying
 * the activity. Unlike the advice page, initViewModel only fetches the view model and calls no
 * init on it.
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
import org.greenrobot.eventbus.EventBus
import com.galtalor.android.buzz.activity.installation.common.InstallEvent

// Reset network - Check LED
class Page201_ResetNetworkCheckLed : InstallPage<InstallLink2PlusActivity>() {

    /**
     * Set by initViewModel; the subscriptions below read it through safe calls.
     */
    private var viewModel: Page201_ResetNetworkCheckLedViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // When the page is loaded, change status bar theme
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Analytics
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_ResetCheckLed)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set toolbar listener (left button)
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            // Leaves through the activity's back handling instead of posting an InstallEvent.
            lorvivikActivity?.onBackPressedSafe()
        }

        subscribe(viewModel?.onYesButtonClickEvent, compositeDisposable) {
            // Passes the activity along with the key, as the advice page's permission-check event
            // does.
            EventBus.getDefault().post(InstallEvent("button.yes", lorvivikActivity))
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment by ViewModelProvider(this).
        viewModel = ViewModelProvider(this).get(Page201_ResetNetworkCheckLedViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_link_2_plus_reset_network_check_led

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
