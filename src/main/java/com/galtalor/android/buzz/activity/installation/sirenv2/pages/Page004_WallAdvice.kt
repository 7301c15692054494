/*
 * Shows the wall advice screen. It logs its own analytics event, uses the wall advice layout and a
 * Page004_WallAdviceViewModel created with the current site and the install flag. After the view
 * is created, it subscribes to the view model's back and button events. A back tap calls
 * onToolbarBack, and a button tap posts InstallEvent("button.next") during installation or
 * otherwise finishes the activity.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page004_WallAdvice : AdviceFragment() {

    private var viewModel: Page004_WallAdviceViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Siren_Advice_Wall)
        return v
    }

    // Methods to manage viewmodel
    override fun initViewModel(): LorvivikViewModel? {
        // The view model is scoped to this fragment and is initialised with the site and
        // isInstall.
        viewModel = ViewModelProvider(this).get(Page004_WallAdviceViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite(), isInstall)
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_sirenv2_wall_advice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            onToolbarBack()
        }
        viewModel?.onButtonClickEvent.subscribe(compositeDisposable) {
            // During installation the tap advances the flow through the EventBus. Outside it, the
            // host activity is closed.
            if (isInstall) {
                EventBus.getDefault().post(InstallEvent("button.next"))
            } else {
                lorvivikActivity?.finish()
            }
        }
    }

    /**
     * The inherited toolbar is hidden for this page.
     */
    override fun shouldShowToolbar(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
