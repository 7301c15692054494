/*
 * Fragment for the siren naming step that connects Page020_NameViewModel's events to screen
 * actions. initViewModel creates the fragment-scoped view model and seeds it with the device
 * installed so far. onViewCreated then subscribes to its text, next, close and room events,
 * collecting the subscriptions in compositeDisposable. onStateChanged mirrors the install state's
 * loading flag onto the header.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameFragment
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2State
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

/**
 * Name the device
 *
 */
class Page020_Name : AbstractDeviceNameFragment<InstallSirenV2Activity>(), InstallStateListener<InstallSirenV2State> {
    override fun getLayout(): Int
        = R.layout.fragment_install_sirenv2_name

    private var viewModel: Page020_NameViewModel? = null

    @SuppressLint("RxLeakedSubscription")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The subscriptions below bind to the observables viewModel holds at this point, so
        // initViewModel must already have assigned it.
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        // Enables the primary button only while the name is non-empty: typing "Kitchen" emits
        // true, and clearing the field emits false.
        subscribe(viewModel?.onTextFieldValueChangedEvent, compositeDisposable) { newValue ->
            viewModel?.flexibleHeaderViewModel?.get()?.primaryButton?.enableEvent?.onNext(newValue.isNotEmpty())
        }
        // Next re-checks the current text rather than relying on the button state, and a null or
        // empty name shows the name-required snackbar instead of advancing.
        subscribe(viewModel?.onBtnNextEvent, compositeDisposable) {
            with(viewModel) {
                if (this != null
                        && onTextFieldValueChangedEvent?.value != null
                        && onTextFieldValueChangedEvent?.value?.isNotEmpty() == true) {
                    // The entered name travels as the payload of the "button.next" InstallEvent on
                    // the default EventBus.
                    EventBus.getDefault().post(InstallEvent("button.next", viewModel?.onTextFieldValueChangedEvent?.value))
                } else {
                    (activity as? LorvivikAbstractActivity)?.snackbarError(getString(R.string.toast_name_required), null)
                }
            }
        }

        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }

        subscribe(viewModel?.onRoomFieldClickEvent, compositeDisposable) {
            RoomSelectionV2Activity.start(context, viewModel?.currentDevice?.deviceId)
        }
    }

    override fun onStateChanged(newState: InstallSirenV2State) {
        viewModel?.flexibleHeaderViewModel?.get()?.isLoading?.onNext(newState.isLoading)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The view model is initialised only when the install service's current state is an
     * InstallSirenV2State carrying an installedDevice; otherwise it is returned without init.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page020_NameViewModel::class.java)
        (install?.service?.mCurrentState as? InstallSirenV2State)?.installedDevice?.let { device ->
            viewModel?.init(
                    device,
                    LorvivikProtect.getCurrentSite(),
                    null
                    )
        }
        deviceNameViewModel = viewModel
        return viewModel
    }
}
