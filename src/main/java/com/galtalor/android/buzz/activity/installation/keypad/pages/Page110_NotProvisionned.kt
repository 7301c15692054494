/*
 * Shows the keypad error page inflated from fragment_install_keypad_error_provisionning. The view
 * model is fetched in initViewModel, and onCreateView gives the status bar non-white text.
 * onViewCreated then logs Screen_Error_Provisionning_Keypad and subscribes to the view model's
 * quit stream, turning each emission into install?.exitConfirmation(). The fragment handles no
 * other action.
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

class Page110_NotProvisionned : InstallPage<InstallKeypadActivity>() {

    /**
     * Assigned only in initViewModel, where ViewModelProvider(this) scopes it to this fragment, so
     * onViewCreated reads whatever instance that call stored.
     */
    private var viewModel: Page110_NotProvisionnedViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page110_NotProvisionnedViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_error_provisionning
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(isStatusBarTextWhite = false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This event is sent on every view creation, for example after a configuration change, so
        // one visit to the page can log more than one screen event.
        AnalyticsHub.getInstance().event(R.string.Screen_Error_Provisionning_Keypad)
        // The quit stream is a PublishSubject and does not replay its last value on subscribe;
        // the subscription is released through compositeDisposable.
        viewModel?.onQuitClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
