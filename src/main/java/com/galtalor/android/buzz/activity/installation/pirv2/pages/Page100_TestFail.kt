/*
 * Fragment for the PIR test failure page of the v2 install flow. initViewModel gets a
 * fragment-scoped view model and initialises it with the current site, and onViewCreated
 * subscribes to its quit event to ask the install activity for exit confirmation. The subscription
 * reads testFailViewModel, so it reaches the view model only if initViewModel has already assigned
 * it.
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
import com.lorvivik.protect.sdk.LorvivikProtect

class Page100_TestFail : InstallPage<InstallPirV2Activity?>() {

    private var testFailViewModel: Page100_TestFailViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(false)

        // Logged on every view creation, so returning to this page from the back stack logs the
        // screen again.
        AnalyticsHub.instance.event(R.string.Screen_Error_Pir_TestFail)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the toolbar close icon emits here; the disposable is collected in
        // compositeDisposable so the subscription can be released with it.
        subscribe(
            testFailViewModel?.onQuitClickEvent,
            compositeDisposable
        ) {
            install?.exitConfirmation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_pirv2_test_fail
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) returns the same instance for this fragment across configuration
        // changes, and init runs again each time, re-reading the current site.
        testFailViewModel = ViewModelProvider(this).get(Page100_TestFailViewModel::class.java)
        testFailViewModel?.init(LorvivikProtect.getCurrentSite())
        return testFailViewModel
    }
}
