/*
 * Drives the window-covering installation wizard as a state machine of numbered steps, each
 * showing one page class and mapping named events to actions. Actions call the LorvivikProtect API
 * asynchronously, store what they learn in the shared mCurrentState, then fire further events that
 * the step table routes to the next step. Discovery runs as a chain: a device snapshot is taken, a
 * Link2Plus automation scan starts, and after a success websocket message or a timeout the device
 * list is fetched again. The two lists are compared to find new devices, and the count and type of
 * those devices choose the IO list, naming or RTS pairing path. Naming, RTS identify retries,
 * deletion and the final scenario check are further actions that the steps reach through events.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering

import android.util.Log
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageDisplayDialogEvent
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page001_ShowcaseScenarios
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page002_AskUserConfiguration
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page003_ConfigurationAlreadyPresent
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page010_TestRemote
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page020_PairingWarning
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page021_PairingInstructions
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page025_PairingFail
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page030_DiscoverDevices
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page040_IODeviceList
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page060_TestRTSPairing
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page061_ResultRTSPairing
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page062_ResultRTSPairingFail
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page063_RTSPairingFailRadioRange
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page065_RTSPairingFailTechnical
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page070_Name
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page080_Success
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page090_Scenarios
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page100_Fail
import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.datamodel.dto.devices.LinkPremium
import com.lorvivik.protect.datamodel.dto.devices.RtsRemote
import com.lorvivik.protect.datamodel.dto.enums.AutomationType
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.AutomationScan
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ServiceBoundApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg

/**
 * The type Install shutters service.
 */
class InstallWindowCoveringService : InstallService<InstallWindowCoveringState, InstallWindowCoveringArguments>() {

    /**
     * Event keys shared with the pages, plus the page classes that buildSteps attaches to step
     * numbers.
     */
    companion object {

        /**
         * Fired on the fail page (step 100) to restart discovery directly at step 30.
         */
        const val EVENT_BUTTON_RETRY = "button.error.retry"

        /**
         * Fired on the success page to loop back to step 10 and pair another device.
         */
        const val EVENT_BUTTON_NEW_DEVICE = "button.new.device"
        /**
         * Step 40 routes this straight to the success page (80).
         */
        const val EVENT_ALL_DEVICES_CONFIGURED = "all.device.configured"
        /**
         * Step 40 expects a Device as payload. It stores it as deviceSelected before opening the
         * naming page.
         */
        const val EVENT_DEVICE_IO_TO_CONFIGURE = "io.device.configure"
        /**
         * Step 61 resets the identify counter on this event so launchIdentifyAttempt can send up
         * to three more requests.
         */
        const val EVENT_NEW_RTS_IDENTIFY_ATTEMPTS = "rts.identify.new.attempts"

        /**
         * Page classes used only as step content in buildSteps.
         */
        val PAGE_SHOWCASE_SCENARIOS = Page001_ShowcaseScenarios::class.java
        val PAGE_ASK_CONFIGURATION = Page002_AskUserConfiguration::class.java
        val PAGE_CONFIGURATION_PRESENT = Page003_ConfigurationAlreadyPresent::class.java
        val PAGE_TEST_REMOTE = Page010_TestRemote::class.java
        val PAGE_PAIRING_WARNING = Page020_PairingWarning::class.java
        val PAGE_PAIRING_INSTRUCTIONS = Page021_PairingInstructions::class.java
        val PAGE_PAIRING_FAIL = Page025_PairingFail::class.java
        val PAGE_DISCOVER_DEVICES = Page030_DiscoverDevices::class.java
        val PAGE_IO_DEVICE_LIST = Page040_IODeviceList::class.java
        val PAGE_RTS_TEST_PAIRING = Page060_TestRTSPairing::class.java
        val PAGE_RTS_RESULT_PAIRING = Page061_ResultRTSPairing::class.java
        val PAGE_RTS_RESULT_PAIRING_FAIL = Page062_ResultRTSPairingFail::class.java
        val PAGE_RTS_RESULT_PAIRING_FAIL_RANGE = Page063_RTSPairingFailRadioRange::class.java
        val PAGE_RTS_RESULT_PAIRING_FAIL_TECHNICAL = Page065_RTSPairingFailTechnical::class.java
        val PAGE_NAME = Page070_Name::class.java
        val PAGE_SUCCESS = Page080_Success::class.java
        val PAGE_SCENARIOS = Page090_Scenarios::class.java
        val PAGE_FAIL = Page100_Fail::class.java

    }


