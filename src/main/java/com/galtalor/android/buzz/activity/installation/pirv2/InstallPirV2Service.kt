/*
 * Drives a multi-page, event-driven installation wizard for a PIR device: buildSteps maps each
 * numbered step to a page fragment and to the actions its named events trigger, and getFirstStep
 * picks where the wizard begins. Pairing begins with a device-install request and a chain of
 * timeout events, and it ends when a "learn.ok" device id is received and the site's device list
 * is reloaded. Mount type, label and a motion test come next, and the test is driven by WebSocket
 * messages that onWebSocketMessage turns into wizard events. Actions share one mutable state
 * object and call invalidate after changing it. The arguments object holds the device id and the
 * test-mode flag.
 */
package com.galtalor.android.buzz.activity.installation.pirv2

import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessagePirEvent
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page020_Pair
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page030_WallOrFurniture
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page040_FurnitureAdvice
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page045_WallAdvice
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page050_Name
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page060_AskForMotionTest
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page070_Test
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page075_AskFlipPir
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page080_Success
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page090_InstallFail
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page100_TestFail
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg

/**
 * Binds the generic install service to this wizard's own state and arguments types.
 */
class InstallPirV2Service : InstallService<InstallPirV2State, InstallPirV2Arguments>() {
    companion object {
        /** Events  */
        const val EVENT_DEVICES_REFRESHED: String = "devices.refreshed"
        const val EVENT_WALL_MOUNTING_ADVICES: String = "button.mounting.advices.wall"
        const val EVENT_FURNITURE_MOUNTING_ADVICES: String = "button.mounting.advices.furniture"
        const val EVENT_BUTTON_ADVICE: String = "button.pir.advice"
        const val EVENT_TIMEOUT_EXTEND_PIR_TESTING: String = "testing.extend"
        const val EVENT_BUTTON_TEST: String = "button.pir.test"
        const val EVENT_BUTTON_TEST_LATER: String = "button.pir.after.test"
        const val EVENT_BUTTON_RETRY: String = "button.retry"
        const val EVENT_GO_TO_FAIL_PAGE: String = "install.goto.fail"
        const val EVENT_WS_TEST_PIR_START: String = "test.pir.start"
        const val EVENT_WS_TEST_PIR_EVENT: String = "test.pir.event"
        const val EVENT_WS_TEST_PIR_WAIT: String = "test.pir.wait"
        const val EVENT_INSTALL_FAIL: String = "install.device.fail"

        /** Steps  */
        const val STEP_DISCOVER: Int = 10
        const val STEP_PAIRING: Int = 20
        const val STEP_WALL_OR_FURNITURE: Int = 30
        const val STEP_FURNITURE: Int = 40
        const val STEP_WALL: Int = 45
        const val STEP_NAME: Int = 50
        const val STEP_ASK_MOTION_TEST: Int = 60
        const val STEP_TEST: Int = 70
        const val STEP_ASK_FLIP: Int = 75
        const val STEP_SUCCESS: Int = 80
        const val STEP_INSTALL_FAIL: Int = 90
        const val STEP_TEST_FAIL: Int = 100


        /** Pages  */
        private val pageDiscover: Class<out Fragment?> = Page001_DiscoverDevice::class.java
        private val pagePair: Class<out Fragment?> = Page020_Pair::class.java
        private val pageWallOrFurniture: Class<out Fragment?> = Page030_WallOrFurniture::class.java
        private val pageFurniture: Class<out Fragment?> = Page040_FurnitureAdvice::class.java
        private val pageWall: Class<out Fragment?> = Page045_WallAdvice::class.java
        private val pageName: Class<out Fragment?> = Page050_Name::class.java
        private val pageAskMotionTest: Class<out Fragment?> = Page060_AskForMotionTest::class.java
        private val pageTest: Class<out Fragment?> = Page070_Test::class.java
        private val pageAskFlip: Class<out Fragment?> = Page075_AskFlipPir::class.java
        private val pageSuccess: Class<out Fragment?> = Page080_Success::class.java
        private val pageInstallFail: Class<out Fragment?> = Page090_InstallFail::class.java
        private val pageTestFail: Class<out Fragment?> = Page100_TestFail::class.java

        /**
         * Each getter returns the fragment class registered for the matching step in buildSteps.
         */
        fun getPAGE_DISCOVER(): Class<out Fragment?> {
            return pageDiscover
        }
        fun getPAGE_PAIR(): Class<out Fragment?> {
            return pagePair
        }
        fun getPAGE_WALL_OR_FURNITURE(): Class<out Fragment?> {
            return pageWallOrFurniture
        }
        fun getPAGE_FURNITURE(): Class<out Fragment?> {
            return pageFurniture
        }
        fun getPAGE_WALL(): Class<out Fragment?> {
            return pageWall
        }
        fun getPAGE_NAME(): Class<out Fragment?> {
            return pageName
        }
        fun getPAGE_ASK_MOTION_TEST(): Class<out Fragment?> {
            return pageAskMotionTest
        }
        fun getPAGE_TEST(): Class<out Fragment?> {
            return pageTest
        }
        fun getPAGE_ASK_FLIP(): Class<out Fragment?> {
            return pageAskFlip
        }
        fun getPAGE_SUCCESS(): Class<out Fragment?> {
            return pageSuccess
        }
        fun getPAGE_INSTALL_FAIL(): Class<out Fragment?> {
            return pageInstallFail
        }
        fun getPAGE_TEST_FAIL(): Class<out Fragment?> {
            return pageTestFail
        }
    }

