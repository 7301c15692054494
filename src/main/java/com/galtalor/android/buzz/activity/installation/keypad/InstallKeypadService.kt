/*
 * Drives the keypad installation wizard as a table of numbered steps, each bound to a page
 * fragment and to a map from event keys to actions. Events come from page buttons, from websocket
 * messages translated in onWebSocketMessage, and from timers armed with timeoutEvent. Actions
 * change the shared state and arguments, then move the flow with switchStep or jumpToStep. Pairing
 * runs when step 20 or 80 begins, and its outcome decides between an LED check, a reset, a failure
 * page or success. After pairing, refreshDevices loads the new device and routes by mount type,
 * through code saving and naming, to step 50.
 */
package com.galtalor.android.buzz.activity.installation.keypad

import android.text.TextUtils
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page004_WallOrFurniture
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page005_DontFixTheKeypad
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page006_StayClose
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page010_Battery
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page012_FurnitureMountingAdvices
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page015_FixedOrGlued
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page016_GluedMountingAdvices
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page017_FixedMountingAdvices
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page030_Name
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page040_CodeKeypad
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page045_CodeAlreadyDefined
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page046_HowToUse
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page047_CodeInformation
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page050_Success
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page060_AskLed
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page070_Reset
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page080_RetryPeering
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page100_InstallFail
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page110_NotProvisionned
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.neovisionaries.i18n.CountryCode
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikKeypad
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCode
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The actions are fields so that the step table in buildSteps can reference them by name; state is
 * not declared here and comes from the base service.
 */
