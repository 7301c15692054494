/*
 * Shows the final keypad installation step. The fragment takes its view model from a
 * ViewModelProvider scoped to itself and sets a primary-colour status bar. After the view exists,
 * it records the success screen event and sends left toolbar clicks from the view model to exit
 * confirmation.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page050_Success : InstallPage<InstallKeypadActivity>() {

    override fun getLayout(): Int = R.layout.fragment_install_keypad_step_success

    /**
     * Also stores the model in viewModel, which onViewCreated reads; the subscription is skipped
     * while that field is null.
     */
    override fun initViewModel(): LorvivikViewModel {
        val model = ViewModelProvider(this).get(Page050_SuccessViewModel::class.java)
        viewModel = model
        return model
    }

    private var viewModel: Page050_SuccessViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike Page046 and Page047, which send their event in onCreateView, this page sends it
        // only after super.onViewCreated has returned.
        AnalyticsHub.getInstance().event(R.string.Screen_Installation_Keypad_Success)

        // The subscribe extension accepts a missing event source
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            // Runs per left toolbar click; install is nullable, so the click does nothing when it
            // is null.
            install?.exitConfirmation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