    /**
     * A single arguments instance lives for the whole service. deviceIdReceivedAction writes the
     * paired device id into it, and buildSteps and getFirstStep read testMode from it.
     */
    private val arguments: InstallPirV2Arguments = InstallPirV2Arguments()
    override fun getArguments() = arguments

    /**
     * Builds a fresh state and copies any device id already held in arguments. A null id leaves
     * the state's default in place.
     */
    protected override fun getInitialState(): InstallPirV2State
        {
            val state = InstallPirV2State()
            val deviceId = arguments.deviceId
            if (deviceId != null) {
                state.deviceId = deviceId
            }
            return state
        }

    ///////////////////////////////////////////////////////
    /// Actions
    ///////////////////////////////////////////////////////
    private val startInstallAction: InstallAction = object : InstallAction() {
        // Runs when the pairing step begins. It does nothing when there is no current site, so no
        // loading flag is set and no timeout chain starts.
        override fun exec(args: Any?) {
            val site: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()
            if (site != null) {
                state.setLoading(true).invalidate()
                LorvivikProtect.getApi().user.deviceInstall(site.siteId, "mss_pir", "", 120)
                    .subscribe(object : ApiCallback<Any?>() {
                        override fun getTag(): String {
                            return "InstallService"
                        }

                        // Any API error clears loading, marks the failure as NO_INTERNET and
                        // leaves pairing for the install-fail page. That page's help action relies
                        // on this error type.
                        override fun onApiError(ex: ApiException) {
                            state.setLoading(false).invalidate()
                            state.errorType = PirErrorType.NO_INTERNET
                            state.invalidate()
                            switchStep(STEP_INSTALL_FAIL, 91)
                        }

                        // Success only arms "flip.pir.timeout". The pairing step routes that event
                        // to flipPirTimeoutAction, which starts the second stage of the timeout
                        // chain.
                        override fun onApiSuccess(`object`: Any?) {
                            timeoutEvent("flip.pir.timeout", 10)
                        }
                    })
            }
        }
    }

    private val deviceIdReceivedAction: InstallAction = object : InstallAction() {
        // Accepts only a non-empty String id and ignores anything else. The id is stored in both
        // state and arguments so a later getInitialState keeps it, and then the device list is
        // reloaded.
        override fun exec(args: Any?) {
            if (args is String && !TextUtils.isEmpty(args)) {
                state.deviceId = args
                arguments.deviceId = state.deviceId
                refreshDevices()
            }
        }
    }

    private val flipPirTimeoutAction: InstallAction = object : InstallAction() {
        // Second stage of pairing: it arms "learn.start.timeout" (handled by learnTimeoutAction)
        // before checking the site. It then flags the timeout in state and sends the same install
        // request again without handling its result.
        override fun exec(args: Any?) {
            timeoutEvent("learn.start.timeout", 50)
            val site: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()
            if (site != null) {
                state.isPirLearnTimeoutReached = true
                state.invalidate()
                LorvivikProtect.getApi().user.deviceInstall(site.siteId, "mss_pir", "", 120)
                    .subscribe(object : ApiCallback<Any?>() {
                        override fun getTag(): String {
                            return "InstallService"
                        }
                    })
            }
        }
    }

