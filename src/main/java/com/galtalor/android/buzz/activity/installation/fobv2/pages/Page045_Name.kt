/*
 * Drives the key-fob naming step of the install flow: it obtains the name view model, seeds it
 * with the device just installed, and turns its events into actions. A typed name enables the
 * primary button, next posts the name on the EventBus or shows an error, close asks for exit
 * confirmation and the room field opens room selection. Install state updates only forward the
 * loading flag.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2State
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameFragment
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page045_Name : AbstractDeviceNameFragment<InstallFobV2Activity>(),
    InstallStateListener<InstallFobV2State> {
    private var viewModel: Page045_NameViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        //setup listeners
        subscribe(viewModel?.onTextFieldValueChangedEvent, compositeDisposable) {
           // The primary button is enabled only while the text is non-empty; a name made only of
           // spaces still counts as non-empty.
           viewModel?.flexibleHeaderViewModel?.get()?.primaryButton?.enableEvent?.onNext(it.isNotEmpty())
        }

        subscribe(viewModel?.onBtnNextEvent, compositeDisposable) {
            // Reads the latest text held by the text subject rather than the click value, and
            // posts it with button.next only when it is non-null and non-empty; otherwise a
            // name-required snackbar is shown if the host is a LorvivikAbstractActivity.
            if (!viewModel?.onTextFieldValueChangedEvent?.value.isNullOrEmpty()) {
                EventBus.getDefault().post(
                    InstallEvent("button.next", viewModel?.onTextFieldValueChangedEvent?.value)
                )
            } else {
                (activity as? LorvivikAbstractActivity)?.snackbarError(getString(R.string.toast_name_required), null)
            }
        }

        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }

        subscribe(viewModel?.onRoomFieldClickEvent, compositeDisposable) {
            // Opens room selection for the device the view model was initialised with; the id is
            // null if init never ran.
            RoomSelectionV2Activity.start(context, viewModel?.currentDevice?.deviceId)
        }
    }

    override fun getLayout(): Int = R.layout.fragment_install_fobv2_name

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page045_NameViewModel::class.java)
        // init runs only when the service's current state is an InstallFobV2State that has an
        // installedDevice; otherwise the view model is returned without init.
        val state = install?.service?.mCurrentState as? InstallFobV2State
        state?.installedDevice?.let { installedDevice ->
            viewModel?.init(installedDevice, LorvivikProtect.getCurrentSite(), null)
        }
        // The same instance is also handed to the inherited deviceNameViewModel field.
        deviceNameViewModel = viewModel
        return viewModel
    }

    override fun onStateChanged(newState: InstallFobV2State) {
        // Only the loading flag is taken from new states; the device itself is read once in
        // initViewModel.
        viewModel?.flexibleHeaderViewModel?.get()?.isLoading?.onNext(newState.isLoading)
    }
}
