/*
 * Shows the advice for mounting the motion sensor on furniture and moves the user on when they
 * confirm. The view model is initialised with the current site from LorvivikProtect, the install
 * flag and the failed-test flag taken from the host's InstallPirV2State. The back arrow is handed
 * to onToolbarBack. The main button posts "button.next" in the install flow, or finishes the whole
 * activity when the page was opened directly from the wall-or-furniture choice.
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

class Page040_FurnitureAdvice : AdviceFragment() {

    override fun getLayout(): Int
        = R.layout.fragment_install_pirv2_furniture_advice

    private var viewModel: Page040_FurnitureAdviceViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page040_FurnitureAdviceViewModel::class.java)

        val activity = lorvivikActivity as? InstallPirV2Activity
        val state = activity?.lastState as? InstallPirV2State
        // Defaults to false when the host activity or its state is of another type, as on the
        // choice page.
        val hasAlreadyTestFail = state?.isTestModeAlreadyFail ?: false
        // The current site is read once, at view model creation.
        viewModel?.init(LorvivikProtect.getCurrentSite(), isInstall, hasAlreadyTestFail)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_Pir_Advice_Furniture)

        return view
    }

    override fun shouldShowToolbar(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
            onToolbarBack()
        }

        // Outside the install flow this finishes the activity rather than popping back to the
        // choice page.
        subscribe(viewModel?.onButtonClickEvent, compositeDisposable) {
            if (isInstall) {
                EventBus.getDefault().post(InstallEvent("button.next"))
            } else {
                lorvivikActivity?.finish()
            }
        }
    }
}
