/*
 * Fragment for the keypad installation step that asks about the LED behaviour; it turns the
 * ViewModel's click subjects into installation flow actions. initViewModel stores the ViewModel in
 * viewModel110, and onViewCreated then subscribes to its three subjects. Yes and no post
 * InstallEvent "button.yes" or "button.no" on the default EventBus, and the close icon calls
 * exitConfirmation on install.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page060_AskLed : InstallPage<InstallKeypadActivity>() {

    private var viewModel110: Page060_AskLedViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_install_keypad_step_ask_led

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These subscriptions read viewModel110, so they rely on initViewModel having assigned it
        // before onViewCreated runs.
        viewModel110?.onBtnYesEvent.subscribe(compositeDisposable) { EventBus.getDefault().post(InstallEvent("button.yes")) }

        viewModel110?.onBtnNoEvent.subscribe(compositeDisposable) { EventBus.getDefault().post(InstallEvent("button.no")) }

        viewModel110?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }

    }

    override fun initViewModel(): LorvivikViewModel? {
        // A ViewModelProvider scoped to this fragment returns the same instance across
        // configuration changes. init, and with it the screen analytics event, therefore runs on
        // every call, even when the instance is reused.
        viewModel110 = ViewModelProvider(this).get(Page060_AskLedViewModel::class.java)
        viewModel110?.init()
        return viewModel110
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
