/*
 * A fragment for the final success step of window covering installation. initViewModel gets a
 * fragment-scoped Page080_SuccessViewModel and passes it the pairing type from the install
 * service's current state. onCreateView sets the status bar theme once the base class has inflated
 * the layout. onViewCreated routes the left toolbar button to the activity's exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringState
import com.galtalor.android.buzz.common.helper.subscribe

/**
 * Success step of the window covering installation flow
 */
class Page080_Success : InstallPage<InstallWindowCoveringActivity>() {

    private var viewModel: Page080_SuccessViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_install_windowcovering_step_success

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exit
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) { install?.exitConfirmation() }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page080_SuccessViewModel::class.java)
        (install?.service?.mCurrentState as? InstallWindowCoveringState)?.apply {
            // This runs only when the current state is an InstallWindowCoveringState. In any other
            // state, the view model is returned without being given a pairing type.
            viewModel?.init(pairingType)
        }
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
