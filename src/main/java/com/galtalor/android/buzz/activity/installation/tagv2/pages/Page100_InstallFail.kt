/*
 * Shows the tag installation failure page as a fragment whose content comes from
 * Page100_InstallFailViewModel. initViewModel creates that view model. Each install state is
 * forwarded to it together with the current site's master device. Its quit events become calls to
 * install?.exitConfirmation(), with the subscription held in compositeDisposable.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2State
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class Page100_InstallFail : InstallPage<InstallTagV2Activity>(), InstallStateListener<InstallTagV2State> {

    private var viewModel204 : Page100_InstallFailViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after the base class builds the view; when lorvivikActivity is null the status bar
        // call is skipped and the view is still returned.
        lorvivikActivity?.setStatusBarTheme(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on initViewModel having set viewModel204 before this point; if it is still null
        // the safe call subscribes nothing and quit clicks go unhandled.
        viewModel204?.onQuitClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel204 = ViewModelProvider(this).get(Page100_InstallFailViewModel::class.java)
        return viewModel204
    }

    override fun onStateChanged(newState: InstallTagV2State) {
        // The master device is read fresh on each state change; the view model uses it only to
        // pick the no-internet body text.
        viewModel204?.onStateChanged(newState, LorvivikProtect.getCurrentSite().getMasterDevice())
    }

    override fun getLayout(): Int = R.layout.fragment_install_tagv2_install_fail

}
