/*
 * Test-progress page of the PIR flow, showing a titled toolbar with a close button. Closing first
 * reports through its view model to the activity-scoped InstallPirActivityViewModel. It then calls
 * the activity's exit directly, asking for confirmation unless the arguments are in test mode.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivityViewModel
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page050_TestProgress1: InstallPage<InstallPirActivity>() {
    private var viewModel: Page050_TestProgress1ViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this).close().title(getString(R.string.pir_test_title_top)).build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                viewModel?.onClickClose()
                // A null install or null arguments also counts as not in test mode, so the
                // confirmation path is taken.
                if (install?.arguments?.test_mode != true) {
                    install?.exitConfirmation()
                } else {
                    install?.exitWithoutConfirmation()
                }
            }
        })
        ButterKnife.bind(this, view)

        return view
    }

    override fun getLayout(): Int = R.layout.fragment_test_pir_step2

    override fun initViewModel(): LorvivikViewModel? = ViewModelProvider(this).get(Page050_TestProgress1ViewModel::class.java).also {
        viewModel = it
        // requireActivity() scope returns the instance the activity created, so onClickClose
        // publishes to the subject the activity subscribes to.
        val mainViewModel = ViewModelProvider(requireActivity()).get(InstallPirActivityViewModel::class.java)
        it.init(mainViewModel)
    }
}
