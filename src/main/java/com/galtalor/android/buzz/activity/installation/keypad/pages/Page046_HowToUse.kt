/*
 * Shows the keypad "how to use" installation step. The fragment inflates its layout and gets its
 * view model from a ViewModelProvider scoped to itself. It then sets a primary-colour status bar
 * and records a screen event. Once the view exists, it sends the view model's left toolbar clicks
 * to exit confirmation. The view model holds all the page content, so the fragment only reacts to
 * the close click.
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

class Page046_HowToUse : InstallPage<InstallKeypadActivity>() {

    override fun getLayout(): Int = R.layout.fragment_install_keypad_step_how_to_use

    /**
     * Keeps the model in viewModel as well as returning it, because onViewCreated reads that field
     * to subscribe. If the field is still null there, no subscription is made.
     */
    override fun initViewModel(): LorvivikViewModel {
        val model = ViewModelProvider(this).get(Page046_HowToUseViewModel::class.java)
        viewModel = model
        return model
    }

    private var viewModel: Page046_HowToUseViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_HowToUse)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscribe extension accepts a missing event source
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            // Runs on each close click; install is nullable, so nothing happens if it is null at
            // that moment.
            install?.exitConfirmation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
