/*
 * Runs the outdoor siren installation as an event-driven step machine: buildSteps binds each
 * numbered step to a page fragment and maps named events to actions or step jumps. Pairing calls
 * deviceInstall and waits for a learn.ok event carrying the device id. It then reloads the site's
 * devices before moving on. A range test sends start and stop device actions, and isSirenFlashing
 * tracks the last confirmed one so onInstallStop can end a test left running. All actions share
 * the state object, and each API call is skipped when there is no current site.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page010_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page020_Advice
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page030_Pair
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page040_Close
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page050_PairSuccess
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page060_PositioningAdvice
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page070_TestRadio
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page080_FixAdvice
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page090_Name
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page100_Success
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page110_Autoprotect
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page120_InstallFail
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page130_InstallTestFail
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class InstallOutdoorSirenV2Service : InstallService<InstallOutdoorSirenV2State, InstallOutdoorSirenV2Arguments>() {

    /**
     * The single arguments instance returned by getArguments on every call.
     */
    private val installArguments = InstallOutdoorSirenV2Arguments()

    /**
     * Page classes and event keys; an on() binding in buildSteps only triggers when the fired
     * string equals its key exactly.
     */
    companion object {
        val PAGE_DISCOVERY = Page010_DiscoverDevice::class.java
        val PAGE_ADVICE = Page020_Advice::class.java
        val PAGE_PAIR = Page030_Pair::class.java
        val PAGE_CLOSE = Page040_Close::class.java
        val PAGE_PAIR_SUCCESS = Page050_PairSuccess::class.java
        val PAGE_POSITIONING_ADVICE = Page060_PositioningAdvice::class.java
        val PAGE_NAME = Page090_Name::class.java
        val PAGE_TEST_RADIO = Page070_TestRadio::class.java
        val PAGE_FIX_ADVICE= Page080_FixAdvice::class.java
        val PAGE_SUCCESS = Page100_Success::class.java
        val PAGE_AUTOPROTECT = Page110_Autoprotect::class.java
        val PAGE_INSTALL_FAIL = Page120_InstallFail::class.java
        val PAGE_INSTALL_TEST_FAIL = Page130_InstallTestFail::class.java

        const val EVENT_DEVICES_REFRESHED = "devices.refreshed"
        const val EVENT_INSTALL_FAIL = "install.device.fail"
        const val EVENT_TEST_FAIL = "test.device.fail"
        const val EVENT_BUTTON_FIX = "button.siren.fix"
        const val EVENT_BUTTON_TEST = "button.siren.test"
        const val EVENT_BUTTON_RETRY = "button.retry"
    }

    /**
     * Runs when step 30 begins. The learn timer is scheduled before the site check, so
     * learn.start.timeout is queued even with no current site and then leads to failure step 120.
     */
    private val deviceInstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            timeoutEvent("learn.start.timeout", 50)
            LorvivikProtect.getCurrentSite()
                    ?.let { site ->
                        state.setLoading(true).invalidate()
                        // Loading is raised before the request and is cleared only by the error
                        // branch here or later by refreshDevices.
                        LorvivikProtect.getApi().user.deviceInstall(site.siteId, "mss_outdoor_siren", "", 120)
                                .subscribe(object : ApiCallback<Any>() {
                                    override fun onApiSuccess(o: Any) {
                                        timeoutEvent("device.reverse.timeout", 50)
                                    }

                                    // Timeout events are cleared first, and errorType is set to
                                    // NO_INTERNET before switchStep(120, 91), so step 120 opens
                                    // with that reason instead of the TIMEOUT default.
                                    override fun onApiError(ex: ApiException) {
                                        clearTimeoutEvents()
                                        state.setLoading(false).invalidate()
                                        state.errorType = OutdoorSirenErrorType.NO_INTERNET
                                        state.invalidate()
                                        switchStep(120, 91)
                                        MessageOneShot.fire(ex)
                                    }

                                    override fun getTag(): String = "InstallService"
                                })
                    }
        }
    }

    /**
     * Handles learn.ok; only a String argument is taken as the device id, anything else is
     * ignored. The id is stored before refreshDevices because the refresh matches devices against
     * state.deviceId.
     */
    private val learnOkAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is String) {
                clearTimeoutEvents()
                state.deviceId = args as String

                refreshDevices()
            }
        }
    }

    /**
     * Sets TIMEOUT and raises EVENT_INSTALL_FAIL, which step 30 maps to jumpToStep(120, 91), while
     * the API error path calls switchStep directly.
     */
    private val learnTimeoutAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.errorType = OutdoorSirenErrorType.TIMEOUT
            state.invalidate()
            fireEvent(EVENT_INSTALL_FAIL, null)
        }
    }

    /**
     * Renames the paired device from a String label. Only a successful change fires
     * device.name.changed, which step 90 maps to step 100; without it the flow stays on the naming
     * step.
     */
    private val labelChangeAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is String) {
                LorvivikProtect.getCurrentSite()?.let { site ->
                    val settings = UpdaterDeviceSettings().setLabel(args)
                    LorvivikProtect.getApi().user.deviceChangeSettings(site.siteId, state.deviceId, settings)
                            .subscribe(object : ApiCallback<Any>() {
                                override fun onApiLoading(isLoading: Boolean) {
                                    state.setLoading(isLoading).invalidate()
                                }

                                override fun onApiSuccess(o: Any?) {
                                    fireEvent("device.name.changed", null)
                                }

                                override fun getTag(): String = "InstallService"
                            })
                }
            }

        }
    }

    /**
     * Sound test from the success step; errors only show a one-shot message and the step does not
     * change.
     */
    private val testSiren = object : InstallAction() {
        override fun exec(args: Any?) {
            LorvivikProtect.getCurrentSite()?.let { site ->
                (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).deviceAction(site.siteId, state.deviceId, "sound_test")
                        .subscribe(object : ApiCallback<Any>() {
                            override fun onApiError(ex: ApiException) {
                                MessageOneShot.fire(ex)
                            }

                            override fun getTag(): String = "InstallService"
                        })
            }
        }
    }

    /**
     * Sends range_test_start and switches to step 70 without waiting for the reply; step 70's
     * onStepBegin then runs sirenFlashAction, which sends its own start request.
     */
    private val rangeTestStartAction = object : InstallAction() {
        override fun exec(args: Any?) {
            sendDeviceAction("range_test_start")
            switchStep(70, 92)
        }
    }

    /**
     * Bound both to step 70's begin and to device.siren.flash, so the first run comes from
     * entering the step and later runs come from its own timer.
     */
    private val sirenFlashAction = object : InstallAction() {
        override fun exec(args: Any?) {
            startRangeTest()
            // re-triggers itself so the siren keeps flashing while the test page is shown
            timeoutEvent("device.siren.flash", 60)
        }
    }


    /**
     * Answer no: the test is stopped first, then EVENT_TEST_FAIL makes step 70 jump to step 130.
     */
    private val rangeTestFailAction = object : InstallAction() {
        override fun exec(args: Any?) {
            sendDeviceAction("range_test_stop")
            fireEvent(EVENT_TEST_FAIL, null)
        }
    }

    /**
     * Answer yes: the test is stopped and the flow goes straight to step 80, then through 110 to
     * naming step 90.
     */
    private val rangeTestStopAction = object : InstallAction() {
        override fun exec(args: Any?) {
            sendDeviceAction("range_test_stop")
            switchStep(80, 92)
        }
    }

    /**
     * Builds a URL action from the help link resource and runs it at once; steps 120 and 130 share
     * it.
     */
    private val needHelp = object : InstallAction() {
        override fun exec(args: Any?) {
            goToUrl(getString(R.string.outdoorsiren_installation_testmode_failure_help_link)).exec(null)
        }
    }


    override fun getFirstStep(): InstallStep = getStep(10)

    override fun getInitialState() = InstallOutdoorSirenV2State()

    override fun getArguments(): InstallOutdoorSirenV2Arguments = installArguments

    /**
     * After the base stop logic, sends range_test_stop only if the last confirmed action started a
     * test.
     */
    override fun onInstallStop() {
        super.onInstallStop()
        if (state.isSirenFlashing) {
            sendDeviceAction("range_test_stop")
        }
    }

    /**
     * Reloads the site's devices and keeps the one matching the learned device id
     */
    private fun refreshDevices() {
        // Needs state.deviceId set first. Both results clear loading; an error fires no event. On
        // success, if no device has the learned id, installedDevice keeps its previous value, yet
        // EVENT_DEVICES_REFRESHED still fires and step 30 moves to 40.
        LorvivikProtect.getCurrentSite()?.let { site ->
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(site.siteId)
                    .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                        override fun onApiError(ex: ApiException) {
                            state.setLoading(false).invalidate()
                        }

                        override fun onApiSuccess(devices: LorvivikProtectItems<LorvivikProtectDevice>) {
                            state.setLoading(false).invalidate()
                            val installedDevice = devices.items.firstOrNull { it.deviceId == state.deviceId }
                            if (installedDevice != null)
                                state.installedDevice = installedDevice

                            fireEvent(EVENT_DEVICES_REFRESHED, null)
                        }
                    })
        }
    }


    /**
     * On success only, sets isSirenFlashing to whether the action was range_test_start: a
     * confirmed range_test_stop sets it false, a confirmed start sets it true. A failed request
     * leaves the flag unchanged.
     */
    private fun sendDeviceAction(action: String) {
        LorvivikProtect.getCurrentSite()?.let { site ->
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).deviceAction(site.siteId, state.deviceId, action)
                    .subscribe(object : ApiCallback<Any>() {
                        override fun onApiSuccess(o: Any) {
                            state.isSirenFlashing = action == "range_test_start"
                        }

                        override fun getTag(): String {
                            return "InstallService"
                        }
                    })
        }
    }

    /**
     * Start request for the flashing loop; unlike sendDeviceAction it calls deviceAction on the
     * uncast user API with an extra argument of 70, and on success sets the flag to true.
     */
    private fun startRangeTest() {
        LorvivikProtect.getCurrentSite()?.let { site ->
            LorvivikProtect.getApi().user.deviceAction(site.siteId, state.deviceId, "range_test_start", 70)
                    .subscribe(object : ApiCallback<Any>() {
                        override fun onApiSuccess(o: Any) {
                            state.isSirenFlashing = true
                        }

                        override fun getTag(): String {
                            return "InstallService"
                        }
                    })
        }
    }

    /**
     * Main path: 10, 20, 30 pairing, 40, 50. From 50, fix goes to 60 and the range test at 70,
     * while done skips to naming 90. At 70, yes leads through 80 and 110 to 90; no leads to 130,
     * whose retry returns to 70. Pairing failure leads to 120, whose retry returns to 30. Naming
     * 90 leads to 100, which can replay a sound test or finish. Steps are listed out of numeric
     * order.
     */
    override fun buildSteps(): MutableList<InstallStep> =
            InstallStepBuilder.start()
                    // STEP DISCOVERY
                    .step(10)
                    .fragment(PAGE_DISCOVERY)
                    .on("button.next", jumpToStep(20, 92))
                    //STEP ADVICE
                    .step(20)
                    .fragment(PAGE_ADVICE)
                    .on("button.next", jumpToStep(30, 92))
                    //STEP PAIRING
                    .step(30)
                    .fragment(PAGE_PAIR)
                    .onStepBegin(deviceInstallAction)
                    .on("learn.ok", learnOkAction)
                    .on("learn.start.timeout", learnTimeoutAction)
                    .on(EVENT_INSTALL_FAIL, jumpToStep(120, 91))
                    .on(EVENT_DEVICES_REFRESHED, jumpToStep(40, 92))
                    //STEP PAIRING FINISHED
                    .step(40)
                    .fragment(PAGE_CLOSE)
                    .on("button.next", jumpToStep(50, 92))
                    //STEP PAIRING SUCCESS
                    .step(50)
                    .fragment(PAGE_PAIR_SUCCESS)
                    .on(EVENT_BUTTON_FIX, jumpToStep(60, 92))
                    .on("button.done", jumpToStep(90, 92))
                    //STEP POSITIONING ADVICE
                    .step(60)
                    .fragment(PAGE_POSITIONING_ADVICE)
                    .on("button.back", jumpToStep(50, 93))
                    .on("button.next", rangeTestStartAction)
                    //STEP TEST RADIO
                    .step(70)
                    .fragment(PAGE_TEST_RADIO)
                    .onStepBegin(sirenFlashAction)
                    .on("device.siren.flash", sirenFlashAction)
                    .on("button.yes", rangeTestStopAction)
                    .on("button.no", rangeTestFailAction)
                    .on(EVENT_TEST_FAIL, jumpToStep(130, 91))
                    //STEP FIX ADVICE
                    .step(80)
                    .fragment(PAGE_FIX_ADVICE)
                    .on("button.next", jumpToStep(110, 92))
                    //STEP AUTOPROTECT
                    .step(110)
                    .fragment(PAGE_AUTOPROTECT)
                    .on("button.next", jumpToStep(90, 92))
                    //STEP NAMING
                    .step(90)
                    .fragment(PAGE_NAME)
                    .on("button.next", labelChangeAction)
                    .on("device.name.changed", jumpToStep(100, 92))
                    //STEP INSTALL FAILED
                    .step(120)
                    .fragment(PAGE_INSTALL_FAIL)
                    .on(EVENT_BUTTON_RETRY, jumpToStep(30, 93))
                    .on("button.help", needHelp)
                    //STEP TEST FAILED
                    .step(130)
                    .fragment(PAGE_INSTALL_TEST_FAIL)
                    .on(EVENT_BUTTON_RETRY, jumpToStep(70, 93))
                    .on("button.help", needHelp)
                    //STEP SUCCESS
                    .step(100)
                    .fragment(PAGE_SUCCESS)
                    .on(EVENT_BUTTON_TEST, testSiren)
                    .on("button.done", finishInstallation)
                    .build()
}
