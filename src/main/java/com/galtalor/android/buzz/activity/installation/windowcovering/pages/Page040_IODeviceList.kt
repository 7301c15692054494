/*
 * Shows the list of discovered devices during window-covering installation and turns user actions
 * into install events. The view model is seeded from newDeviceToConfigure in the current
 * InstallWindowCoveringState. Tapping a cell marks that entry true in the same map and posts
 * "io.device.configure" with it. The primary button posts "all.device.configured", and the toolbar
 * close asks for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringState
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page040_IODeviceList : InstallPage<InstallWindowCoveringActivity>() {

    private var viewModel: Page040_IODeviceListViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // The cast requires the service's current state to be an InstallWindowCoveringState, and
        // init runs only when newDeviceToConfigure is non-null.
        viewModel = ViewModelProvider(this).get(Page040_IODeviceListViewModel::class.java)
        (install?.service?.mCurrentState as InstallWindowCoveringState).newDeviceToConfigure?.let { viewModel?.init(it) }
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_step_io_device_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
        // Posting this event is the only way this page ends the device step, and it does not check
        // whether each device has been marked.
        subscribe(viewModel?.onPrimaryButtonClickEvent, compositeDisposable) {
            CommonHelpers.postInstallEvent("all.device.configured", EventBus.getDefault())
        }
        // The clicked item serves as both the map key set to true and the event payload, so the
        // state records it before the configure event is posted.
        subscribe(viewModel?.onCellClickEvent, compositeDisposable) {
            (install?.service?.mCurrentState as InstallWindowCoveringState).newDeviceToConfigure?.put(it, true)
            EventBus.getDefault().post(InstallEvent("io.device.configure", it))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
