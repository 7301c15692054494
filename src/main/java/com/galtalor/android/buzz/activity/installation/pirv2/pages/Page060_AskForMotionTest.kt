/*
 * Fragment page of the PIR v2 installation flow that offers the user a motion test, backed by
 * Page060_AskForMotionTestViewModel. On view creation it sets the status bar theme and logs a
 * screen analytics event. Once the view exists, it listens to the view model's left toolbar click
 * subject and calls install?.exitConfirmation() for each click.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page060_AskForMotionTest : InstallPage<InstallPirV2Activity>() {
    /**
     * Assigned only in initViewModel, and the ?. calls below do nothing while it is still null.
     */
    private var pageViewModel: Page060_AskForMotionTestViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_Pir_TestProposition)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each true pushed by the close toolbar button leads to an exit confirmation, and the
        // subscription is handed to compositeDisposable.
        pageViewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned across configuration changes for as long as the fragment lives.
        pageViewModel = ViewModelProvider(this).get(Page060_AskForMotionTestViewModel::class.java)
        return pageViewModel
    }

    override fun getLayout() = R.layout.fragment_install_pirv2_ask_motion_test

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
