/*
 * Runs a tag installation wizard as a table of numbered steps, each bound to a fragment page and
 * to handlers that buildSteps maps from event names. Events come from the pages (button presses),
 * from named timeouts armed with timeoutEvent, and from websocket messages, which
 * onWebSocketMessage re-fires so CalibrationInstallAction can dispatch on their status string. The
 * actions share one InstallTagV2State that carries the chosen tag type, the learned device id and
 * the error type. Each failure path records its error type before switching to STEP_FAIL, so
 * retryAction can choose where to resume. The usual path is discover, select, stick, open (server
 * install request, then waiting for the learn), close, optional calibration of open and closed
 * positions, name, then success.
 */
package com.galtalor.android.buzz.activity.installation.tagv2

import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageCalibrationEvent
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page020_SelectType
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page030_Stick
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page040_Open
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page050_Close
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page060_CalibrationOpen
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page070_CalibrationClose
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page075_CalibrationDiag
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page080_Name
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page090_Success
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page100_InstallFail
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgTagCalibration

class InstallTagV2Service() : InstallService<InstallTagV2State, InstallTagV2Arguments>() {
    companion object {
        /**
         * Step ids passed to getStep, switchStep, jumpToStep and the builder; each one is bound to
         * exactly one page below.
         */
        const val STEP_DISCOVER = 10
        const val STEP_SELECT = 20
        const val STEP_STICK = 30
        const val STEP_OPEN = 40
        const val STEP_CLOSE = 50
        const val STEP_CALIBRATION_OPEN = 60
        const val STEP_CALIBRATION_CLOSE = 70
        const val STEP_CALIBRATION_DIAG = 75
        const val STEP_NAME = 80
        const val STEP_SUCCESS = 90
        const val STEP_FAIL = 100

        val PAGE_DISCOVER: Class<out Fragment> = Page001_DiscoverDevice::class.java
        val PAGE_SELECT: Class<out Fragment> = Page020_SelectType::class.java
        val PAGE_STICK: Class<out Fragment> = Page030_Stick::class.java
        val PAGE_OPEN: Class<out Fragment> = Page040_Open::class.java
        val PAGE_CLOSE: Class<out Fragment> = Page050_Close::class.java
        val PAGE_CALIBRATION_OPEN: Class<out Fragment> = Page060_CalibrationOpen::class.java
        val PAGE_CALIBRATION_CLOSE: Class<out Fragment> = Page070_CalibrationClose::class.java
        val PAGE_CALIBRATION_DIAG: Class<out Fragment> = Page075_CalibrationDiag::class.java
        val PAGE_NAME: Class<out Fragment> = Page080_Name::class.java
        val PAGE_SUCCESS: Class<out Fragment> = Page090_Success::class.java
        val PAGE_FAIL: Class<out Fragment> = Page100_InstallFail::class.java

        /**
         * EVENT_SELECT_TYPE is handled only in STEP_SELECT, and EVENT_BUTTON_RETRY holds the same
         * string as the "button.retry" literal bound in STEP_FAIL.
         */
        const val EVENT_SELECT_TYPE = "select.tag.type"
        const val EVENT_BUTTON_RETRY = "button.retry"
    }

    /**
     * Single arguments instance; getInitialState reads its deviceId, so the arguments must be
     * filled before the initial state is built.
     */
    private val arguments = InstallTagV2Arguments()
    override fun getArguments() = arguments
    /**
     * A non-null deviceId from the arguments is copied into the new state; otherwise the state
     * keeps its own default.
     */
    override fun getInitialState(): InstallTagV2State
        = InstallTagV2State().apply {
            arguments.deviceId?.let {
                this.deviceId = it
            }
        }
    override fun getFirstStep(): InstallStep
        = getStep(STEP_DISCOVER)

    /**
     * Turns a calibration websocket message into one hook call chosen by its status, e.g.
     * "open_ended" calls openEnded(). Arguments that are not WsMsgTagCalibration, a null status,
     * and unknown statuses all do nothing. Subclasses must implement failedOrAborted, and the
     * other hooks default to doing nothing.
     */
    private abstract class CalibrationInstallAction : InstallAction() {
        private val logTag = CalibrationInstallAction::class.java.simpleName;
        override fun exec(args: Any?) {
            if (args is WsMsgTagCalibration) {
                args.status?.let {
                    when (it) {
                        "waiting_open_position" -> {
                            waitOpen()
                        }
                        "waiting_closed_position" -> {
                            waitClose()
                        }
                        "start" -> {
                            start()
                        }
                        "open_ended" -> {
                            openEnded()
                        }
                        "close_ended" -> {
                            closeEnded()
                        }
                        "failed", "aborted" -> {
                            failedOrAborted()
                        }
                    }
                }
            }
        }