    /**
     * Always returns the same instance, created when the service is built, so any fields set on it
     * persist for the service's lifetime.
     */
    override fun getArguments(): InstallWindowCoveringArguments {
        return defaultArguments
    }

    /**
     * The state takes deviceId from the arguments only when one was supplied. Otherwise it keeps
     * the state's own default.
     */
    override fun getInitialState(): InstallWindowCoveringState {
        val initialState = InstallWindowCoveringState()
        arguments.deviceId?.let {
            initialState.deviceId = it
        }
        return initialState
    }

    private val defaultArguments = InstallWindowCoveringArguments()

    /**
     * Create the steps of the install
     */
    override fun buildSteps(): List<InstallStep> {
        // Each step pairs a number with a page, and each on(event, action) routes an event raised
        // on that step. Main path: 1 → 2. On 2, "yes" leads through 10 → 20 → 21, and 21 "yes" →
        // 30 (discovery). Step 30 starts by fetching devices, then chains get.devices.done → scan
        // → scan success or timeout → post-scan fetch. That fetch fires one of four events,
        // leading to the list (40), naming (70), RTS test (60) or fail (100).
        return InstallStepBuilder.start()
            .step(1, PAGE_SHOWCASE_SCENARIOS)
            .on("button.next",
                jumpToStep(2, 92))

            .step(2, PAGE_ASK_CONFIGURATION)
            .on("button.no", jumpToStep(3))
            .on("button.yes",
                jumpToStep(10, 92))

            .step(3, PAGE_CONFIGURATION_PRESENT)
            .on("button.next", finishInstallationWithoutVerification)

            .step(10, PAGE_TEST_REMOTE)
            .on("button.next",
                jumpToStep(20, 92))

            .step(20, PAGE_PAIRING_WARNING)
            .on("button.next", jumpToStep(21, 92))

            .step(21, PAGE_PAIRING_INSTRUCTIONS)
            .on("button.yes",
                jumpToStep(30, 92))
            .on("button.no",
                jumpToStep(25, 92))

            .step(25, PAGE_PAIRING_FAIL)
            .on("button.next", finishInstallationWithoutVerification)

            .step(30, PAGE_DISCOVER_DEVICES)
            .onStepBegin(getIoRtsDevicesBeforeInstall)
            .on("get.devices.done", startIoRtsScan)
            .on("automation.scan.fail",
                jumpToStep(100, 92))
            .on("automation.scan.timeout", getIoRtsDevicesAfterInstall)
            .on("automation.scan.success", getIoRtsDevicesAfterInstall)
            .on("new.io.devices.detected",
                jumpToStep(40, 92))
            .on("new.io.device.detected") {
                    // Reached only when exactly one new device was found, so keys.first() has one
                    // entry to take. That device becomes the selection before naming.
                    mCurrentState?.let {
                        it.deviceSelected = it.newDeviceToConfigure?.keys?.first()
                    }
                    jumpToStep(70, 92).exec(null)
                }
            .on("new.rts.device.detected") {
                    // Same selection as the single IO case, but this path goes to the RTS test
                    // page (60) first, where pairing is verified by identify attempts.
                    mCurrentState?.let {
                        it.deviceSelected = it.newDeviceToConfigure?.keys?.first()
                    }

                    jumpToStep(60, 92).exec(null)
                }


            .step(40, PAGE_IO_DEVICE_LIST)
            .on(EVENT_ALL_DEVICES_CONFIGURED,
                jumpToStep(80, 92))
            .on(EVENT_DEVICE_IO_TO_CONFIGURE){ object_: Any? ->
                mCurrentState?.deviceSelected = object_ as? Device
                // A payload that is not a Device leaves deviceSelected null. Later actions that
                // read its deviceId then do nothing or send an empty id.
                jumpToStep(70, 92).exec(null)
            }
            .on("button.next",
                jumpToStep(80, 92))


            .step(60, PAGE_RTS_TEST_PAIRING)
            .on("button.next",
                jumpToStep(61, 92))
            .step(61, PAGE_RTS_RESULT_PAIRING)
            .onStepBegin(launchIdentifyAttempt)
            .on("rts.identify.timeout", launchIdentifyAttempt)
            .on("rts.identify.max.attempts") {
                // Fired by launchIdentifyAttempt after three attempts. The dialog lets the user
                // fire EVENT_NEW_RTS_IDENTIFY_ATTEMPTS to try again.
                MessageDisplayDialogEvent.fire()
            }
            .on(EVENT_NEW_RTS_IDENTIFY_ATTEMPTS) {
                // Reset before calling the action, because launchIdentifyAttempt only sends while
                // the counter is below 3.
                state.countAttemptIdentify = 0
                launchIdentifyAttempt.exec(null)
            }
            .on("button.no",
                jumpToStep(62, 92))
            .on("button.yes",
                jumpToStep(70, 92))


            .step(70, PAGE_NAME)
            .on("button.next", changeName)
            .on("button.back", updateAndReachIODeviceList)
            .on("device.name.changed") {
                // With several new IO devices, the user returns to the refreshed list to name the
                // next one. Single IO and RTS go straight to success.
                if (mCurrentState?.pairingType == InstallWindowCoveringState.PairingType.MULTIPLE_IO)
                    updateAndReachIODeviceList.exec(null)
                else
                    jumpToStep(80, 92).exec(null)
            }

            .step(62, PAGE_RTS_RESULT_PAIRING_FAIL)
            .on("button.yes",
                jumpToStep(63, 92))
            .on("button.no",
                jumpToStep(65, 92))


            .step(63, PAGE_RTS_RESULT_PAIRING_FAIL_RANGE)
            .on("button.next",
                jumpToStep(70, 92))

            .step(65, PAGE_RTS_RESULT_PAIRING_FAIL_TECHNICAL)
            .onStepBegin(deleteDevice)
            .on("button.help", needHelpForRTSPairingError)
            .on("button.next", finishInstallationWithoutVerification)


            .step(80, PAGE_SUCCESS)
            .on("button.done",
                finishInstallationCheckScenarios)
            .on(EVENT_BUTTON_NEW_DEVICE,
                jumpToStep(10, 92))


            .step(90, PAGE_SCENARIOS)
            .on("button.done", finishInstallationWithoutVerification)


            .step(100, PAGE_FAIL)
            .on(EVENT_BUTTON_RETRY) {
                // Uses switchStep rather than jumpToStep, matching how the actions themselves jump
                // to the fail page.
                switchStep(30)
            }

            .build()
    }

