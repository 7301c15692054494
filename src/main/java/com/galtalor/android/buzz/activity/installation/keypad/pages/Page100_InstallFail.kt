/*
 * Displays the keypad installation failure screen and keeps it in step with the install state.
 * State changes arrive through the InstallStateListener method onStateChanged and are forwarded to
 * Page100_InstallFailViewModel, which swaps the content that is shown. Quit taps come back from
 * that view model as a stream and open the exit confirmation, so the fragment itself holds no
 * screen content.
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
import com.galtalor.android.buzz.common.helper.subscribe

class Page100_InstallFail : InstallPage<InstallKeypadActivity>(), InstallStateListener<InstallKeypadState> {

    /**
     * Assigned only in initViewModel. Until then onStateChanged has no target, and any state
     * passed in is dropped, not stored.
     */
    private var viewModel: Page100_InstallFailViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page100_InstallFailViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_install_fail
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The status bar is given non-white text on every creation of this page's view, before
        // onViewCreated runs.
        lorvivikActivity?.setStatusBarTheme(isStatusBarTextWhite = false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onQuitClickEvent is a PublishSubject, so a new subscription does not replay the last
        // quit tap; recreating the view does not open the exit confirmation again.
        viewModel?.onQuitClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStateChanged(newState: InstallKeypadState) {
        // This is the only path by which errorType reaches the view model, which picks the
        // displayed error and sends the matching analytics event.
        viewModel?.onStateChanged(newState)
    }
}