        abstract fun failedOrAborted()
        open fun closeEnded() {}
        open fun openEnded() {}
        open fun waitClose() {}
        fun waitOpen() {}
        open fun start() {}
    }

    /**
     * Stores the type string sent by the select page and ignores any other argument. The value is
     * later sent by tagInstall and is the fallback used by needsCalibration.
     */
    private val tagTypeAction = object : InstallAction() {
        override fun exec(args: Any?) {
            (args as? String)?.let {
                state.tagType = it
                state.invalidate()
            }
        }
    }

    /**
     * Runs on entering STEP_OPEN and asks the server to start the install for the current site
     * with the selected tag type. On success it arms "tag.install.timeout", which STEP_OPEN maps
     * to learnFailAction, so the learn must arrive first. With no current site, nothing is sent
     * and no timeout is armed.
     */
    private val installTagAction = object : InstallAction() {
        override fun exec(args: Any?) {
            LorvivikProtect.getCurrentSite()?.let { currentSite ->
                val siteId = currentSite.siteId
                LorvivikProtect.getApi()
                    .user
                    .tagInstall(siteId, "mss_tag", state.tagType, 180)
                    .subscribe(object : ApiCallback<Any>() {
                        override fun getTag(): String {
                            return "InstallService"
                        }

                        override fun onApiSuccess(o: Any?) {
                            timeoutEvent("tag.install.timeout", 50)
                        }

                        // NO_INTERNET makes retryAction go back to STEP_STICK.
                        override fun onApiError(ex: ApiException) {
                            state.errorType = TagErrorType.NO_INTERNET
                            state.invalidate()
                            switchStep(STEP_FAIL, 91)
                        }
                    })
            }
        }
    }

    /**
     * On "learn.ok", keeps the learned device id and reloads the device list; the
     * "devices.refreshed" event that follows moves STEP_OPEN on to STEP_CLOSE.
     */
    private val deviceSelectedAction = object : InstallAction() {
        override fun exec(args: Any?) {
            (args as? String)?.let {
                state.deviceId = it
                refreshDevices()
            }
        }
    }

    /**
     * Runs on entering STEP_CLOSE and arms the install timeout, which learnFailAction handles
     * here. For types that need no calibration, the short close timeout leads through
     * calibrationCheckAction to STEP_NAME. For calibrating types, the close timeout is armed only
     * once closeCalibrationAction sees "waiting_closed_position".
     */
    private val closeStepAction = object : InstallAction() {
        override fun exec(args: Any?) {
            timeoutEvent("tag.install.timeout", 60)
            if (!needsCalibration()) {
                timeoutEvent("tag.close.timeout", 5)
            }
        }
    }