class InstallKeypadService : InstallService<InstallKeypadState, InstallKeypadArguments>() {
    /**
     * A single instance that lives for the whole wizard; the actions read and flip
     * keypadPeeringState, deviceId and codeKeypadNeeded on it, and getInitialState copies deviceId
     * from it.
     */
    private val arguments = InstallKeypadArguments()
    /**
     * Bound to EVENT_SET_INSTALL at step 40; it keeps the activity so displayCodeSaveError can
     * show a snackbar, and ignores any argument of another type.
     */
    private val setInstallActivity: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is InstallKeypadActivity) {
                state.install = args
            }
        }
    }

    /**
     * Runs when step 20 or step 80 begins. Pending timers are cleared first so a timer left from
     * an earlier attempt cannot fire into this step. Without a current site no request is sent and
     * no timer is armed.
     */
    private val deviceInstall: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            clearTimeoutEvents()

            LorvivikProtect.getCurrentSite()?.let { site ->

                LorvivikProtect.getApi().user.deviceInstall(
                    site.siteId,
                    "sp_keypad",
                    "",
                    45
                )
                    .subscribe(object : ApiCallback<Any?>() {
                        override fun onApiError(ex: ApiException) {
                            state.errorType = KeypadErrorType.NO_INTERNET
                            state.invalidate()
                            // The error type is set and invalidated before the switch so the
                            // failure page can read it.
                            switchStep(100)
                        }

                        override fun onApiSuccess(value: Any?) {
                            super.onApiSuccess(value)

                            // API success only starts the wait; the pairing result is then
                            // expected as the "device.install.ok" event, and the timer armed here
                            // ends the wait otherwise.
                            launchPeeringTimeout()
                        }

                        override fun getTag(): String {
                            return "InstallService"
                        }
                    })
            }
        }
    }

    /**
     * "Yes" on the LED page. It forces PEERING_AFTER_LED_CHECK so that the next successful request
     * arms "device.install.timeout" rather than another LED check, then re-enters step 20, which
     * runs deviceInstall again.
     */
    private val retryDeviceInstall: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            arguments.keypadPeeringState = KeypadPeeringState.PEERING_AFTER_LED_CHECK
            switchStep(20, 93)
        }
    }

    /**
     * Handles "device.install.timeout" at steps 20, 60 and 80, recording TIMEOUT for the failure
     * page.
     */
    private val timeoutInstall: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.errorType = KeypadErrorType.TIMEOUT
            state.invalidate()
            switchStep(100)
        }
    }

    /**
     * Called with the entered code from "button.next" at step 40. It resets the attempt counter
     * and stores the code so retrySaveCode can resend it. Any non-String argument does nothing.
     */
    private val saveCode: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is String) {
                state.countAttemptCodeSave = 0
                state.codeToSend = args
                sendCode.exec(args)
            }
        }
    }

    /**
     * Runs on "ready.for.code.save", which comes from the "code.delete_all.success" websocket
     * message. sendCode raises the counter before each request, so saveCode's request sets it to
     * 1, retries happen at 1 and 2, and at 3 this gives up. That makes at most
     * MAX_ATTEMPT_SAVE_CODE requests per entered code.
     */
    private val retrySaveCode: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if(state.countAttemptCodeSave < MAX_ATTEMPT_SAVE_CODE) {
                sendCode.exec(state.codeToSend)
            } else {
                clearTimeoutEvents()
                displayCodeSaveError.exec(null)
            }
        }
    }

    /**
     * Shows loading, counts the attempt and restarts the "code.save.timeout" timer before sending.
     * The request runs on the io scheduler and its callbacks on the main thread because they touch
     * state and the UI. No success handler is overridden, so step 40 advances only when the
     * websocket reports the save.
     */
    private val sendCode: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            LorvivikProtect.getCurrentSite()?.let { site ->
                if(args is String) {
                    state.setLoading(true)
                    state.countAttemptCodeSave++
                    state.invalidate()
                    // Clearing first keeps a single code timer pending, so each retry restarts the
                    // full wait.
                    clearTimeoutEvents()
                    timeoutEvent("code.save.timeout", TIMEOUT_CODE_SAVED)
                    (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).updateKeypadCode(site.siteId, ApiParamCode(args))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : ApiCallback<Any?>() {
                            override fun onApiError(ex: ApiException) {
                                super.onApiError(ex)
                                displayCodeSaveError.exec(null)
                            }

                            override fun getTag(): String {
                                return "InstallService"
                            }
                        })
                }

            }
        }
    }

    /**
     * Reached from an API error, from the code timeout or from exhausted retries. The step does
     * not change, so pressing next again calls saveCode, which resets the counter. Without a
     * registered activity no snackbar is shown.
     */
    private val displayCodeSaveError: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.setLoading(false).invalidate()
            state.install?.snackbarError(getString(R.string.default_error_message), null, -1)
        }
    }

    /**
     * Step 20's handler for the websocket deviceId. A missing or empty id is ignored and the step
     * keeps waiting.
     */
    private var deviceInstallOkAction: InstallAction = object: InstallAction() {
        override fun exec(args: Any?) {
            if(args is String && !TextUtils.isEmpty(args)) {
                AnalyticsHub.getInstance().event(R.string.Keypad_Pairing_Ok)
                installSuccess.exec(args)
            }
        }
    }

    /**
     * Same as deviceInstallOkAction, but used at step 80 after a reset, with its own analytics
     * event.
     */
    private var resetOkAction: InstallAction = object: InstallAction() {
        override fun exec(args: Any?) {
            if(args is String && !TextUtils.isEmpty(args)) {
                AnalyticsHub.getInstance().event(R.string.Keypad_Pairing_Reset_Ok)
                installSuccess.exec(args)
            }
        }
    }

    /**
     * Stores the id in state, which changeName uses, and in arguments, which getInitialState reads
     * back. It then loads the device list to continue the flow.
     */
    private var installSuccess: InstallAction = object: InstallAction() {
        override fun exec(args: Any?) {
            if(args is String && !TextUtils.isEmpty(args)) {
                val deviceId = args as String
                state.deviceId = deviceId
                arguments.deviceId = deviceId

                refreshDevices()
            }
        }
    }

    /**
     * At step 30 this sends the label for state.deviceId. Success fires "device.name.changed",
     * which step 30 maps to step 50. On error the message is shown and the flow stays on step 30,
     * while onApiLoading keeps the spinner in sync.
     */
    private val changeName: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            LorvivikProtect.getCurrentSite()?.let { site ->
                if(args is String) {
                    state.setLoading(true).invalidate()
                    LorvivikProtect.getApi().user.deviceChangeSettings(site.siteId, state.deviceId, UpdaterDeviceSettings().setLabel(args))
                            .subscribe(object: ApiCallback<Any?>() {
                                override fun onApiError(ex: ApiException) {
                                    MessageOneShot.fire(ex)
                                }

                                override fun onApiLoading(loading: Boolean) {
                                    super.onApiLoading(loading)
                                    state.setLoading(loading).invalidate()
                                }

                                override fun onApiSuccess(value: Any?) {
                                    fireEvent("device.name.changed", null)
                                }

                            })

                }
            }
        }
    }

    /**
     * The wall path leaves the mount type UNDEFINED and goes to step 15. The actual wall type is
     * chosen later at step 25, and both the back button of step 16 and refreshDevices treat any
     * non-FURNITURE value as the wall path.
     */
    private val wallSelected: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.mountType = com.lorvivik.protect.sdk.model.LorvivikDeviceMountType.UNDEFINED
            switchStep(15, 92)
        }
    }

    /**
     * Chosen at step 25, after pairing; the screwed advice page is step 27.
     */
    private val screwedSelected: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.mountType = com.lorvivik.protect.sdk.model.LorvivikDeviceMountType.SCREWED
            switchStep(27, 92)

        }
    }

    /**
     * Chosen at step 25; the glued advice page is step 26.
     */
    private val gluedSelected: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.mountType = com.lorvivik.protect.sdk.model.LorvivikDeviceMountType.GLUED
            switchStep(26, 92)

        }
    }

    /**
     * The furniture path skips step 15 and goes straight to 16; after pairing, FURNITURE sends
     * refreshDevices to step 22.
     */
    private val furnitureSelected: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.mountType = com.lorvivik.protect.sdk.model.LorvivikDeviceMountType.FURNITURE
            switchStep(16, 92)

        }
    }


    // The first attempt waits for the LED check, the attempt after it for the final timeout
    private fun launchPeeringTimeout() {
        // Each call arms one timer and flips the state. The first success at step 20 arms
        // "device.install.led.active", which leads to step 60, and leaves PEERING_AFTER_LED_CHECK.
        // The next success, from "yes" at step 60 or from step 80 after a reset, arms
        // "device.install.timeout" and restores FIRST_PEERING, so a retry from step 100 starts
        // with the LED check again.
        when(arguments.keypadPeeringState) {
            KeypadPeeringState.FIRST_PEERING -> {
                timeoutEvent("device.install.led.active", 45)
                arguments.keypadPeeringState = KeypadPeeringState.PEERING_AFTER_LED_CHECK
            }
            KeypadPeeringState.PEERING_AFTER_LED_CHECK -> {
                timeoutEvent("device.install.timeout", 45)
                arguments.keypadPeeringState = KeypadPeeringState.FIRST_PEERING
            }
        }
    }

    /**
     * codeKeypadNeeded is set by refreshDevices before any mount advice page is shown. Both
     * branches meet again at step 47.
     */
    private val enterCodeKeypad: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if(getArguments().codeKeypadNeeded) {
                switchStep(40, 92)
            } else {
                switchStep(45, 92)
            }
        }
    }

    /**
     * Bound only at step 110. It compares the site's country string with the ISO alpha-2 enum
     * names; for example "GB" selects the UK text, and any unmatched value selects the no-country
     * text. The chosen text is passed to the base contactCustomerService.
     */
    private val contactCustomerService: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            val currentSite: LorvivikProtectSite = LorvivikProtect.getCurrentSite()
            val countryCode = currentSite.country
            if (countryCode == CountryCode.GB.name) {
                contactCustomerService(getString(R.string.keypad_Error_provisioning_help_uk))
            } else if (countryCode == CountryCode.FR.name) {
                contactCustomerService(getString(R.string.keypad_Error_provisioning_help_fr))
            } else if (countryCode == CountryCode.ES.name) {
                contactCustomerService(getString(R.string.keypad_Error_provisioning_help_es))
            } else if (countryCode == CountryCode.NL.name) {
                contactCustomerService(getString(R.string.keypad_Error_provisioning_help_nl))
            } else if (countryCode == CountryCode.BE.name) {
                contactCustomerService(getString(R.string.keypad_Error_provisioning_help_be))
            } else if (countryCode == CountryCode.DE.name) {
                contactCustomerService(getString(R.string.keypad_Error_provisioning_help_de))
            } else if (countryCode == CountryCode.CH.name) {
                contactCustomerService(getString(R.string.keypad_Error_provisioning_help_ch))
            } else if (countryCode == CountryCode.IT.name) {
                contactCustomerService(getString(R.string.keypad_Error_provisioning_help_it))
            } else {
                contactCustomerService(getString(R.string.keypad_Error_provisioning_help_nocountry))
            }
        }
    }

    /**
     * goToUrl builds an action for the URL resource, which is run at once here.
     */
    private val needHelpForInstallFailError: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            goToUrl(getString(R.string.keypad_Error_other_help_url)).exec(null)
        }
    }

    /**
     * Same as the action above, with the provisioning help URL for step 110.
     */
    private val needHelpForNotProvisionnedError: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            goToUrl(getString(R.string.keypad_Error_provisioning_help_url)).exec(null)
        }
    }

    /**
     * Called after pairing succeeds. On error it hides loading, shows the message and does not
     * change the step.
     */
    private fun refreshDevices() {
        LorvivikProtect.getCurrentSite()?.let { site ->
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(site.siteId)
                .subscribe(object: ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                    override fun onApiError(ex: ApiException) {
                        state.setLoading(false).invalidate()
                        MessageOneShot.fire(ex)
                    }

                    override fun onApiSuccess(lorvivikProtectDevices: LorvivikProtectItems<LorvivikProtectDevice>) {
                        state.invalidate()
                        // The loop has no break, so if ids repeated the last match would win; with
                        // no match installedDevice keeps its previous value.
                        val iterator = lorvivikProtectDevices.items.iterator()
                        while (iterator.hasNext()) {
                            val device: LorvivikProtectDevice = iterator.next()
                            if(device.deviceId == state.deviceId) {
                                state.installedDevice = device
                            }
                        }


                        // Counts the keypads in the current site's device list. With only one, for
                        // example the keypad just paired, the value is true and step 40 asks for a
                        // code; with two, it is false and step 45 is shown.
                        getArguments().codeKeypadNeeded = site.devices.filterIsInstance<LorvivikKeypad>().count() <= 1

                        // Clearing here stops the pairing timers from step 20 or 80 from firing
                        // after success.
                        clearTimeoutEvents()

                        if(state.mountType == com.lorvivik.protect.sdk.model.LorvivikDeviceMountType.FURNITURE) {
                            switchStep(22, 92)
                        } else {
                            switchStep(25, 92)
                        }

                    }
                })
        }
    }

    /**
     * Maps server keys to wizard events. Both "code.save.success" and "code.saved" become
     * "code.saved.success", and the install events carry the deviceId that the ok actions check.
     * Other keys get only the base handling.
     */
    override fun onWebSocketMessage(wsMsg: WsMsg) {
        super.onWebSocketMessage(wsMsg)
        when (wsMsg.key) {
            "device.install.ok" -> fireEvent("device.install.ok", wsMsg.deviceId)
            "accessory.authentication.failure" -> fireEvent("accessory.authentication.fail", wsMsg.deviceId)
            "code.delete_all.success" -> fireEvent("ready.for.code.save", null)
            "code.save.success" -> fireEvent("code.saved.success", null)
            "code.saved" -> fireEvent("code.saved.success", null)

        }
    }
    /**
     * The main path is 10, 14, then 15 for wall, then 16 and 20. After pairing it goes to 22 for
     * furniture or to 25 and then 26 or 27, then to 40 and 46 or to 45, then 47, 30 and 50. The
     * pairing branches are 60, 70 and 80, and the failure pages are 100 and 110.
     */
    override fun buildSteps(): List<InstallStep> {
        return InstallStepBuilder.start()
            // First
            .step(10)
                .fragment(PAGE_START)
                .on("button.next", jumpToStep(14, 92))

            .step(14)
                .fragment(PAGE_WALL_OR_FURNITURES)
                .on(EVENT_FURNITURE_MOUNTING_ADVICES, furnitureSelected)
                .on(EVENT_WALL_MOUNTING_ADVICES, wallSelected)

            .step(15)
                .fragment(PAGE_DONT_FIX)
                .on("button.next", jumpToStep(16, 92))
                .on("button.back", jumpToStep(14, 93))

            .step(16)
                .fragment(PAGE_STAY_CLOSE)
                .on("button.next", jumpToStep(20, 92))
                .on("button.back", {
                    // Going back mirrors the forward path: furniture reached step 16 directly from
                    // 14, while wall passed through 15.
                    if(state.mountType == com.lorvivik.protect.sdk.model.LorvivikDeviceMountType.FURNITURE)
                        switchStep(14, 93)
                    else
                        switchStep(15, 93)
                })



            .step(20)
                .fragment(PAGE_BATTERY)
                .onStepBegin(deviceInstall)
                .on("device.install.ok", deviceInstallOkAction)
                .on("device.install.led.active", jumpToStep(60))
                .on("device.install.timeout", timeoutInstall)
                .on("accessory.authentication.fail", jumpToStep(110, 92))


            .step(22)
                .fragment(PAGE_FURNITURE_MOUNTING_ADVICES)
                .onStepBegin(sendInstallationInfo())
                .on("button.next", enterCodeKeypad)

            .step(25)
                .fragment(PAGE_FIXED_OR_GLUED)
                .on(EVENT_FURNITURE_GLUED_MOUNTING_ADVICES, gluedSelected)
                .on(EVENT_FURNITURE_FIXED_MOUNTING_ADVICES, screwedSelected)

            .step(26)
                .fragment(PAGE_GLUED_MOUNTING_ADVICES)
                .onStepBegin(sendInstallationInfo())
                .on("button.next", enterCodeKeypad)
                .on("button.back", jumpToStep(25, 93))

            .step(27)
                .fragment(PAGE_FIXED_MOUNTING_ADVICES)
                .onStepBegin(sendInstallationInfo())
                .on("button.next", enterCodeKeypad)
                .on("button.back", jumpToStep(25, 93))

            // CODE SAVING
            .step(40)
                .fragment(PAGE_CODE_KEYPAD)
                .on(EVENT_SET_INSTALL, setInstallActivity)
                .on("button.next", saveCode)
                .on("code.saved.success", jumpToStep(46, 92))
                .on("ready.for.code.save", retrySaveCode)
                .on("code.save.timeout", displayCodeSaveError)

            .step(46)
                .fragment(PAGE_HOW_TO_USE)
                .on("button.next", jumpToStep(47, 92))

                .step(45)
                .fragment(PAGE_CODE_KEYPAD_ALREADY_DEFINED)
                .on("button.next", jumpToStep(47, 92))

            .step(47)
                .fragment(PAGE_CODE_INFORMATION)
                .on("button.next", jumpToStep(30, 92))

            // Success
            .step(30)
                .fragment(PAGE_NAME)
                .on("button.next", changeName)
                .on("device.name.changed", jumpToStep(50, 92))

            // Fail
            .step(100)
                .fragment(PAGE_INSTALL_FAIL)
                .on("button.help", needHelpForInstallFailError)
                .on(EVENT_BUTTON_RETRY, jumpToStep(20, 92))

            .step(110)
                .fragment(PAGE_NOT_PROVISIONNED)
                .on("button.help", needHelpForNotProvisionnedError)
                .on(EVENT_BUTTON_CONTACT_CUSTOMER_SERVICE, contactCustomerService)

            .step(50)
                .fragment(PAGE_SUCCESS)
                .on("button.done", finishInstallation)

            // Reset
            .step(60)
                .fragment(PAGE_LED_ASK)
                .on("button.yes", retryDeviceInstall)
                .on("button.no", jumpToStep(70, 92))
                .on("device.install.timeout", timeoutInstall)

            .step(70)
                .fragment(PAGE_RESET)
                .on("button.next", jumpToStep(80, 92))

            .step(80)
                .fragment(PAGE_RETRY_PEERING)
                .onStepBegin(deviceInstall)
                .on("device.install.ok", resetOkAction)
                .on("device.install.timeout", timeoutInstall)
                .on("accessory.authentication.fail", jumpToStep(110, 92))

                .build()
    }

    /**
     * Every run starts at the discovery page.
     */
    override fun getFirstStep(): InstallStep {
        return getStep(10)
    }

    /**
     * Returns the same instance every time, so changes made by the actions stay visible to later
     * steps.
     */
    override fun getArguments(): InstallKeypadArguments {
        return arguments
    }

    /**
     * A state created after installSuccess has run keeps the device id; otherwise deviceId is left
     * as InstallKeypadState sets it.
     */
    override fun getInitialState(): InstallKeypadState {
        val initialState = InstallKeypadState()
        getArguments().deviceId?.let {
            initialState.deviceId = it
        }
        return initialState
    }

    /**
     * The page constants name the fragment class shown for each step, and the event constants are
     * the keys shared with those pages.
     */
    companion object {
        /* PAGES */
        val PAGE_START = Page001_DiscoverDevice::class.java
        val PAGE_WALL_OR_FURNITURES = Page004_WallOrFurniture::class.java
        val PAGE_DONT_FIX = Page005_DontFixTheKeypad::class.java
        val PAGE_STAY_CLOSE = Page006_StayClose::class.java
        val PAGE_BATTERY = Page010_Battery::class.java
        val PAGE_FURNITURE_MOUNTING_ADVICES = Page012_FurnitureMountingAdvices::class.java
        val PAGE_FIXED_OR_GLUED = Page015_FixedOrGlued::class.java
        val PAGE_GLUED_MOUNTING_ADVICES = Page016_GluedMountingAdvices::class.java
        val PAGE_FIXED_MOUNTING_ADVICES = Page017_FixedMountingAdvices::class.java
        val PAGE_NAME = Page030_Name::class.java
        val PAGE_CODE_KEYPAD = Page040_CodeKeypad::class.java
        val PAGE_CODE_KEYPAD_ALREADY_DEFINED = Page045_CodeAlreadyDefined::class.java
        val PAGE_HOW_TO_USE = Page046_HowToUse::class.java
        val PAGE_CODE_INFORMATION = Page047_CodeInformation::class.java
        val PAGE_SUCCESS = Page050_Success::class.java

        val PAGE_LED_ASK = Page060_AskLed::class.java
        val PAGE_RESET = Page070_Reset::class.java
        val PAGE_RETRY_PEERING = Page080_RetryPeering::class.java
        val PAGE_INSTALL_FAIL = Page100_InstallFail::class.java
        val PAGE_NOT_PROVISIONNED = Page110_NotProvisionned::class.java


        /* EVENTS */
        const val EVENT_SET_INSTALL = "activity.install.set"
        const val EVENT_FURNITURE_MOUNTING_ADVICES = "button.mounting.advices.furniture"
        const val EVENT_WALL_MOUNTING_ADVICES = "button.mounting.advices.wall"

        // Action set fixed
        const val EVENT_FURNITURE_FIXED_MOUNTING_ADVICES = "button.mounting.advices.furniture.fixed"
        // Action set glued
        const val EVENT_FURNITURE_GLUED_MOUNTING_ADVICES = "button.mounting.advices.furniture.glued"
        // Action contact us
        const val EVENT_BUTTON_CONTACT_CUSTOMER_SERVICE = "button.contact.customer.service"
        // Action retry
        const val EVENT_BUTTON_RETRY = "button.retry"

        /**
         * Caps the code-save requests for one entered code, counting the first send.
         */
        const val MAX_ATTEMPT_SAVE_CODE = 3
        /**
         * Passed to timeoutEvent as the wait for "code.save.timeout"; its unit is the one
         * timeoutEvent uses.
         */
        const val TIMEOUT_CODE_SAVED = 20


    }
}