    /**
     * Get the first step to show for this install
     */
    override fun getFirstStep(): InstallStep {
        // Shows the showcase page (step 1) when the site has no IoWindowCovering or RtsRemote
        // device, or when showcaseScenarios is requested. The `!= true` also covers a null device
        // list, so a site without data starts at step 1 as well. Example: a site with one
        // RtsRemote and showcaseScenarios unset starts at step 2.
        if (LorvivikProtect.getData().getSiteDataModelDevices(LorvivikProtect.getCurrentSite().siteId)?.any {
                it is IoWindowCovering || it is RtsRemote} != true||
            arguments.showcaseScenarios == true){
            return getStep(1)
        } else {
            return getStep(2)
        }
    }

    /**
     * The superclass handles the message first. A scan-success key is then turned into an internal
     * event, which step 30 routes to getIoRtsDevicesAfterInstall.
     */
    override fun onWebSocketMessage(wsMsg: WsMsg) {
        super.onWebSocketMessage(wsMsg)
        when (wsMsg.key) {
            "device.automation_scan.success" -> {
                fireEvent("automation.scan.success", wsMsg)
            }
        }
    }

    // Action launched when moving to the page before device scan.
    // Loads the list of devices and saves it.
    private val getIoRtsDevicesBeforeInstall: InstallAction = object : InstallAction() {
        // Takes the baseline device list that getIoRtsDevicesAfterInstall later compares against.
        // Any API error sends the wizard to the fail page.
        override fun exec(args: Any?) {
            LorvivikProtect.getApi().site.getDataModelDevices(LorvivikProtect.getCurrentSite().siteId)
                .subscribe(object : ServiceBoundApiCallback<List<Device>>() {
                    override fun getServiceIdentifier(): String {
                        return "InstallWindowCovService"
                    }

                    override fun onApiSuccess(t: List<Device>?) {
                        super.onApiSuccess(t)
                        // Stored before the event fires, so the baseline exists before the scan
                        // that follows can finish.
                        mCurrentState?.deviceListBeforeInstall = t
                        fireEvent("get.devices.done", null)
                    }

                    override fun onApiError(ex: ApiException) {
                        super.onApiError(ex)
                        switchStep(100)
                    }
                })
        }
    }

