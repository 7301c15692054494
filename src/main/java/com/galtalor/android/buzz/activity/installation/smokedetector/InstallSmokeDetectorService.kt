/*
 * Defines the smoke detector installation as a graph of numbered steps, from 10 to 100, where each
 * step shows a page fragment and maps event names to actions, most of them plain jumps. Pairing
 * starts at step 30 with a deviceInstall API call, and "learn.*" events then move the flow on,
 * while failures, stops and timeout events lead to the failure page at step 100. The actions share
 * the state object: they set the loading flag, store the learned device id and the smoke detector
 * count, then invalidate it. At step 60 the device is renamed and the site's devices are reloaded,
 * and the count decides between step 65 and step 70.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page010_Discover
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page020_WarningPage
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page030_MountingAdvice
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page040_Battery
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page050_SetupAdvice
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page060_Name
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page065_Connect
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page066_AskTouch
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page070_Test
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page080_AskRing
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page090_Finish
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page100_InstallFailed
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class InstallSmokeDetectorService : InstallService<InstallSmokeDetectorState, InstallSmokeDetectorArguments>() {
    private val serviceArguments = InstallSmokeDetectorArguments()

    /**
     * Turns loading on, then asks the API to start an install on the current site with the type
     * "sp_smoke_detector", an empty string and 3*60. On error it clears loading and shows the
     * exception through MessageOneShot. On success it calls timeoutEvent with
     * "learn.start.timeout" and 30, and step 30 routes that event name to step 100.
     */
    private var installDeviceAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state!!.setLoading(true).invalidate()
            val currentSite = LorvivikProtect.getCurrentSite()
            if (currentSite != null) {
                LorvivikProtect.getApi().user
                        .deviceInstall(currentSite.siteId, "sp_smoke_detector", "", 3*60)
                        .subscribe(object : ApiCallback<Any?>() {
                            override fun onApiError(ex: ApiException) {
                                state!!.setLoading(false).invalidate()
                                MessageOneShot.fire(ex)
                            }

                            override fun onApiSuccess(result: Any?) {
                                timeoutEvent("learn.start.timeout", 30)
                            }
                        })
            }
        }
    }

    /**
     * Only a String argument is used, taken as the learned device id; any other argument is
     * ignored. It clears loading, stores the id for changeNameAction and jumps to step 50, and it
     * is wired into both step 30 and step 40, so "learn.ok" skips the battery page if it arrives
     * before "learn.start".
     */
    private val learnOkAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is String) {
                state!!.setLoading(false)
                state!!.deviceId = args
                switchStep(50)
            }
        }
    }

    private val helpAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // goToUrl returns an action, which is run at once with a null argument to open the FAQ
            // address held in string resources.
            goToUrl(getString(R.string.smokedetector_installation_faq_url)).exec(null)
        }
    }

    private val helpNoSoundAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Runs as the "button.no" handler of step 80, so it opens the no-sound help without
            // changing the step.
            goToUrl(getString(R.string.smokedetector_installation_nosound_help_url)).exec(null)
        }
    }

    /**
     * Needs a current site and a String label, otherwise it does nothing. It sends the label
     * through UpdaterDeviceSettings for state.deviceId, which learnOkAction or getInitialState
     * filled in, then reloads the site's devices before choosing the next step.
     */
    private val changeNameAction = object : InstallAction() {
        override fun exec(args: Any?) {
            val currentSite = LorvivikProtect.getCurrentSite()
            if (currentSite != null && args is String) {
                state!!.setLoading(true).invalidate()
                LorvivikProtect.getApi().user
                        .deviceChangeSettings(currentSite.siteId, state!!.deviceId, UpdaterDeviceSettings().setLabel(args))
                        .subscribe(object : ApiCallback<Any>() {
                            override fun onApiError(ex: ApiException) {
                                state!!.setLoading(false).invalidate()
                                MessageOneShot.fire(ex)
                            }

                            override fun onApiSuccess(result: Any) {
                                val currentSite = LorvivikProtect.getCurrentSite()
                                if (currentSite != null) {
                                    (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(currentSite.siteId)
                                            .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                                                override fun onApiError(ex: ApiException) {
                                                    state!!.setLoading(false).invalidate()
                                                    MessageOneShot.fire(ex)
                                                }

                                                override fun onApiSuccess(result: LorvivikProtectItems<LorvivikProtectDevice>) {
                                                    val currentSite = LorvivikProtect.getCurrentSite()
                                                    if (currentSite != null) {
                                                        // Counts the LorvivikProtectSmokeDetector instances
                                                        // in the current site's device list, not in the
                                                        // result that was just received.
                                                        var nbDaafInstalled = 0
                                                        for (ele in currentSite.devices) {
                                                            if (ele is LorvivikProtectSmokeDetector) {
                                                                nbDaafInstalled++
                                                            }
                                                        }
                                                        state!!.setNbDaafInstalled(nbDaafInstalled)
                                                        state!!.invalidate()
                                                        // Worked example: two smoke detectors and one other
                                                        // device give a count of 2, which equals
                                                        // MASTER_DAAF, so the flow goes to step 65
                                                        // (connect); a count of 1 or 3 goes to step 70
                                                        // (test).
                                                        if (nbDaafInstalled == MASTER_DAAF) {
                                                            switchStep(65)
                                                        } else {
                                                            switchStep(70)
                                                        }
                                                    }
                                                }
                                            })
                                }
                            }
                        })
            }
        }
    }

    /**
     * Steps are looked up by number, so a transition target only has to match a declared step
     * number. Step 66 "button.no" returns to 65, which repeats the connect page until the user
     * answers yes, and "button.restart" on step 100 goes back to 30, where "next" runs the install
     * request again.
     */
    override fun buildSteps(): List<InstallStep> {
        return InstallStepBuilder
                .start()
                .step(10).fragment(PAGE_START).on(EVENT_BUTTON_NEXT, jumpToStep(20))
                .step(20).fragment(PAGE_WARNING).on(EVENT_BUTTON_NEXT, jumpToStep(30))
                .step(30).fragment(PAGE_MOUNTING_ADVICE).on(EVENT_BUTTON_NEXT, installDeviceAction).on("learn.start.timeout", jumpToStep(100))
                .on("learn.start", jumpToStep(40)).on("learn.fail", jumpToStep(100)).on("learn.stop", jumpToStep(100))
                .on("learn.ok", learnOkAction)
                .step(40).fragment(PAGE_BATTERY).onStepBegin(object : InstallAction() {
                    override fun exec(args: Any?) {
                        timeoutEvent("learn.ok.timeout", 180)
                    }
                }).on("learn.ok.timeout", jumpToStep(100)).on("learn.ok", learnOkAction).on("learn.fail", jumpToStep(100))
                .on("learn.stop", jumpToStep(100))
                .step(50).fragment(PAGE_SETUP_ADVICE).on(EVENT_BUTTON_NEXT, jumpToStep(60))
                .step(60).fragment(PAGE_NAME).on(EVENT_BUTTON_NEXT, changeNameAction)
                .step(70).fragment(PAGE_TEST).on(EVENT_BUTTON_NEXT, jumpToStep(80))
                .step(65).fragment(PAGE_CONNECT).on(EVENT_BUTTON_NEXT, jumpToStep(66))
                .step(66).fragment(PAGE_ASK_TOUCH).on("button.yes", jumpToStep(70)).on("button.no", jumpToStep(65))
                .step(80).fragment(PAGE_ASK_RING).on("button.yes", jumpToStep(90)).on("button.no", helpNoSoundAction)
                .step(90).fragment(PAGE_FINISH).on("button.done", finishInstallation)
                .step(100).fragment(PAGE_ERROR_INSTALL).on("button.restart", jumpToStep(30)).on("button.help", helpAction)
                .build()
    }

    /**
     * The flow always opens at step 10, the discovery page.
     */
    override fun getFirstStep(): InstallStep {
        return getStep(10)
    }

    override fun getArguments(): InstallSmokeDetectorArguments {
        return serviceArguments
    }

    /**
     * deviceId is set only when the argument is non-null, so a missing argument keeps
     * InstallState's default value.
     */
    override fun getInitialState(): InstallSmokeDetectorState {
        return InstallSmokeDetectorState().apply {
            val deviceId = arguments.deviceId
            deviceId?.let { this.deviceId = it }
        }
    }

    companion object {
        const val EVENT_BUTTON_NEXT = "button.next"
        /**
         * Count of installed smoke detectors that sends the flow to the connect step after naming.
         */
        const val MASTER_DAAF = 2

        val PAGE_START = Page010_Discover::class.java
        val PAGE_WARNING = Page020_WarningPage::class.java
        val PAGE_MOUNTING_ADVICE = Page030_MountingAdvice::class.java
        val PAGE_BATTERY = Page040_Battery::class.java
        val PAGE_SETUP_ADVICE = Page050_SetupAdvice::class.java
        val PAGE_NAME = Page060_Name::class.java
        val PAGE_TEST = Page070_Test::class.java
        val PAGE_ASK_RING = Page080_AskRing::class.java
        val PAGE_CONNECT = Page065_Connect::class.java
        val PAGE_ASK_TOUCH = Page066_AskTouch::class.java
        val PAGE_FINISH = Page090_Finish::class.java
        val PAGE_ERROR_INSTALL = Page100_InstallFailed::class.java
    }
}
