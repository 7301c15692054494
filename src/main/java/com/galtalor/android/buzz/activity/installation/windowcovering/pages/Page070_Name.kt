/*
 * A fragment for the installation step where the user names a newly paired window covering.
 * initViewModel gets a fragment-scoped Page070_NameViewModel and seeds it from the install
 * service's current state. onViewCreated then subscribes to that view model's events. Typed text
 * enables the primary button, Next posts the name over EventBus, and the left toolbar button goes
 * back or asks to exit. The test button calls the automation identify API, and the room field
 * opens room selection. Every subscription reads the viewModel field that initViewModel assigns,
 * so that assignment has to come first.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringState
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.sdk.ServiceBoundApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import org.greenrobot.eventbus.EventBus

/**
 * Naming step of the window covering installation flow
 */
class Page070_Name : InstallPage<InstallWindowCoveringActivity>() {

    companion object {
        const val TAG = "Page070_Name"
    }

    private var viewModel: Page070_NameViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_install_windowcovering_step_naming

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        // Observable for enabling/disabling the next button
        subscribe(viewModel?.onTextFieldValueChangedEvent, compositeDisposable) { name: String ->
            viewModel?.flexibleHeaderViewModel?.get()?.primaryButton?.enableEvent?.onNext(name.isNotEmpty())
        }

        // Next checks the latest text value again rather than relying on the button state. For
        // example, an empty value shows the name-required snackbar, while "Kitchen" posts a
        // "button.next" event carrying "Kitchen".
        subscribe(viewModel?.onBtnNextEvent, compositeDisposable) {
            if (viewModel != null && viewModel?.onTextFieldValueChangedEvent != null && !viewModel?.onTextFieldValueChangedEvent!!.value.isNullOrEmpty()) {
                EventBus.getDefault().post(InstallEvent("button.next", viewModel?.onTextFieldValueChangedEvent?.value))
            } else {
                (activity as? LorvivikAbstractActivity)?.snackbarError(getString(R.string.toast_name_required), null)
            }
        }

        // Back clicked
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            // hasBackButton is true only for the MULTIPLE_IO pairing type, so only then does this
            // post "button.back". With SINGLE_IO or RTS, or with no view model, the user gets the
            // exit confirmation.
            if (viewModel != null && viewModel!!.hasBackButton) {
                EventBus.getDefault().post(InstallEvent("button.back"))
            }
            else {
                install?.exitConfirmation()
            }
        }

        // The analytics event is logged on every click. The identify request is sent only when
        // both deviceInfo and its deviceId are present; otherwise nothing further happens. A
        // successful result is not handled here, and only an API error shows a snackbar.
        subscribe(viewModel?.onTestClickEvent, compositeDisposable) { device ->
            AnalyticsHub.instance.event(R.string.Btn_Discover_io_Test_Wink)
            if (device.deviceInfo != null && device.deviceInfo!!.deviceId != null)
                LorvivikProtect.getApi().automation.identify(LorvivikProtect.getCurrentSite().siteId, device.deviceInfo!!.deviceId!!, Identify(true)).subscribe(object : ServiceBoundApiCallback<Any>() {
                    // TAG is passed to the callback as its service identifier.
                    override fun getServiceIdentifier(): String {
                        return TAG
                    }

                    override fun onApiError(ex: ApiException) {
                        (activity as? LorvivikAbstractActivity)?.snackbarError(getString(R.string.toast_test_io_failed), null)
                    }
                })
        }

        // Show Room selection screen
        subscribe(viewModel?.onRoomFieldClickEvent, compositeDisposable) {
            // deviceId is null when the view model has no device or device info, and it is passed
            // on unchanged.
            val deviceId = viewModel?.device?.deviceInfo?.deviceId
            RoomSelectionV2Activity.start(context, deviceId, true)
        }
    }

    /**
     * Init runs only when the current state is an InstallWindowCoveringState with a selected
     * device. Otherwise the view model is returned uninitialised, with no device and default
     * flags.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page070_NameViewModel::class.java)
        val state = install?.service?.mCurrentState as? InstallWindowCoveringState
        state?.apply {
            if (deviceSelected != null) {
                viewModel?.init(deviceSelected, LorvivikProtect.getCurrentSite(), pairingType)
            }
        }
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
