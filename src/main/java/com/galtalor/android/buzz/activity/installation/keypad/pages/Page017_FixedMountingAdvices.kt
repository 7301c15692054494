/*
 * Shows the screwed wall-mounting advice pages for the keypad as a fragment backed by
 * Page017_FixedMountingAdvicesViewModel. initViewModel fetches the fragment-scoped view model and
 * passes it the install flag. Once the view exists, onViewCreated turns the view model's back
 * clicks and button clicks into navigation: back, a next-step install event, or closing the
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

class Page017_FixedMountingAdvices : AdviceFragment() {
    private var viewModel: Page017_FixedMountingAdvicesViewModel? = null
    override fun getLayout(): Int
        = R.layout.fragment_install_keypad_fixed_mounting_advices


    override fun initViewModel(): LorvivikViewModel? {

        // ViewModelProvider(this) keeps one instance per fragment store, so the view model can
        // outlive a recreated view.
        viewModel = ViewModelProvider(this).get(Page017_FixedMountingAdvicesViewModel::class.java)
        viewModel?.init(isInstall)

        return viewModel
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)


        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // The screen is logged on each view creation, so a recreated view logs it again.
        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_Advice_Wall_Screwed)

        return v
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pager View Model subscriptions
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable = compositeDisposable) {
            onToolbarBack()
        }

        // Final step button clicked
        subscribe(viewModel?.primaryButtonClickEvent, compositeDisposable = compositeDisposable) {

            // During installation the click moves the flow forward by posting an install event on
            // the default EventBus. Outside installation this page is the last step, so the
            // activity closes instead.
            if (isInstall) {
                CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())

            } else {
                lorvivikActivity?.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * The back button comes from the toolbar that the view model gives the pager, and its clicks
     * reach onToolbarBack through the subscription above.
     */
    override fun shouldShowToolbar(): Boolean {
        return false
    }
}