    private val wallSelectedAction: InstallAction = object : InstallAction() {
        // Accepts a null or Int argument and ignores any other type. Choosing wall mounting
        // records GLUED as the mount type and opens the wall advice page.
        override fun exec(args: Any?) {
            if (args == null || args is Int) {
                state.mountType = LorvivikDeviceMountType.GLUED
                state.invalidate()
                switchStep(STEP_WALL, 92)
            }
        }
    }

    private val furnitureSelectedAction: InstallAction = object : InstallAction() {
        // Same argument rule as the wall action, but it records FURNITURE and opens the furniture
        // advice page.
        override fun exec(args: Any?) {
            if (args == null || args is Int) {
                state.mountType = LorvivikDeviceMountType.FURNITURE
                state.invalidate()
                switchStep(STEP_FURNITURE, 92)
            }
        }
    }

    private val renameAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Ignores non-String input. The label is sent as a settings update for the current
            // device id, and the name step only advances when success fires "device.name.changed".
            if (args is String) {
                val site: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()
                if (site != null) {
                    LorvivikProtect.getApi().user.deviceChangeSettings(site.siteId, state.deviceId,
                        UpdaterDeviceSettings().setLabel(args as String?)
                    )
                        .subscribe(object : ApiCallback<Any?>() {
                            override fun getTag(): String {
                                return "InstallService"
                            }

                            override fun onApiSuccess(`object`: Any?) {
                                fireEvent("device.name.changed", null)
                            }

                            // The loading flag follows the request's loading callbacks, so the
                            // page shows progress for exactly the length of the call.
                            override fun onApiLoading(isLoading: Boolean) {
                                state.setLoading(isLoading).invalidate()
                            }
                        })
                }
            }
        }
    }

    private val startTestAction: InstallAction = object : InstallAction() {
        // Used as the begin action of both the test step and the ask-flip step. It clears pending
        // timeouts before sending "test_start", so timers left over from an earlier step cannot
        // fire during the test.
        override fun exec(args: Any?) {
            val site: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()
            if (site != null) {
                state.setLoading(true).invalidate()
                clearTimeoutEvents()
                (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).deviceAction(site.siteId,
                    state.deviceId, "test_start"
                )
                    .subscribe(object : ApiCallback<Any>() {
                        override fun getTag(): String {
                            return "InstallService"
                        }

                        // After a successful start, EVENT_INSTALL_FAIL is armed. Only the ask-flip
                        // step routes it (to the test-fail page), and the test step has no handler
                        // for it.
                        override fun onApiSuccess(`object`: Any) {
                            timeoutEvent(EVENT_INSTALL_FAIL, 120)
                        }
                    })
            }
        }
    }

    /**
     * Reusable action that sends "test_stop" for the current device and then switches to
     * targetStep. It holds the service explicitly because it is a nested class, not an inner one.
     */
    private class StopPirTestingThenSwitchStep(
        private val service: InstallPirV2Service, private val targetStep: Int
    ) : InstallAction() {
        override fun exec(args: Any?) {
            val site: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()
            if (site != null) {
                (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).deviceAction(
                    site.siteId,
                    service.state.deviceId,
                    "test_stop"
                )
                    .subscribe(object : ApiCallback<Any?>() {
                        override fun getTag(): String {
                            return "InstallService"
                        }
                    })

                // The switch does not wait for the stop request to answer. A target of
                // STEP_TEST_FAIL (100) passes 91, and any other target passes 92; for example
                // "button.yes" in normal mode targets STEP_SUCCESS (80) and gets 92.
                service.switchStep(
                    targetStep, if ((targetStep == STEP_TEST_FAIL)) 91 else 92
                )
            }
        }
    }

    private val extendTestAction: InstallAction = object : InstallAction() {
        // Sends "test_extend" and re-arms EVENT_TIMEOUT_EXTEND_PIR_TESTING on both success and
        // error. The test step routes that event back here, so the extension repeats whatever the
        // outcome.
        override fun exec(args: Any?) {
            val site: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()
            if (site != null) {
                (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).deviceAction(site.siteId,
                    state.deviceId, "test_extend"
                )
                    .subscribe(object : ApiCallback<Any>() {
                        override fun getTag(): String {
                            return "InstallService"
                        }

                        override fun onApiSuccess(`object`: Any) {
                            timeoutEvent(
                                EVENT_TIMEOUT_EXTEND_PIR_TESTING, 50
                            )
                        }

                        override fun onApiError(ex: ApiException) {
                            timeoutEvent(
                                EVENT_TIMEOUT_EXTEND_PIR_TESTING, 50
                            )
                        }
                    })
            }
        }
    }

    private val learnTimeoutAction: InstallAction = object : InstallAction() {
        // Final pairing timeout: it clears the in-progress flag, records TIMEOUT as the error and
        // fires EVENT_INSTALL_FAIL, which the pairing step turns into a jump to the install-fail
        // page.
        override fun exec(args: Any?) {
            state.isPirLearnTimeoutReached = false
            state.errorType = PirErrorType.TIMEOUT
            state.invalidate()
            fireEvent(EVENT_INSTALL_FAIL, null)
        }
    }

    private val needHelpForTestFailAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Opens the test-failure help link from string resources, by building the goToUrl
            // action and running it at once.
            goToUrl(getString(R.string.pir_Error_test_FAQ_link)).exec(null)
        }
    }

    private val needHelpForNoInternetAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Same pattern as the test-fail help, using the no-internet help link.
            goToUrl(getString(R.string.pir_Error_noInternet_help_url)).exec(null)
        }
    }

    private val setTestModeAlreadyFailAction: InstallAction = object : InstallAction() {
        // Begin action of the test-fail step: it marks in state that a test failure has already
        // been shown.
        override fun exec(args: Any?) {
            state.isTestModeAlreadyFail = true
            state.invalidate()
        }
    }

    ///////////////////////////////////////////////////////
    /// Build steps
    ///////////////////////////////////////////////////////
    @Override
    protected override fun buildSteps(): List<InstallStep> {
        // Each step() call opens a new step, and the fragment, onStepBegin and on() calls that
        // follow attach to it until the next step(). An event has effect only in a step that
        // registers it.
        return InstallStepBuilder.start()

            .step(STEP_DISCOVER)
            .fragment(pageDiscover)

            .on("button.next", jumpToStep(STEP_PAIRING, 92))

            .step(STEP_PAIRING)
            .fragment(pagePair)
            .onStepBegin(startInstallAction)
            .on("learn.ok", deviceIdReceivedAction)
            .on(EVENT_DEVICES_REFRESHED, jumpToStep(STEP_WALL_OR_FURNITURE, 92))
            .on("flip.pir.timeout", flipPirTimeoutAction)
            .on("learn.start.timeout", learnTimeoutAction)
            .on(EVENT_INSTALL_FAIL, jumpToStep(STEP_INSTALL_FAIL, 91))

            .step(STEP_WALL_OR_FURNITURE)
            .fragment(pageWallOrFurniture)
            .on(EVENT_WALL_MOUNTING_ADVICES, wallSelectedAction)
            .on(EVENT_FURNITURE_MOUNTING_ADVICES, furnitureSelectedAction)
            .on("button.back", jumpToStep(STEP_TEST_FAIL, 92))

            .step(STEP_FURNITURE)
            .fragment(pageFurniture)
            .on("button.back", jumpToStep(STEP_WALL_OR_FURNITURE, 93))
            .on("button.next", jumpToStep(STEP_NAME, 92))
            .on(EVENT_GO_TO_FAIL_PAGE, jumpToStep(STEP_TEST_FAIL, 92))

            .step(STEP_WALL)
            .fragment(pageWall)
            .on("button.back", jumpToStep(STEP_WALL_OR_FURNITURE, 93))
            .on("button.next", jumpToStep(STEP_NAME, 92))
            .on(EVENT_GO_TO_FAIL_PAGE, jumpToStep(STEP_TEST_FAIL, 92))

            .step(STEP_NAME)
            .fragment(pageName)
            .on("button.next", renameAction)
            .on("device.name.changed", jumpToStep(STEP_ASK_MOTION_TEST, 92))

            .step(STEP_ASK_MOTION_TEST)
            .fragment(pageAskMotionTest)
            .on(EVENT_BUTTON_TEST, jumpToStep(STEP_TEST, 92))
            .on(EVENT_BUTTON_TEST_LATER, jumpToStep(STEP_SUCCESS, 92))

            .step(STEP_TEST)
            .fragment(pageTest)
            .onStepBegin(startTestAction)
            .on(EVENT_WS_TEST_PIR_WAIT, jumpToStep(STEP_ASK_FLIP, 92))
            .on(EVENT_WS_TEST_PIR_EVENT, object : InstallAction() {
                // Each detection from the WebSocket cancels pending timeouts, including the armed
                // EVENT_INSTALL_FAIL, and then fires MessagePirEvent.
                override fun exec(args: Any?) {
                    clearTimeoutEvents()
                    MessagePirEvent.fire()
                }
            })
            .on(
                "button.yes", StopPirTestingThenSwitchStep(
                    this@InstallPirV2Service,
                    if (arguments.testMode) STEP_TEST_FAIL + 900 else STEP_SUCCESS
                )
            )
            .on("button.no", StopPirTestingThenSwitchStep(this@InstallPirV2Service, STEP_TEST_FAIL))
            .on(EVENT_TIMEOUT_EXTEND_PIR_TESTING, extendTestAction)

            .step(STEP_ASK_FLIP)
            .fragment(pageAskFlip)
            .onStepBegin(startTestAction)
            .on(EVENT_INSTALL_FAIL, StopPirTestingThenSwitchStep(this@InstallPirV2Service, STEP_TEST_FAIL))
            .on(
                EVENT_WS_TEST_PIR_START,
                jumpToStep(STEP_TEST, 92)
            )

            .step(STEP_SUCCESS)
            .fragment(pageSuccess)
            .on("button.done", finishInstallation)

            .step(STEP_INSTALL_FAIL)
            .fragment(pageInstallFail)
            .on(EVENT_BUTTON_RETRY, jumpToStep(STEP_PAIRING, 93))
            .on("button.help", needHelpForNoInternetAction)

            .step(STEP_TEST_FAIL)
            .fragment(pageTestFail)
            .onStepBegin(setTestModeAlreadyFailAction)
            .on(EVENT_BUTTON_ADVICE, jumpToStep(STEP_WALL_OR_FURNITURE, 93))
            .on(EVENT_BUTTON_RETRY, jumpToStep(STEP_ASK_MOTION_TEST, 93))
            .on("button.help", needHelpForTestFailAction)
            .build()
    }

    /**
     * In test mode the wizard starts straight at the motion test and skips discovery, pairing,
     * mounting and naming.
     */
    protected override fun getFirstStep(): InstallStep
        = getStep(if (arguments.testMode) STEP_TEST else STEP_DISCOVER)

    override fun onWebSocketMessage(wsMsg: WsMsg) {
        // The superclass handles the message first. The three known keys are then turned into
        // wizard events, and any other key is ignored here.
        super.onWebSocketMessage(wsMsg)
        when (wsMsg.key) {
            "pir.detection.test.waitingForDevice" -> fireEvent(EVENT_WS_TEST_PIR_WAIT, null)
            "pir.detection.test.start" -> fireEvent(EVENT_WS_TEST_PIR_START, null)
            "pir.detection.test" -> {
                fireEvent(EVENT_WS_TEST_PIR_EVENT, null)
            }
            else -> {}
        }
    }

    ///////////////////////////////////////////////////////
    /// Custom methods
    ///////////////////////////////////////////////////////
    private fun refreshDevices() {
        // With no current site nothing is requested and no refresh event fires, so the pairing
        // step stays where it is.
        val site: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()
        if (site != null) {
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(site.siteId)
                .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                    override fun onApiSuccess(devices: LorvivikProtectItems<LorvivikProtectDevice>) {
                        // Picks the first listed device whose id equals the state's device id. If
                        // none matches, installedDevice keeps its previous value, but the refresh
                        // event still fires and pairing moves on.
                        state.invalidate()
                        // setup current device
                        val items: List<LorvivikProtectDevice> = devices.items
                        var current: LorvivikProtectDevice? = items.firstOrNull { device -> device.deviceId == state.deviceId }
                        if (current != null) {
                            state.installedDevice = current
                        }

                        // tell we have new devices
                        fireEvent(EVENT_DEVICES_REFRESHED, null)
                    }

                    // An error only clears loading. No event fires, so the wizard stays on the
                    // pairing page.
                    override fun onApiError(ex: ApiException) {
                        state.setLoading(false).invalidate()
                    }
                })
        }
    }
}
