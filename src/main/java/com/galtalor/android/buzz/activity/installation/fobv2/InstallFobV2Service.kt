/*
 * Runs a key fob installation wizard as a table of numbered steps, each showing one fragment page
 * and mapping named events to actions or step jumps. The path goes discover, advice, then pair,
 * where entering the step asks the API to put the current site into learning mode. A learned
 * device id leads to a site users request and then a site devices refresh before the user
 * selection page. Picking a user labels and assigns the device and jumps to success, while picking
 * none goes through the naming page first. Every action and API callback shares one
 * InstallFobV2State, writing to it and calling invalidate so the pages can redraw.
 */
package com.galtalor.android.buzz.activity.installation.fobv2

import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page020_Advice
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page030_Pair
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page040_SelectUser
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page045_Name
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page050_Success
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page100_InstallFail
import com.lorvivik.protect.components.cell.circleimagetitlecell.CircleImageTitleCellViewModel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.UpdaterNullableValue
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class InstallFobV2Service : InstallService<InstallFobV2State, InstallFobV2Arguments>() {

    /**
     * Created once with the service, so every call to getArguments returns this same instance.
     */
    private val arguments: InstallFobV2Arguments = InstallFobV2Arguments()
    override fun getArguments() = arguments

    /**
     * Each step(...) call opens a step, and the fragment and on(...) calls that follow attach to
     * it. That is why "snack.retry" restarts learning on the pair step but resends the name on the
     * naming step. An on(...) call with several event names binds all of them to the one action
     * given last.
     */
    override fun buildSteps(): List<InstallStep> {
        return InstallStepBuilder.start()
                //Discover
                .step(STEP_DISCOVER).fragment(PAGE_DISCOVER)
                .on("button.next", jumpToStep(STEP_ADVICE, 92))
                //Advice
                .step(STEP_ADVICE).fragment(PAGE_ADVICE)
                .on("button.next", jumpToStep(STEP_PAIR, 92))
                //Pair
                .step(STEP_PAIR).fragment(PAGE_PAIR)
                .onStepBegin(startLearningAction)
                .on(arrayOf(
                        "learn.start.timeout",
                        "learn.fail",
                        "learn.stop"
                ), jumpToStep(STEP_INSTALL_FAIL, 91))
                .on("snack.retry", startLearningAction)
                .on("learn.ok", learnOkAction)
                //SelectUser
                .step(STEP_SELECT_USER).fragment(PAGE_SELECT_USER)
                .on(EVENT_ASSIGN_FOB_USER, EVENT_USER_CREATED, assignUserAction)
                .on(EVENT_ASSIGN_FOB_NO_USER, jumpToStep(STEP_NAME_KEY_FOB, 92))
                //Name
                .step(STEP_NAME_KEY_FOB).fragment(PAGE_NAME)
                .on("button.next", "snack.retry", changeNameAction)
                .on(EVENT_NAME_CHANGED, jumpToStep(STEP_SUCCESS, 92))
                //Success
                .step(STEP_SUCCESS).fragment(PAGE_SUCCESS)
                .on("button.done", finishInstallation)
                //Fail
                .step(STEP_INSTALL_FAIL).fragment(PAGE_INSTALL_FAIL)
                .on(EVENT_BUTTON_RETRY, startLearningAction)
                .on(
                        EVENT_LEARN_REQUEST_SUCCESS,
                        jumpToStep(STEP_PAIR)
                )
                .build()
    }

    /**
     * The wizard always starts on the discover page, whatever order buildSteps declares the steps
     * in.
     */
    override fun getFirstStep(): InstallStep {
        return getStep(STEP_DISCOVER)
    }

    /**
     * Each installation starts from an empty state, with no device id, name or assigned user.
     */
    override fun getInitialState(): InstallFobV2State {
        return InstallFobV2State()
    }

    /**
     * Bound in three places: entering the pair step, "snack.retry" on the pair step, and the retry
     * button on the failure page.
     */
    private val startLearningAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            logCurrentState("startLearningMode")
            requestLearningMode()
        }
    }

    /**
     * When learn is ok
     */
    private val learnOkAction: InstallAction = object : InstallAction() {
        // The args value is the learned device id. If there is no current site or args is not a
        // String, the event is ignored, so the loading flag and the step are left unchanged.
        override fun exec(args: Any?) {
            val site = LorvivikProtect.getCurrentSite()
            if (site == null || args !is String) {
                return
            }
            logCurrentState("onLearnOk, args $args")
            val deviceId = args
            // The device id is stored before any request, because assignUserAction and
            // changeNameAction read it from state later.
            state.deviceId = deviceId
            state.setLoading(true).invalidate()

            //second step is to grab the site user binded to the given keyfob
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteUsers(site.siteId)
                    .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectSiteUser>>() {
                        // On failure, device refresh is skipped, loading is cleared here and the
                        // wizard still moves on to user selection.
                        override fun onApiError(ex: ApiException) {
                            logCurrentState("onLearnOk onFinish")
                            state.setLoading(false).invalidate()
                            //switch to user selection screen
                            switchStep(STEP_SELECT_USER)
                        }

                        // The returned user list is not read; success only chains into
                        // refreshDevices, which clears loading and switches the step itself.
                        override fun onApiSuccess(siteUsers: LorvivikProtectItems<LorvivikProtectSiteUser>?) {
                            refreshDevices()
                        }

                        // Same tag string as the other callbacks in this service.
                        override fun getTag(): String {
                            return "InstallService"
                        }
                    })
        }
    }

    /**
     * Assign user action.
     */
    private val assignUserAction: InstallAction = object : InstallAction() {
        // The args value is a Pair of the chosen site user and its avatar view model, and either
        // half may be null. Events with any other argument type, or firing when no site is
        // current, do nothing.
        override fun exec(args: Any?) {
            val site = LorvivikProtect.getCurrentSite()
            if (site == null || args !is Pair<*, *>) {
                return
            }
            logCurrentState("assignUser")
            // This is an unchecked cast, so a non-null first value of another type throws
            // ClassCastException.
            val user = args.first as LorvivikProtectSiteUser?
            val name = String.format(getString(R.string.auto_name_keyfob), user?.displayName)
            val vm = args.second as CircleImageTitleCellViewModel?
            LorvivikProtect.getApi().user
                    .deviceChangeSettings(site.siteId, state.deviceId, UpdaterDeviceSettings()
                            .setLabel(name)
                            .setUserId(UpdaterNullableValue.VALUE(user?.userId)))
                    .subscribe(object : ApiCallback<Any>() {
                        // Failure only shows a one-shot message, so the wizard stays on user
                        // selection and the choice can be made again.
                        override fun onApiError(ex: ApiException) {
                            MessageOneShot.fire(ex)
                        }

                        override fun onApiSuccess(obj: Any) {
                            logCurrentState("assignUser onSuccessSafe")
                            // With a null user, Kotlin string concatenation stores the text "null"
                            // in fobUserId and userNameAssigned.
                            state.fobUserId = "" + user?.userId
                            state.name = name
                            state.userNameAssigned = "" + user?.displayName
                            state.avatarVM = vm
                            //Jump to fob installed screen
                            switchStep(STEP_SUCCESS)
                        }

                        override fun getTag(): String {
                            return "InstallService"
                        }
                    })
        }
    }

    /**
     * Change fob name action.
     */
    private val changeNameAction: InstallAction = object : InstallAction() {
        // The args value is the new fob label, sent as the only field set in the settings update
        // for the device learned earlier.
        override fun exec(args: Any?) {
            val site = LorvivikProtect.getCurrentSite()
            if (site == null || args !is String) {
                return
            }
            // Loading is set before subscribing so the page shows progress at once, and
            // onApiLoading then keeps it in step with the request.
            state.setLoading(true).invalidate()
            LorvivikProtect.getApi().user
                    .deviceChangeSettings(site.siteId, state.deviceId, UpdaterDeviceSettings()
                            .setLabel(args))
                    .subscribe(object : ApiCallback<Any>() {
                        override fun onApiLoading(loading: Boolean) {
                            super.onApiLoading(loading)
                            state.setLoading(loading).invalidate()
                        }

                        // Success fires an event rather than switching the step directly, and the
                        // naming step maps that event to the success page.
                        override fun onApiSuccess(obj: Any) {
                            state.name = "" + args
                            state.invalidate()
                            fireEvent(EVENT_NAME_CHANGED, null)
                        }
                    })
        }
    }

    /** Debug hook: evaluates the current state; the message is not output. */
    private fun logCurrentState(message: String) {
        state.toString()
    }

    /**
     * Loads all devices of the current site and keeps the one whose id matches the learned device
     * as installedDevice.
     */
    private fun refreshDevices() {
        val site = LorvivikProtect.getCurrentSite()
        if (site == null) {
            return
        }

        (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(site.siteId)
                .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                    override fun onApiError(ex: ApiException) {
                        state.setLoading(false).invalidate()
                    }

                    override fun onApiSuccess(devices: LorvivikProtectItems<LorvivikProtectDevice>) {
                        state.invalidate()
                        // If several devices share the id, the last one wins. If none matches,
                        // installedDevice keeps whatever value it had before.
                        for (device in devices.getItems()) {
                            if (device.deviceId == state.deviceId) {
                                state.installedDevice = device
                            }
                        }
                        state.setLoading(false).invalidate()
                        // The step changes only after the device list returns, so the user
                        // selection page can read installedDevice.
                        switchStep(STEP_SELECT_USER)
                    }
                })
    }

    /**
     * Asks the API to start device installation on the current site for the "mss_remote" type,
     * passing TIMEOUT_INSTALL.
     */
    private fun requestLearningMode() {
        val site = LorvivikProtect.getCurrentSite()
        if (site == null) {
            return
        }
        logCurrentState("requestLearningMode")
        state.setLoading(true).invalidate()
        LorvivikProtect.getApi().user.deviceInstall(site.siteId,
                "mss_remote", "", TIMEOUT_INSTALL)
                .subscribe(object : ApiCallback<Any?>() {
                    override fun onApiError(ex: ApiException) {
                        // On error, only loading is cleared, so the wizard stays on its current
                        // step and the user can retry from there.
                        state.setLoading(false).invalidate()
                    }

                    override fun onApiSuccess(o: Any?) {
                        logCurrentState("requestLearningMode onSuccess")
                        // Arms a local timeout with the same length as the request. On the pair
                        // step, "learn.start.timeout" leads to the failure page if "learn.ok" has
                        // not arrived by then.
                        timeoutEvent("learn.start.timeout", TIMEOUT_INSTALL)
                        // Only the failure step binds this event, where it jumps back to the pair
                        // step after a successful retry.
                        fireEvent(EVENT_LEARN_REQUEST_SUCCESS, null)
                    }

                    override fun getTag(): String {
                        return "InstallService"
                    }
                })
    }

    /**
     * These are the page classes, step ids, event names and timeout shared by the step table and
     * the actions.
     */
    companion object {
        val PAGE_DISCOVER: Class<out Fragment> = Page001_DiscoverDevice::class.java
        val PAGE_ADVICE: Class<out Fragment> = Page020_Advice::class.java
        val PAGE_PAIR: Class<out Fragment> = Page030_Pair::class.java
        val PAGE_SELECT_USER: Class<out Fragment> = Page040_SelectUser::class.java
        val PAGE_NAME: Class<out Fragment> = Page045_Name::class.java
        val PAGE_SUCCESS: Class<out Fragment> = Page050_Success::class.java
        val PAGE_INSTALL_FAIL: Class<out Fragment> = Page100_InstallFail::class.java

        /**
         * Step ids are the keys used by getStep, jumpToStep and switchStep, so each must be
         * unique. They need not be consecutive.
         */
        const val STEP_DISCOVER = 10
        const val STEP_ADVICE = 20
        const val STEP_PAIR = 30
        const val STEP_SELECT_USER = 40
        const val STEP_NAME_KEY_FOB = 45
        const val STEP_SUCCESS = 50
        const val STEP_INSTALL_FAIL = 100

        const val TAG = "FobInstallService"
        /**
         * These events are fired from the pages or from this service and matched by the on(...)
         * bindings in buildSteps.
         */
        const val EVENT_ASSIGN_FOB_USER = "fob.assign.user"
        const val EVENT_USER_CREATED = "user.assign.created"
        const val EVENT_ASSIGN_FOB_NO_USER = "user.assign.none"
        const val EVENT_NAME_CHANGED = "device.name.changed"
        const val EVENT_BUTTON_RETRY = "button.retry"
        const val EVENT_LEARN_REQUEST_SUCCESS = "learn.request.success"

        /**
         * This one value is both sent as the device install timeout and used for the local
         * "learn.start.timeout" timer.
         */
        const val TIMEOUT_INSTALL = 120
    }
}