    private val calibrationCheckAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Example: tag type "window" goes to STEP_CALIBRATION_OPEN, while "other" goes
            // straight to STEP_NAME.
            switchStep(if (needsCalibration()) STEP_CALIBRATION_OPEN else STEP_NAME, 92)
        }
    }

    /**
     * In STEP_OPEN, a "start" status moves to STEP_CLOSE without waiting for the device refresh,
     * and a failed or aborted status counts as a learn failure.
     */
    private val startCalibrationAction = object : CalibrationInstallAction() {
        override fun start() {
            switchStep(STEP_CLOSE, 92)
        }

        override fun failedOrAborted() {
            state.errorType = TagErrorType.LEARN_FAIL
            state.invalidate()
            switchStep(STEP_FAIL)
        }
    }

    /**
     * On "waiting_closed_position", calibrating types arm a short close timeout, which STEP_CLOSE
     * turns into the switch to STEP_CALIBRATION_OPEN; other types go to STEP_NAME at once.
     */
    private val closeCalibrationAction = object : CalibrationInstallAction() {
        override fun waitClose() {
            if (needsCalibration()) {
                timeoutEvent("tag.close.timeout", 3)
            } else {
                switchStep(STEP_NAME)
            }
        }

        override fun failedOrAborted() {
            state.errorType = TagErrorType.LEARN_FAIL
            state.invalidate()
            switchStep(STEP_FAIL)
        }
    }

    /**
     * Used for "learn.fail" and for install timeouts in STEP_OPEN and STEP_CLOSE; retry resumes at
     * STEP_OPEN.
     */
    private val learnFailAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.errorType = TagErrorType.LEARN_FAIL
            state.invalidate()
            switchStep(STEP_FAIL, 91)
        }
    }

    /**
     * Used when a calibration step times out; retry resumes at STEP_CALIBRATION_DIAG, whose next
     * button returns to STEP_CLOSE.
     */
    private val calibrationFailAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.errorType = TagErrorType.CALIBRATION_FAIL
            state.invalidate()
            switchStep(STEP_FAIL, 91)
        }
    }

    /**
     * Bound as the end hook of every step that arms timeouts. This keeps a pending timeout from
     * firing in the next step, where the same event name maps to a different action.
     */
    private val clearTimeoutsAction = object : InstallAction() {
        override fun exec(args: Any?) {
            clearTimeoutEvents()
        }
    }

    /**
     * When the open position is recorded, it fires the calibration message event and arms the
     * close timeout, which STEP_CALIBRATION_OPEN maps to the jump to STEP_CALIBRATION_CLOSE.
     */
    private val openCalibrationAction = object : CalibrationInstallAction() {
        override fun openEnded() {
            MessageCalibrationEvent.fire()
            timeoutEvent("tag.close.timeout", 3)
        }

        override fun failedOrAborted() {
            state.errorType = TagErrorType.CALIBRATION_FAIL
            state.invalidate()
            switchStep(STEP_FAIL)
        }
    }

    /**
     * Both "waiting_closed_position" and "close_ended" fire the calibration message event and arm
     * the close timeout, which STEP_CALIBRATION_CLOSE maps to the jump to STEP_NAME.
     */
    private val finishCalibrationAction = object : CalibrationInstallAction() {
        override fun waitClose() {
            MessageCalibrationEvent.fire()
            timeoutEvent("tag.close.timeout", 3)
        }

        override fun closeEnded() {
            MessageCalibrationEvent.fire()
            timeoutEvent("tag.close.timeout", 3)
        }

        override fun failedOrAborted() {
            state.errorType = TagErrorType.CALIBRATION_FAIL
            state.invalidate()
            switchStep(STEP_FAIL)
        }
    }

    /**
     * Sends the name typed on the name page as the learned device's label and moves to
     * STEP_SELECT's end point, STEP_SUCCESS, once the request succeeds. Non-string arguments or a
     * missing site send nothing. The request's loading flag is copied into the state for the page.
     */
    private val renameDeviceAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is String) {
                LorvivikProtect.getCurrentSite()?.let { currentSite ->
                    val siteId = currentSite.siteId
                    val deviceId = state.deviceId
                    LorvivikProtect.getApi().user.deviceChangeSettings(
                        siteId, deviceId, UpdaterDeviceSettings().setLabel(args)
                    ).subscribe(object : ApiCallback<Any>() {
                        override fun getTag(): String {
                            return "InstallService"
                        }

                        override fun onApiSuccess(o: Any?) {
                            switchStep(STEP_SUCCESS, 92)
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            state.setLoading(isLoading).invalidate()
                        }
                    })
                }
            }
        }
    }

    private val helpAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Builds the URL action and runs it at once, whatever error type is recorded.
            goToUrl(getString(R.string.intellitag_Error_noInternet_help_link)).exec(null)
        }
    }

    /**
     * Resumes at the step that matches the recorded failure; NONE leaves the wizard on the fail
     * page.
     */
    private val retryAction = object : InstallAction() {
        override fun exec(args: Any?) {
            when (state.errorType) {
                TagErrorType.NO_INTERNET -> switchStep(STEP_STICK, 90)
                TagErrorType.LEARN_FAIL -> switchStep(STEP_OPEN, 90)
                TagErrorType.CALIBRATION_FAIL -> switchStep(STEP_CALIBRATION_DIAG, 90)
                else -> {}
            }
        }
    }

    /**
     * Only the door and window types need calibration. Example: the selected type is "other" but
     * the learned device reports "window", so the result is true. If the device is not found in
     * the current site, the selected type decides. TextUtils.equals also accepts a null type and
     * returns false for it.
     */
    private fun needsCalibration(): Boolean {
        // The support type of the installed device, when known, overrides the selected tag type
        var tagType = state.tagType
        LorvivikProtect.getCurrentSite()?.getDevice(state.deviceId)?.let { device ->
            tagType = device.settings.global.supportType
        }

        return TextUtils.equals(tagType, "externdoor") ||
                TextUtils.equals(tagType, "interndoor") ||
                TextUtils.equals(tagType, "window")
    }

    /**
     * Loads the site's devices and keeps the one matching the learned id as installedDevice. If
     * the request fails, no "devices.refreshed" event is fired, so STEP_OPEN waits until its
     * install timeout leads to learnFailAction.
     */
    private fun refreshDevices() {
        LorvivikProtect.getCurrentSite()?.let { currentSite ->
            val siteId = currentSite.siteId
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(siteId)
                .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                    override fun onApiError(ex: ApiException) {
                        state.setLoading(false).invalidate()
                    }

                    override fun onApiSuccess(devices: LorvivikProtectItems<LorvivikProtectDevice>) {
                        state.invalidate()
                        // When no device matches, installedDevice keeps its previous value, and
                        // the refresh event still fires.
                        devices.items.find { it.deviceId == state.deviceId }?.let {
                            state.installedDevice = it
                        }
                        fireEvent("devices.refreshed", null)
                    }
                })
        }
    }

    /**
     * Steps are registered in order, and each step groups its page, optional begin and end hooks,
     * and event handlers. The same event name can mean different things in different steps; for
     * example, "tag.close.timeout" checks calibration in STEP_CLOSE but jumps ahead in the
     * calibration steps.
     */
    override fun buildSteps(): List<InstallStep> =
        InstallStepBuilder.start()
            .step(STEP_DISCOVER)
            .fragment(PAGE_DISCOVER)
            .on("button.next", jumpToStep(STEP_SELECT, 92))
            .step(STEP_SELECT)
            .fragment(PAGE_SELECT)
            .on(EVENT_SELECT_TYPE, tagTypeAction)
            .on("button.next", jumpToStep(STEP_STICK, 92))
            .step(STEP_STICK)
            .fragment(PAGE_STICK)
            .on("button.next", jumpToStep(STEP_OPEN, 92))
            .step(STEP_OPEN)
            .fragment(PAGE_OPEN)
            .onStepBegin(installTagAction)
            .on("learn.ok", deviceSelectedAction)
            .on("tag.calibration.process", startCalibrationAction)
            .on("learn.fail", learnFailAction)
            .on("tag.install.timeout", learnFailAction)
            .on("devices.refreshed", jumpToStep(STEP_CLOSE, 92))
            .onStepEnd(clearTimeoutsAction)
            .step(STEP_CLOSE)
            .fragment(PAGE_CLOSE)
            .onStepBegin(closeStepAction)
            .on("tag.close.timeout", calibrationCheckAction)
            .on("learn.fail", learnFailAction)
            .on("tag.install.timeout", learnFailAction)
            .on("tag.calibration.process", closeCalibrationAction)
            .onStepEnd(clearTimeoutsAction)
            .step(STEP_CALIBRATION_OPEN)
            .fragment(PAGE_CALIBRATION_OPEN)
            .onStepBegin(timeoutEventAction("tag.install.timeout", 60))
            .on("tag.calibration.process", openCalibrationAction)
            .on("tag.install.timeout", calibrationFailAction)
            .on("tag.close.timeout", jumpToStep(STEP_CALIBRATION_CLOSE, 92))
            .onStepEnd(clearTimeoutsAction)
            .step(STEP_CALIBRATION_CLOSE)
            .fragment(PAGE_CALIBRATION_CLOSE)
            .onStepBegin(timeoutEventAction("tag.install.timeout", 60))
            .on("tag.calibration.process", finishCalibrationAction)
            .on("tag.install.timeout", calibrationFailAction)
            .on("tag.close.timeout", jumpToStep(STEP_NAME, 92))
            .onStepEnd(clearTimeoutsAction)
            .step(STEP_CALIBRATION_DIAG)
            .fragment(PAGE_CALIBRATION_DIAG)
            .on("button.next", jumpToStep(STEP_CLOSE, 92))
            .step(STEP_NAME)
            .fragment(PAGE_NAME)
            .on("button.next", renameDeviceAction)
            .step(STEP_SUCCESS)
            .fragment(PAGE_SUCCESS)
            .on("button.done", finishInstallation)
            .step(STEP_FAIL)
            .fragment(PAGE_FAIL)
            .on("button.help", helpAction)
            .on("button.retry", retryAction)
            .build()

    /**
     * Calls the base handler first, then re-fires calibration progress messages with the whole
     * message as the argument, so the calibration actions of the current step can read its status.
     * Other keys reach only the base handler.
     */
    override fun onWebSocketMessage(wsMsg: WsMsg) {
        super.onWebSocketMessage(wsMsg)
        when (wsMsg.key) {
            "calibration.progress" -> fireEvent("tag.calibration.process", wsMsg)
        }
    }
}
