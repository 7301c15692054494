/*
 * Shows the installation step telling the user that the keypads already have a code, using the
 * layout from getLayout and a view model obtained through initViewModel. When the view is created
 * it sets the status bar theme and logs a screen event. Once the view exists, it subscribes to the
 * view model's close-button click and asks the installation flow for exit confirmation.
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

/**
 * This view informs that a code is already defined for the keypads.
 */
class Page045_CodeAlreadyDefined : InstallPage<InstallKeypadActivity>(){

    private var viewModel106: Page045_CodeAlreadyDefinedViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Set the status bar colors
        getLorvivikActivity()?.setStatusBarTheme(false)
        // Logged each time the view is created, including after recreation.
        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_Code_AlreadyDefined)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region ViewModel subscriptions
        viewModel106?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
        //endregion
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the same instance and its subjects are returned after a
        // configuration change.
        viewModel106 = ViewModelProvider(this).get(Page045_CodeAlreadyDefinedViewModel::class.java)

        return viewModel106
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_step_code_already_defined
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
