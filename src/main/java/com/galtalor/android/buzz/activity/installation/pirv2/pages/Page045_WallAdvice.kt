/*
 * Shows the wall advice step of the motion detector install flow, backed by
 * Page045_WallAdviceViewModel. initViewModel creates that view model and passes it the current
 * site, isInstall and a failure flag read from the activity's last InstallPirV2State. Once the
 * view exists, the fragment listens to the view model's toolbar and button subjects. Back calls
 * onToolbarBack, and the button posts a button.next InstallEvent during installation or otherwise
 * finishes the activity.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page045_WallAdvice : AdviceFragment() {
    private var viewModel: Page045_WallAdviceViewModel? = null

    override fun shouldShowToolbar() = false
    override fun getLayout() = R.layout.fragment_install_pirv2_wall_advice

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page045_WallAdviceViewModel::class.java)
        val lorvivikActivity = lorvivikActivity
        val activity = if (lorvivikActivity is InstallPirV2Activity) lorvivikActivity else null
        // The failure flag falls back to false when the host is not an InstallPirV2Activity or has
        // no last state.
        viewModel?.init(LorvivikProtect.getCurrentSite(), isInstall, (activity?.lastState as InstallPirV2State?)?.isTestModeAlreadyFail ?: false)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs on every view creation, so the status bar theme and the analytics screen event
        // repeat if the view is rebuilt.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Pir_Advice_Wall)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) { onToolbarBack() }
        subscribe(viewModel?.onButtonClickEvent, compositeDisposable) {
            // This reads the fragment's own isInstall, the same value handed to the view model in
            // initViewModel, so the label and the action agree.
            if (isInstall) {
                EventBus.getDefault().post(InstallEvent("button.next"))
            } else {
                lorvivikActivity?.finish()
            }
        }
    }
}
