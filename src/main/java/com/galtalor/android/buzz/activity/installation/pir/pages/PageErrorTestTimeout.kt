/*
 * Error page shown when the PIR test times out, offering only a close action. Closing always asks
 * the activity for exit confirmation, whatever the test mode. The view model is scoped to this
 * fragment and initialised with the current site from LorvivikProtect when the page creates it.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.lorvivik.protect.sdk.LorvivikProtect

class PageErrorTestTimeout: InstallPage<InstallPirActivity>() {
    private var viewModel: PageErrorTestTimeoutViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Unlike the test-progress page, this close does not check test_mode.
        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })

        return view
    }

    override fun getLayout(): Int = R.layout.fragment_test_pir_err_timeout

    override fun initViewModel(): LorvivikViewModel? = ViewModelProvider(this).get(PageErrorTestTimeoutViewModel::class.java).also {
        viewModel = it
        // Initialised with the current site returned by LorvivikProtect.
        it.init(LorvivikProtect.getCurrentSite())
    }

}
