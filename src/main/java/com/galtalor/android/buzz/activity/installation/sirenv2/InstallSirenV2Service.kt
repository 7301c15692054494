/*
 * Drives the siren installation as a graph of numbered steps. buildSteps maps each step to a page
 * fragment and maps named events to actions, and getFirstStep starts at step 1. After the user
 * picks furniture (step 3) or wall (step 4) mounting, step 10 asks the backend to install a device
 * and waits for learn events under timeouts. It then stores the reported device id and looks that
 * device up among the site's devices before the closing, naming, success and optional sound test
 * steps. The actions share InstallSirenV2State (mount type, loading flag, device id, installed
 * device) and call invalidate after each change. Failures lead to step 100 or 110, whose retry
 * returns to step 10.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageContinueEquipmentInstall
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page002_WallOrFurniture
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page003_FurnitureAdvice
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page004_WallAdvice
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page010_Plug
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page015_Close
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page020_Name
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page050_Success
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page060_DiscoverSound
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page100_ErrorTimeout
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page110_ErrorNoInternet
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class InstallSirenV2Service : InstallService<InstallSirenV2State, InstallSirenV2Arguments>() {
    /**
     * Returned by getArguments. deviceIdAction writes deviceId here, and finish reads isMHAInstall
     * to decide whether to fire the continue message.
     */
    private val arguments = InstallSirenV2Arguments()
    override fun getArguments() = arguments

    override fun getFirstStep(): InstallStep {
        // Step 1 must exist in buildSteps; it shows the discover page.
        return getStep(1)
    }

    /**
     * The event strings must match the names that the pages fire, or buildSteps' handlers never
     * run.
     */
    public companion object {
        val PAGE_SETUP = Page001_DiscoverDevice::class.java
        val PAGE_WALL_OR_FURNITURE = Page002_WallOrFurniture::class.java
        val PAGE_FURNITURE_ADVICE = Page003_FurnitureAdvice::class.java
        val PAGE_WALL_ADVICE = Page004_WallAdvice::class.java
        val PAGE_PLUG = Page010_Plug::class.java
        val PAGE_CLOSE = Page015_Close::class.java
        val PAGE_NAME = Page020_Name::class.java
        val PAGE_SUCCESS = Page050_Success::class.java
        val PAGE_TEST = Page060_DiscoverSound::class.java
        val PAGE_ERROR_TIMEOUT = Page100_ErrorTimeout::class.java
        val PAGE_ERROR_NO_INTERNET = Page110_ErrorNoInternet::class.java
        const val EVENT_BUTTON_TEST = "button.siren.test"
        const val EVENT_WALL_MOUNTING_ADVICES = "button.mounting.advices.wall"
        const val EVENT_FURNITURE_MOUNTING_ADVICES = "button.mounting.advices.furniture"
        const val EVENT_BUTTON_RETRY = "button.error.retry"
    }
    override fun getInitialState(): InstallSirenV2State {
        return InstallSirenV2State()
    }

    private val furnitureSelected : InstallAction =
        object : InstallAction() {
            open override fun exec(args: Any?) {
                // Only a null or Int argument is accepted; any other type leaves the state and the
                // step unchanged.
                if (args == null || args is Int) {
                    state.mountType = LorvivikDeviceMountType.FURNITURE
                    state.invalidate()
                    // Step 3 is the furniture advice page; from there, next goes to step 10 and
                    // back goes to step 2.
                    switchStep(3, 92)
                }
            }
        }

    private val wallSelected : InstallAction =
        object : InstallAction() {
            open override fun exec(args: Any?) {
                // Same argument rule as furnitureSelected, but it records SCREWED mounting and
                // goes to the wall advice step 4.
                if (args == null || args is Int) {
                    state.mountType = LorvivikDeviceMountType.SCREWED
                    state.invalidate()
                    switchStep(4, 92)
                }
            }
        }

    private val installDeviceAction : InstallAction =
        object : InstallAction() {
            // Runs when step 10 begins and on snack.retry. With no current site, no request is
            // sent and loading is not set.
            open override fun exec(args: Any?) {
                val site: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()
                if (site != null) {
                    state.setLoading(true).invalidate()
                    // Site id, "mss_siren", an empty string and 120 are passed as given. An error
                    // moves to the no-internet step 110, and success arms the learn.start.timeout
                    // event with 50.
                    LorvivikProtect.getApi().user.deviceInstall(
                        site.getSiteId(),
                        "mss_siren",
                        "",
                        120
                    ).subscribe(
                        object : ApiCallback<Any?>() {
                            override fun getTag(): String {
                                return "InstallService"
                            }

                            override fun onApiError(ex: ApiException) {
                                switchStep(110, 91)
                            }

                            override fun onApiSuccess(o: Any?) {
                                timeoutEvent("learn.start.timeout", 50)
                            }
                        }
                    )
                }
            }

        }


    private val learnOkAction : InstallAction =
        object : InstallAction() {
            // Bound to both learn.start and learn.start.timeout, so either one clears loading and
            // arms learn.ok.timeout with 120. If that timeout or learn.stop arrives before
            // learn.ok, step 10 jumps to step 100.
            open override fun exec(o: Any?) {
                state.setLoading(false).invalidate()
                timeoutEvent("learn.ok.timeout", 120)
            }
        }

    private val deviceIdAction : InstallAction =
        object : InstallAction() {
            open override fun exec(o: Any?) {
                // A payload that is not a String is ignored and the flow stays on step 10. The id
                // is copied into the arguments as well as the state, and only then are devices
                // fetched.
                if (o is String) {
                    state.deviceId = o as String
                    this@InstallSirenV2Service.arguments.deviceId = state.deviceId
                    refreshDevices()
                }
            }
        }


    /**
     * A nested class rather than an inner one, so it reaches the state only through the service
     * passed in.
     */
    private class InstallSirenV2ServiceRefreshDevicesCallback(private val service: InstallSirenV2Service) :
        ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
        override fun onApiError(ex: ApiException) {
            // On error, loading is cleared but the step stays at 10.
            service.state.setLoading(false).invalidate()
        }

        override fun onApiSuccess(devices: LorvivikProtectItems<LorvivikProtectDevice>) {
            service.state.invalidate()
            val device: LorvivikProtectDevice? =
                devices.items.firstOrNull { d -> d.deviceId == service.state.deviceId }
            if (device != null) {
                service.state.installedDevice = device
            }
            service.switchStep(15, 92)
        }
    }

    /**
     * The user API is cast to ApiRequestsUserGaltalor to reach siteDevices; with no current site no
     * request is made and the step does not advance.
     */
    private fun refreshDevices() {
        val site: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()
        if (site != null) {
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(site.getSiteId())
                .subscribe(InstallSirenV2ServiceRefreshDevicesCallback(this))
        }
    }

    private val renameDeviceAction : InstallAction =
        object : InstallAction() {
            open override fun exec(o: Any?) {
                // Bound to next on step 20 with the typed label. A payload that is not a String,
                // or a missing site, sends nothing.
                if (o is String) {
                    val site: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()
                    if (site != null) {
                        // Renames the device stored by deviceIdAction. The loading flag follows
                        // onApiLoading, and no onApiError override exists, so a failed rename
                        // leaves the flow on step 20.
                        LorvivikProtect.getApi().user.deviceChangeSettings(
                            site.getSiteId(),
                            state.deviceId,
                            UpdaterDeviceSettings().setLabel(o)
                        ).subscribe(
                            object : ApiCallback<Any?>() {
                                open override fun onApiLoading(isLoading: Boolean) {
                                    state.setLoading(isLoading).invalidate()
                                }

                                override fun onApiSuccess(o: Any?) {
                                    // Step 20 maps this event to the jump to step 50.
                                    fireEvent("device.name.changed", null)
                                }

                                override fun getTag(): String {
                                    return "InstallService"
                                }
                            }
                        )
                    }
                }
            }

        }

    private val batteryRemovedAction : InstallAction =
        object : InstallAction() {
            // Retry from step 100 or 110. It records that the battery tab is out and switches to
            // step 10, whose begin action starts the install request again.
            open override fun exec(o: Any?) {
                state.batteryTabAlreadyRemoved = true
                state.invalidate()
                switchStep(10, 90)
            }
        }

    private val needHelpForInstallFailError : InstallAction =
        object : InstallAction() {
            open override fun exec(o: Any?) {
                // goToUrl builds an action that is executed at once with null to open the help
                // link.
                goToUrl(this@InstallSirenV2Service.getString(R.string.indoorSiren_Error_noInternet_help_url)).exec(
                    null
                )
            }
        }

    protected override fun buildSteps(): List<InstallStep> {
        // Example wall path: 1 → 2 → 4 → 10 → 15 → 20 → 50, with an optional 60 and back to 50,
        // then done. Steps 100 and 110 are reached only from step 10's timeout and API error.
        return InstallStepBuilder.start()
            .step(1)
            .fragment(PAGE_SETUP)
            .on(
                "button.next",
                jumpToStep(2, 92)
            )
            .step(2)
            .fragment(PAGE_WALL_OR_FURNITURE)
            .on(EVENT_WALL_MOUNTING_ADVICES, wallSelected)
            .on(EVENT_FURNITURE_MOUNTING_ADVICES, furnitureSelected)
            .step(3)
            .fragment(PAGE_FURNITURE_ADVICE)
            .on("button.back", jumpToStep(2, 93))
            .on("button.next", jumpToStep(10,
                92
            ))
            .step(4)
            .fragment(PAGE_WALL_ADVICE)
            .on("button.back", jumpToStep(2, 93))
            .on("button.next", jumpToStep(10,
                92
            ))
            .step(10)
            .fragment(PAGE_PLUG)
            .onStepBegin(installDeviceAction)
            .on("snack.retry", installDeviceAction)
            .on("learn.start.timeout", "learn.start", learnOkAction)
            .on("learn.stop", "learn.ok.timeout", jumpToStep(100,
                91
            ))
            .on("learn.ok", deviceIdAction)
            .step(15)
            .fragment(PAGE_CLOSE)
            .on("button.next", jumpToStep(20,
                92
            ))
            .step(20)
            .fragment(PAGE_NAME)
            .on(
                "button.next",
                renameDeviceAction
            )
            .on(
                "device.name.changed",
                jumpToStep(50, 92)
            )
            .step(50)
            .fragment(PAGE_SUCCESS)
            .on(EVENT_BUTTON_TEST, jumpToStep(60,
                92
            ))
            .on("button.done", finishInstallation)
            .step(60)
            .fragment(PAGE_TEST)
            .on("button.back", jumpToStep(50,
                93
            ))
            .step(100)
            .fragment(PAGE_ERROR_TIMEOUT)
            .on(EVENT_BUTTON_RETRY, batteryRemovedAction)
            .step(110)
            .fragment(PAGE_ERROR_NO_INTERNET)
            .on("button.help", needHelpForInstallFailError)
            .on(EVENT_BUTTON_RETRY, batteryRemovedAction)
            .build()
    }

    override fun finish() {
        // The base finish runs first. In the MHA flow, the continue message then lets the activity
        // open the product choice screen.
        super.finish()
        if (arguments.isMHAInstall) {
            MessageContinueEquipmentInstall.fire()
        }
    }
}
