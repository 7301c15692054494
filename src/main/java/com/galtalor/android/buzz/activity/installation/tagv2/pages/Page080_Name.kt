/*
 * Naming step of the tag installation flow. This fragment binds a Page080_NameViewModel to the
 * device just installed and reacts to its events. Every subscription goes through viewModel202
 * with safe calls, so the view model must already be set when onViewCreated runs. A non-empty name
 * is posted as a "button.next" InstallEvent on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameFragment
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2State
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

import org.greenrobot.eventbus.EventBus

class Page080_Name : AbstractDeviceNameFragment<InstallTagV2Activity>(), InstallStateListener<InstallTagV2State> {
    /**
     * Set only by initViewModel and null until then.
     */
    private var viewModel202: Page080_NameViewModel?=null

    override fun getLayout(): Int
        = R.layout.fragment_install_tagv2_name

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        install?.setStatusBarTheme(true, R.color.primary)

        // The primary button is enabled only while the name is non-empty. For example, typing "K"
        // emits length 1 and enables it, and clearing the field emits length 0 and disables it.
        viewModel202?.onTextFieldValueChangedEvent.subscribe(compositeDisposable, {
            viewModel202?.flexibleHeaderViewModel?.get()?.primaryButton?.enableEvent?.onNext(it.length> 0)
        })

        viewModel202?.onBtnNextEvent.subscribe(compositeDisposable, {
            // The current field value is checked again here instead of relying on the button
            // state. A null or empty value shows the name-required snackbar and posts nothing.
            if (!viewModel202?.onTextFieldValueChangedEvent?.value.isNullOrEmpty()) {
                EventBus.getDefault().post(InstallEvent("button.next", viewModel202?.onTextFieldValueChangedEvent?.value))
            } else {
                (activity as? LorvivikAbstractActivity?)?.snackbarError(
                    getString(R.string.toast_name_required),
                    null
                )
            }
        })

        viewModel202?.onLeftToolbarClickEvent.subscribe(compositeDisposable, {
            install?.exitConfirmation()
        })


        viewModel202?.onRoomFieldClickEvent.subscribe(compositeDisposable, {
            RoomSelectionV2Activity.start(context, viewModel202?.currentDevice?.deviceId)
        })

    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel202 = ViewModelProvider(this).get(Page080_NameViewModel::class.java)
        // If the service state is missing or is not an InstallTagV2State, device is null. Then
        // init is skipped, but the view model is still returned.
        val device = (install?.service?.mCurrentState as? InstallTagV2State)?.installedDevice

            device?.let {
                viewModel202?.init(
                    it,
                    LorvivikProtect.getCurrentSite(),
                    null
                )
            }


        // The base naming fragment works on this same instance.
        deviceNameViewModel = viewModel202
        return viewModel202
    }

    override fun onStateChanged(newState: InstallTagV2State) {
        // Each state change copies its isLoading flag into the header's loading subject.
        viewModel202?.flexibleHeaderViewModel?.get()?.isLoading?.onNext(newState.isLoading)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
