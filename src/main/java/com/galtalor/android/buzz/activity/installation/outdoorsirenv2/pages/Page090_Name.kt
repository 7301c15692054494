/*
 * Fragment for naming the installed outdoor siren. initViewModel creates the name view model,
 * fills it with the device from the install service's current state and the current site, and
 * hands it to the base class as deviceNameViewModel. onViewCreated then wires the view model's
 * events. Text changes enable or disable the next button. Next posts the typed name as a
 * "button.next" install event, or shows an error when the name is empty. Close asks for exit
 * confirmation, and the room field opens room selection. onStateChanged copies the install state's
 * loading flag onto the header.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameFragment
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2State
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page090_Name : AbstractDeviceNameFragment<InstallOutdoorSirenV2Activity>(), InstallStateListener<InstallOutdoorSirenV2State> {

    private var nameViewModel: Page090_NameViewModel? = null

    override fun getLayout() = R.layout.fragment_install_outdoorsirenv2_name

    override fun initViewModel(): LorvivikViewModel? {
        nameViewModel = ViewModelProvider(this).get(Page090_NameViewModel::class.java)

        // If install or its service is null, or the state is of another type, init is skipped.
        val currentState = install?.service?.mCurrentState as? InstallOutdoorSirenV2State
        currentState?.installedDevice?.let {
            nameViewModel?.init(device = it, site = LorvivikProtect.getCurrentSite())
        }

        // Assigned even when init was skipped, so the base class always receives this instance.
        deviceNameViewModel = nameViewModel

        return nameViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)



        // Enabled only for non-empty text; clearing the field disables the button again.
        subscribe(nameViewModel?.onTextFieldValueChangedEvent, compositeDisposable) { name: String ->
            nameViewModel?.flexibleHeaderViewModel?.get()?.primaryButton?.enableEvent?.onNext(name.isNotEmpty())
        }

        subscribe(nameViewModel?.onBtnNextEvent, compositeDisposable) {
            // Reads the latest value held by the text event. A null value, meaning nothing typed
            // yet, counts as empty and leads to the error snackbar.
            if (nameViewModel?.onTextFieldValueChangedEvent?.value?.isNotEmpty() == true) {
                EventBus.getDefault().post(InstallEvent("button.next", nameViewModel?.onTextFieldValueChangedEvent?.value));
            } else {
                (activity as? LorvivikAbstractActivity)?.snackbarError(getString(R.string.toast_name_required), null)
            }
        }

        subscribe(nameViewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }

        subscribe(nameViewModel?.onRoomFieldClickEvent, compositeDisposable) {
            // The device id is null when the view model has no device.
            RoomSelectionV2Activity.start(context, nameViewModel?.currentDevice?.deviceId)
        }
    }

    override fun onStateChanged(newState: InstallOutdoorSirenV2State) {
        // Keeps the header's loading indicator in step with each new install state.
        nameViewModel?.flexibleHeaderViewModel?.get()?.isLoading?.onNext(newState.isLoading)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