    private val startIoRtsScan = object : InstallAction() {
        override fun exec(args: Any?) {
            // The scan targets the first LorvivikProtectLink2Plus among the site's devices.
            // Without one, no scan starts and the wizard fails.
            val link = LorvivikProtect.getCurrentSite().devices.firstOrNull { it is LorvivikProtectLink2Plus }
            if (link != null) {
                // Armed before the request, so the post-scan fetch still runs when no success
                // message arrives. Step 30 maps this timeout to the same action as success.
                timeoutEvent("automation.scan.timeout", 90)
                // Only errors are handled here. A successful scan is reported through the
                // websocket key "device.automation_scan.success" in onWebSocketMessage.
                LorvivikProtect.getApi().automation.automationScan(
                    LorvivikProtect.getCurrentSite().siteId,
                    link.deviceId,
                    AutomationScan(true, 0, 90000, AutomationType.WindowCovering)).subscribe(
                    object : ServiceBoundApiCallback<Any?>() {
                        override fun getServiceIdentifier(): String {
                            return "InstallWindowCovService"
                        }
                        override fun onApiError(ex: ApiException) {
                            switchStep(100)
                        }
                    })
            } else {
                Log.e("InstallWindowCovService", "no Link found")
                switchStep(100)
            }
        }
    }


    /**
     * Used when leaving the naming page. It copies the site's current deviceInfo for the selected
     * device onto the matching key in newDeviceToConfigure, so the IO list (step 40) shows the
     * updated data. It then switches to that step.
     */
    private val updateAndReachIODeviceList: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            val deviceId = mCurrentState?.deviceSelected?.deviceInfo?.deviceId ?: ""

            // The copy happens only when the site data model knows the device. The jump to step 40
            // happens either way.
            LorvivikProtect.getCurrentSite().getDataModelDevice(deviceId)?.let {
                mCurrentState?.newDeviceToConfigure?.keys?.firstOrNull { it.deviceInfo?.deviceId == deviceId }?.deviceInfo =
                    it.deviceInfo
            }

