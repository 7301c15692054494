/*
 * Hosts the keypad code-information step, which the strings and analytics event call brute-force
 * advice. The fragment gets its view model from a ViewModelProvider scoped to itself and sets the
 * status bar theme with false and no colour. It records a screen event in onCreateView and
 * subscribes to the view model's quit clicks to open exit confirmation. It also implements
 * InstallStateListener for InstallKeypadState, but onStateChanged ignores every new state, so the
 * page does not change with the install state.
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
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page047_CodeInformation : InstallPage<InstallKeypadActivity>(), InstallStateListener<InstallKeypadState> {

    override fun getLayout(): Int = R.layout.fragment_install_keypad_code_information

    /**
     * Stores the model in viewModel as well as returning it, since onViewCreated subscribes
     * through that field and skips the subscription while it is null.
     */
    override fun initViewModel(): LorvivikViewModel {
        val model = ViewModelProvider(this).get(Page047_CodeInformationViewModel::class.java)
        viewModel = model
        return model
    }

    private var viewModel: Page047_CodeInformationViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)

        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_BrutForce_Advice)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscribe extension accepts a missing event source
        viewModel?.onQuitClickEvent.subscribe(compositeDisposable) {
            // Runs once per quit emission; install is nullable, so the tap is dropped when it is
            // null.
            install?.exitConfirmation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStateChanged(newState: InstallKeypadState) {
    }
}
