/*
 * Runs the naming step of the motion sensor installation on top of the shared device-naming
 * fragment. initViewModel takes the installed device from the install service's current state and
 * initializes the view model with it and the current site. onViewCreated then turns the view
 * model's events into actions. Text changes toggle the next button, next posts a "button.next"
 * install event carrying the name, back asks for exit confirmation, and the room field opens room
 * selection. onStateChanged mirrors the install state's loading flag into the header.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallState
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameFragment
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2State
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page050_Name : AbstractDeviceNameFragment<InstallPirV2Activity>(), InstallStateListener<InstallPirV2State> {

    /**
     * Stays null until initViewModel assigns it; every later use goes through safe calls.
     */
    private var viewModel: Page050_NameViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_install_pirv2_name

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        // The button is enabled only for a non-empty name; clearing the field to "" disables it
        // again.
        subscribe(viewModel?.onTextFieldValueChangedEvent, compositeDisposable) {
            viewModel?.flexibleHeaderViewModel?.get()?.primaryButton?.enableEvent?.onNext(it.isNotEmpty())
        }
        subscribe(viewModel?.onBtnNextEvent, compositeDisposable) {
            // The latest field value is re-read here instead of trusting the button state. A null
            // value counts as empty and leads to the name-required snackbar.
            if (viewModel?.onTextFieldValueChangedEvent?.value?.isNotEmpty() == true) {
                EventBus.getDefault().post(
                    InstallEvent(
                        "button.next",
                        viewModel?.onTextFieldValueChangedEvent?.value
                    )
                )
            } else
                (activity as? LorvivikAbstractActivity)?.snackbarError(getString(R.string.toast_name_required), null)
        }
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
        subscribe(viewModel?.onRoomFieldClickEvent, compositeDisposable) {
            // The device id is null if the view model was never initialized with a device.
            RoomSelectionV2Activity.start(context, viewModel?.currentDevice?.deviceId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[Page050_NameViewModel::class.java]
        // The state is read only when both the activity and its service exist; otherwise there is
        // nothing to name from.
        val state: InstallState? = if (install != null && install?.service != null) {
            install?.service?.mCurrentState
        } else
            null
        (state as? InstallPirV2State)?.let {
            it.installedDevice?.run {
                viewModel?.init(this, LorvivikProtect.getCurrentSite(), null)
            }
        }

        // Hands the same instance to the base naming fragment, so its shared logic and this class
        // drive one view model.
        deviceNameViewModel = viewModel
        return viewModel
    }

    override fun onStateChanged(newState: InstallPirV2State) {
        viewModel?.flexibleHeaderViewModel?.get()?.isLoading?.onNext(newState.isLoading)
    }
}
