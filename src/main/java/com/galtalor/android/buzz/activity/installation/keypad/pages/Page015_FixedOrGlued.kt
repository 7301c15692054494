/*
 * Fragment that lets the user choose between gluing and screwing the keypad. initViewModel gets a
 * fragment-scoped Page015_FixedOrGluedViewModel and passes it isInstall. onViewCreated then
 * subscribes to that view model's three click streams. A choice either becomes an analytics event
 * plus an EventBus install event, or pushes the matching advice fragment directly.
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
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

/**
 * Choose the type of fixing keypad
 */
class Page015_FixedOrGlued : AdviceFragment() {
    /**
     * Only initViewModel assigns this; the subscriptions below reach it through safe calls.
     */
    private var viewModel101: Page015_FixedOrGluedViewModel? = null

    /**
     * The screen analytics event is sent each time the view is created, not once per fragment
     * instance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.run {
            this.setStatusBarTheme(true, R.color.primary )
        }
        // This changes the background of the whole activity window, not only this fragment's view.
        activity?.let { a -> a.window?.setBackgroundDrawableResource(R.color.white_background_app) }

        AnalyticsHub.instance.event(R.string.Screen_Keypad_Mounting_Wall_Choice)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe(viewModel101?.onFurnitureGluedClickedEvent, compositeDisposable) {
            // Both conditions must hold. Inside the install flow the choice is reported to the
            // default EventBus and this fragment does not navigate itself. If isInstall is true
            // but the activity is not an AbstractInstallActivity, the else branch pushes the
            // advice page instead.
            if( isInstall && lorvivikActivity is AbstractInstallActivity<*, *>) {
                AnalyticsHub.instance.event(R.string.Btn_Keypad_MountingAdvices_Glued)
                CommonHelpers.postInstallEvent("button.mounting.advices.furniture.glued", EventBus.getDefault())
            } else {
                lorvivikActivity?.changeFragmentFromRight(Page016_GluedMountingAdvices())
            }
        }
        // Same branching as the glued case, but with the screwed analytics event, the fixed
        // install event and Page017 as the fallback page.
        subscribe(viewModel101?.onFurnitureFixedClickedEvent, compositeDisposable) {
            if( isInstall && lorvivikActivity is AbstractInstallActivity<*, *>) {
                AnalyticsHub.instance.event(R.string.Btn_Keypad_MountingAdvices_Screwed)
                CommonHelpers.postInstallEvent("button.mounting.advices.furniture.fixed", EventBus.getDefault())
            } else {
                lorvivikActivity?.changeFragmentFromRight(Page017_FixedMountingAdvices())
            }
        }
        // Always closes, whatever isInstall is. Page016 uses onToolbarBack for the same button.
        subscribe(viewModel101?.onLeftToolbarClickEvent, compositeDisposable) {
            onToolbarClose()
        }
    }


    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_fixed_or_glued
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns false, so the base class toolbar is not requested; the toolbar comes from the view
     * model's header.
     */
    override fun shouldShowToolbar(): Boolean {
        return false
    }

    /**
     * The provider is scoped to this fragment. init runs on every call and rebuilds the header
     * from the current isInstall.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel101 = ViewModelProvider(this).get(Page015_FixedOrGluedViewModel::class.java)
        viewModel101?.init(isInstall)

        return viewModel101
    }
}
