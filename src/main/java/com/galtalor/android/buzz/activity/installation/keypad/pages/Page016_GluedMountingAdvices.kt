/*
 * Fragment for the glued mounting advice screen, backed by a fragment-scoped
 * Page016_GluedMountingAdvicesViewModel that initViewModel creates with isInstall. It sets the
 * status bar theme and logs a screen event when its view is created, then subscribes to the view
 * model's toolbar and primary button clicks. Outside the install flow, the primary button ends the
 * activity.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

/**
 * Glued advices screen
 */
class Page016_GluedMountingAdvices : AdviceFragment() {
    /**
     * Assigned only in initViewModel and read through safe calls in onViewCreated.
     */
    private var viewModel102: Page016_GluedMountingAdvicesViewModel? = null

    /**
     * Unlike Page015_FixedOrGlued, this does not change the window background.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.run {
            this.setStatusBarTheme(true, R.color.primary )
        }

        AnalyticsHub.instance.event(R.string.Screen_Keypad_Advice_Wall_Glued)
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Goes back one step, where the choice screen instead closes.
        subscribe(viewModel102?.leftToolbarButtonClickEvent, compositeDisposable) {
            onToolbarBack()
        }
        subscribe(viewModel102?.primaryButtonClickEvent, compositeDisposable) {
            // Inside the install flow, "button.next" is posted to the default EventBus and the
            // fragment does not navigate itself. Otherwise the whole hosting activity is finished.
            if(isInstall) {
                CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
            } else {
                lorvivikActivity?.finish()
            }
        }
    }

    override fun getLayout(): Int{
        return R.layout.fragment_install_keypad_glued_mounting_advices
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called on each view model set-up; init receives the fragment's current isInstall.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel102 = ViewModelProvider(this).get(Page016_GluedMountingAdvicesViewModel::class.java)
        viewModel102?.init(isInstall)

        return viewModel102
    }
    /**
     * Returns false, so the base class toolbar is not requested for this screen.
     */
    override fun shouldShowToolbar(): Boolean {
        return false
    }
}