            switchStep(40)
        }
    }

    private val needHelpForRTSPairingError = object : InstallAction() {
        override fun exec(args: Any?) {
            // Opens the help link stored in the string resources for the RTS technical-failure
            // page.
            goToUrl(getString(R.string.Link2Plus_IO_RTS_Err_TestWink_1W_Help_link)).exec(null)
        }
    }

    /**
     * Action that changes the name of the selected device by calling the api
     */
    private val changeName: InstallAction = object : InstallAction() {
        // The new name arrives as the String argument. Any other argument, or no current site,
        // makes this a no-op with no event fired. Success fires device.name.changed, which step 70
        // routes to the list or the success page.
        override fun exec(args: Any?) {
            val site = LorvivikProtect.getCurrentSite()
            if (site != null && args is String) {
                // Loading is shown at once, and onApiLoading keeps it in step with the request
                // afterwards.
                state.setLoading(true).invalidate()
                LorvivikProtect.getApi().automation.deviceInfo(
                    site.siteId,
                    state.deviceSelected?.deviceInfo?.deviceId ?: "",
                    DeviceInfo(args)
                )
                    .subscribe(object : ApiCallback<Any>() {
                        override fun onApiSuccess(o: Any) {

                            fireEvent("device.name.changed", null)
                        }

                        override fun onApiError(ex: ApiException) {
                            // On error the wizard stays on the naming page and only shows the
                            // error message, so the user can retry.
                            MessageOneShot.fire(ex)
                        }

                        override fun onApiLoading(loading: Boolean) {
                            super.onApiLoading(loading)
                            state.setLoading(loading).invalidate()
                        }
                    })
            }
        }
    }

    // Action invoked by a button of the install state machine. The owner can leave the install process here.
    // does not verify if the user has created a scenario
    private val finishInstallationWithoutVerification: InstallAction = object : InstallAction() {
        // Ends the wizard at once. Used from the configuration-present, pairing-fail, scenarios
        // and technical-fail pages.
        override fun exec(args: Any?) {
            finish()
        }
    }


    // Action invoked by the done button of the success page.
    // Checks if the link has scenarios. If not, shows the page explaining scenarios.
    // Otherwise finishes the install.
    val finishInstallationCheckScenarios: InstallAction = object : InstallAction() {
        // Loads the master device and finishes when it is a LinkPremium with at least one enabled
        // scenario, or when the wizard was opened from scenarios. Otherwise it shows the scenario
        // page (step 90). An API error also finishes the wizard.
        override fun exec(args: Any?) {
            // Load the scenarios from the server to make sure they are updated.
            state.setLoading(true).invalidate()
            val masterDevice = LorvivikProtect.getCurrentSite()

            masterDevice?.let {

                // Loads the master device details
                LorvivikProtect.getApi().site.getDataModelDevice(it.siteId, masterDevice.masterDevice!!.deviceId)
                    .subscribe(object : ApiCallback<Device>() {
                        // If we get an error, finish the install
                        override fun onApiError(ex: ApiException) {
                            finish()
                        }

                        // Analyze the device to see if it has scenarios
                        override fun onApiSuccess(t: Device?) {

                            // Example: a LinkPremium whose only enabled scenario is scenarioArm
                            // gives true. Any device that is not a LinkPremium gives false.
                            val hasScenario = (t as? LinkPremium)?.let {
                                it.scenarioAlarm?.isEnabled == true || it.scenarioArm?.isEnabled == true ||
                                        it.scenarioDisarm?.isEnabled == true || it.scenarioPartial?.isEnabled == true
                            } ?: false
                            // There is at least one installed scenario, we can continue as usual
                            if (hasScenario || arguments.comeFromScenarios == true) {
                                finish()
                            }
                            // There are no scenarios installed, we redirect to the page explaining how to install A scenario
                            else {
                                switchStep(90)
                            }
                        }

                        override fun getTag(): String {
                            return "InstallWindowCovService"
                        }
                    })
            }
        }
    }



    /**
     * Fetches the device list after the scan and treats as new every device whose deviceId is
     * absent from the baseline. It records the pairing type and fires one event per outcome.
     */
    private val getIoRtsDevicesAfterInstall = object: InstallAction() {
        override fun exec(args: Any?) {
            LorvivikProtect.getApi().site.getDataModelDevices(LorvivikProtect.getCurrentSite().siteId)
                .subscribe(object : ServiceBoundApiCallback<List<Device>>() {
                    override fun getServiceIdentifier(): String {
                        return "InstallWindowCovService"
                    }
                    override fun onApiSuccess(t: List<Device>?) {
                        super.onApiSuccess(t)
                        // A fresh map on every run, so a second trigger, from both success and
                        // timeout, replaces earlier results instead of adding to them.
                        mCurrentState?.newDeviceToConfigure = HashMap()

                        // If the baseline is null, no device is added. The map stays empty and the
                        // scan is reported as failed. Each new device is inserted with the value
                        // false.
                        t?.forEach { device1 ->
                            mCurrentState?.deviceListBeforeInstall?.let { devicesBefore ->
                                if (!devicesBefore.any { it.deviceInfo?.deviceId == device1.deviceInfo?.deviceId })
                                    mCurrentState?.newDeviceToConfigure?.put(
                                        device1,
                                        false
                                    )
                            }
                        }
                        // dispatch according to the number and kind of new devices
                        mCurrentState?.newDeviceToConfigure?.let { it ->
                            when {
                                // Example: 0 new → fail. 2 or more → MULTIPLE_IO, whatever their
                                // types. 1 IoWindowCovering → SINGLE_IO. 1 device of any other
                                // type → RTS.
                                it.size == 0 -> fireEvent("automation.scan.fail", null)

                                it.size > 1 -> {
                                    mCurrentState?.pairingType =
                                        InstallWindowCoveringState.PairingType.MULTIPLE_IO
                                    fireEvent("new.io.devices.detected", null)
                                }


                                it.size == 1 && it.keys.first() is IoWindowCovering -> {
                                    mCurrentState?.pairingType =
                                        InstallWindowCoveringState.PairingType.SINGLE_IO
                                    fireEvent("new.io.device.detected", null)
                                }

                                else -> {
                                    mCurrentState?.pairingType =
                                        InstallWindowCoveringState.PairingType.RTS
                                    fireEvent("new.rts.device.detected", null)
                                }
                            }

                        }
                    }

                    // A fetch error is reported with the same event as finding no new device, so
                    // both lead to the fail page.
                    override fun onApiError(ex: ApiException) {
                        super.onApiError(ex)
                        fireEvent("automation.scan.fail", null)
                    }
                })
        }

    }


    /**
     * Sends an identify request for the selected device and arms a 10-unit timeout that step 61
     * routes back here, so it loops while the user watches the device. Counter values 0, 1 and 2
     * each send a request. At 3 it fires rts.identify.max.attempts instead.
     */
    private val launchIdentifyAttempt = object: InstallAction() {
        override fun exec(args: Any?) {

            val deviceId = mCurrentState?.deviceSelected?.deviceInfo?.deviceId
            // Without a selected device id, nothing is sent and no timeout is armed, so the loop
            // stops silently.
            if (deviceId != null)
                if (state.countAttemptIdentify < 3) {
                    LorvivikProtect.getApi().automation.identify(
                        LorvivikProtect.getCurrentSite().siteId,
                        deviceId, Identify(true))
                        .subscribe(
                            object : ServiceBoundApiCallback<Any?>() {
                                // The response is ignored. The user confirms on the page whether
                                // the device reacted.
                                override fun onApiSuccess(t: Any?) {
                                }

                                override fun getServiceIdentifier(): String {
                                    return "InstallWindowCovService"
                                }
                            })
                    // The counter is incremented after the request and timeout are started, so the
                    // check above counts requests already sent.
                    timeoutEvent("rts.identify.timeout", 10)
                    state.countAttemptIdentify += 1
                } else fireEvent("rts.identify.max.attempts", null)
        }
    }


    /**
     * Action that deletes a device by calling the api
     */
    private val deleteDevice: InstallAction = object : InstallAction() {
        // Runs when the RTS technical-failure page begins and deletes the selected device from the
        // site. The API result is not inspected, and with no selected device only a log entry is
        // written.
        override fun exec(args: Any?) {
            val deviceId = mCurrentState?.deviceSelected?.deviceInfo?.deviceId
            if (deviceId != null) {
                LorvivikProtect.getApi().site
                    .deleteDevice(LorvivikProtect.getCurrentSite().siteId, deviceId)
                    .subscribe(object : ServiceBoundApiCallback<Any?>() {
                        override fun getServiceIdentifier(): String {
                            return "InstallWindowCovService"
                        }
                    })

            }else
                Log.e("InstallWindowCovService", "no device to delete")
        }
    }
}
