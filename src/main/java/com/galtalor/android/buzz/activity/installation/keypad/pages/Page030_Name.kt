/*
 * Runs the keypad naming step of installation. A naming view model is created, initialised from
 * the installed device in the install service's current keypad state, and shared with the base
 * fragment. Once the view exists, the fragment subscribes to the view model's event streams
 * through compositeDisposable. These streams set whether the primary button is enabled, post the
 * name on Next, ask for exit confirmation and open room selection, while install state changes
 * drive the header's loading indicator.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadState
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameFragment
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page030_Name : AbstractDeviceNameFragment<InstallKeypadActivity>(), InstallStateListener<InstallKeypadState> {

    private var viewModel: Page030_NameViewModel? = null

    /**
     * The same instance is assigned to deviceNameViewModel and returned even when no installed
     * device exists, in which case init is skipped.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page030_NameViewModel::class.java)

        // Only initialise the naming model once the keypad has been installed
        val installedDevice = (install?.service?.mCurrentState as? InstallKeypadState)?.installedDevice
        if (installedDevice != null) {
            viewModel?.init(installedDevice,
                    LorvivikProtect.getCurrentSite(), null)
        }

        deviceNameViewModel = viewModel
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.install?.setStatusBarTheme(true, R.color.primary)

        // Each text change enables the primary button only for a non-empty value, so "" disables
        // it and "Hall" enables it; nothing happens while the header view model is unset.
        viewModel?.onTextFieldValueChangedEvent.subscribe(compositeDisposable) { p ->
            run {
                viewModel?.flexibleHeaderViewModel?.let {
                    it.get()?.primaryButton?.enableEvent?.onNext(
                            p.isNotEmpty())
                }
            }
        }

        viewModel?.onBtnNextEvent.subscribe(compositeDisposable, {
            // Null or empty names show an error snackbar and return early, so no InstallEvent is
            // posted.
            if (viewModel?.onTextFieldValueChangedEvent?.value.isNullOrEmpty()) {
                (activity as? LorvivikAbstractActivity)?.snackbarError(getString(R.string.toast_name_required), null)
                return@subscribe
            }
            EventBus.getDefault().post(InstallEvent("button.next", viewModel?.onTextFieldValueChangedEvent?.value))
        })

        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable, {
            install?.exitConfirmation()
        })

        viewModel?.onRoomFieldClickEvent.subscribe(compositeDisposable, {
            // The device id is read through safe calls and is null if the view model or its
            // currentDevice is null.
            RoomSelectionV2Activity.start(context, viewModel?.currentDevice?.deviceId)
        })
    }

    override fun onStateChanged(newState: InstallKeypadState) {
        viewModel?.flexibleHeaderViewModel?.let {
            it.get()?.isLoading?.onNext(newState.isLoading)
        }
    }
}
