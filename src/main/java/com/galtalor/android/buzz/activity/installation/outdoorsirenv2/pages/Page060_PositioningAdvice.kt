/*
 * Shows the outdoor siren mounting advice pager and reacts to the two events its view model emits.
 * A back tap calls onToolbarBack. A button tap posts InstallEvent("button.next") during
 * installation, and otherwise finishes the host activity. The view model is only assigned in
 * initViewModel, and the subscriptions in onViewCreated go through that field.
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
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page060_PositioningAdvice : AdviceFragment() {

    private var positioningViewModel: Page060_PositioningAdviceViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentView = super.onCreateView(inflater, container, savedInstanceState)

        // The status bar is themed with the primary colour each time the view is created.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // The screen-view analytics event fires on every onCreateView, so it fires again when the
        // view is recreated.
        AnalyticsHub.instance.event(R.string.Screen_OutdoorSiren_Placing_Advice)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both subscriptions are added to compositeDisposable, so they are held and disposed
        // together with the fragment's other subscriptions.
        positioningViewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            onToolbarBack()
        }
        positioningViewModel?.onButtonClickEvent.subscribe(compositeDisposable) {
            // The same button ends the flow in two ways: during installation it moves the install
            // flow on, and otherwise it closes the whole activity.
            if (isInstall) {
                EventBus.getDefault().post(InstallEvent("button.next"))
            } else {
                lorvivikActivity?.finish()
            }
        }
    }

    override fun getLayout(): Int
        = R.layout.fragment_install_outdoorsirenv2_positioning_advice

    /**
     * The host toolbar stays hidden because the back icon is drawn by the view model's own
     * ToolbarViewModel.
     */
    override fun shouldShowToolbar(): Boolean = false

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment. Whenever initViewModel
        // is called, init runs again and rebuilds the pages.
        positioningViewModel = ViewModelProvider(this).get(Page060_PositioningAdviceViewModel::class.java)
        positioningViewModel?.init(LorvivikProtect.getCurrentSite(), isInstall)

        return positioningViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
