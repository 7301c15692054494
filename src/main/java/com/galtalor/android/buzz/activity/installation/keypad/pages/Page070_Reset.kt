/*
 * Fragment for the keypad reset step that asks the user to remove the battery. initViewModel
 * stores Page070_ResetViewModel in viewModel111 without calling any init. The screen analytics
 * event is sent from onCreateView instead. onViewCreated subscribes to the next subject, which
 * posts "button.next" through CommonHelpers on the default EventBus. It also subscribes to the
 * close subject, which calls exitConfirmation on install.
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
import org.greenrobot.eventbus.EventBus
import app.common.helpers.CommonHelpers

class Page070_Reset : InstallPage<InstallKeypadActivity>() {

    private var viewModel111: Page070_ResetViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_install_keypad_step_reset

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // Because this is in onCreateView, the event repeats each time the view is recreated, even
        // when the ViewModel instance is kept.
        AnalyticsHub.instance.event(R.string.Screen_Keypad_Reset)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Depends on viewModel111 having been set by initViewModel before this runs.
        viewModel111?.onBtnNextEvent.subscribe(compositeDisposable) {
            CommonHelpers.postInstallEvent("button.next", EventBus.getDefault()) }

        viewModel111?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel111 = ViewModelProvider(this).get(Page070_ResetViewModel::class.java)
        return viewModel111
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
