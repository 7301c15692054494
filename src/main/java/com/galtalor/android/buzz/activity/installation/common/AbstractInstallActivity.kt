/*
 * Runs an installation screen from state objects posted on the EventBus. Each T_STATE arrives on
 * the main thread: a finishing step ends the flow, and any other step swaps in that step's
 * fragment and passes the state to it. On each resume the activity binds the subclass's
 * InstallService with the unpacked arguments, unless the latest intent is the notification's stop
 * action. Sticky one-shot messages bring server errors, URLs to open and permission requests, and
 * the activity reports outcomes by posting InstallEvent. The exit methods send ACTION_STOP to the
 * service before they move to the dashboard or finish.
 */
package com.galtalor.android.buzz.activity.installation.common

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.checkIfItIsLastActivityInStack
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses supply arguments and getInstallService. The EventBus registration made in
 * onGaltalorCreate is undone in onDestroy, so both onEvent subscribers receive events only between
 * those two calls.
 */
@Suppress("unused")
@SuppressLint("Registered")
abstract class AbstractInstallActivity<T_STATE : InstallState, T_ARGS : InstallArguments> : GaltalorActivity() {

    /**
     * Holds the intent most recently delivered through onGaltalorCreate or onNewIntent. onResume
     * checks its action, so a stop request from the notification keeps the service from being
     * bound again.
     */
    private var currentIntent: Intent? = null

    /**
     * handleInstallFinished calls this for step 1001. The base class treats it like an unconfirmed
     * exit.
     */
    open fun exitAllDevicesInstalled() {
        exitWithoutConfirmation()
    }

    /*****************************
     * EXIT METHODS
     */
    fun exitConfirmation() {
        // The first listener passed dismisses the dialog and exits. The second only dismisses it,
        // so the flow goes on.
        DialogHelper.displayCancelConfirmation(this, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            exitWithoutConfirmation()
        }, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        })
    }

    /**
     * The base class ignores the uninstall flag and goes straight to the dashboard without
     * clearing tasks.
     */
    open fun exitInstallationFromNotification(shouldUninstallOnExitFromExit: Boolean) {
        exitInstallationToDashboard()
    }

    fun exitInstallationToDashboard() {
        this.exitInstallationToDashboardAfterClearTasks(haveToClear = false)
    }

    /**
     * Stops the foreground service first, then starts the dashboard and finishes this activity.
     */
    open fun exitInstallationToDashboardAfterClearTasks(haveToClear: Boolean) {
        stopInstallForegroundService()
        goToDashboard(haveToClear)
    }

    /**
     * When checkIfItIsLastActivityInStack is true, this routes to the dashboard instead of leaving
     * the task empty. Otherwise it only finishes, which returns to the previous activity.
     */
    open fun exitWithoutConfirmation() {
        stopInstallForegroundService()
        if (this.checkIfItIsLastActivityInStack()) {
            exitInstallationToDashboard()
        } else {
            finish()
        }
    }

    protected fun goToDashboard(haveToClear: Boolean) {
        val intent = Intent(this, DashboardActivity::class.java)
        // CLEAR_TOP brings an existing dashboard forward and removes the activities above it.
        // NO_HISTORY keeps this dashboard instance off the back stack once the user leaves it.
        intent.addFlags(if (haveToClear) Intent.FLAG_ACTIVITY_CLEAR_TOP else Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(intent)
        finish()
    }

    /*****************************
     * FRAGMENT HANDLER / TRANSITION
     */
    @CallSuper
    protected open fun handleFragmentTransition(state: InstallState) {
        // The fragment is replaced only when the step names a fragment class that differs from the
        // one shown. Repeated states for the same step leave the fragment in place and reach it
        // only through onStateChanged in onEvent.
        val currentFragment = currentFragment
        val currentFragmentClass = currentFragment?.javaClass
        val fragmentToDisplay = state.currentInstallStep.fragment

        // dismiss error message
        snackBar?.dismiss()

        if (currentFragmentClass != fragmentToDisplay && fragmentToDisplay != null) {
            try {
                val fragment = fragmentToDisplay.newInstance()
                val currentTransition: Int? = state.currentTransition
                // The transition code picks the animation: 90 comes from the top, 92 from the
                // right and 93 from the left. Null or any other value displays the fragment
                // without a directional change.
                when (currentTransition) {
                    null -> {
                        displayFragment(fragment)
                    }
                    90 -> {
                        changeFragmentFromTop(fragment)
                    }
                    92 -> {
                        changeFragmentFromRight(fragment)
                    }
                    93 -> {
                        changeFragmentFromLeft(fragment)
                    }
                    else -> {
                        displayFragment(fragment)
                    }
                }
            } catch (ex: InstantiationException) {
                // Reflection failures from newInstance are only logged, and the current fragment
                // stays on screen.
                Log.e(TAG, "error fragment transition", ex)
            } catch (ex: IllegalAccessException) {
                Log.e(TAG, "error fragment transition", ex)
            }
        }
    }

    /**
     * Returns true after starting the matching exit, so onEvent stops handling that state. For
     * example, step 1000 calls exitWithoutConfirmation, step 1001 calls exitAllDevicesInstalled,
     * and any other step returns false.
     */
    open fun handleInstallFinished(state: InstallState): Boolean {
        if (state.currentInstallStep.step == 1000) {
            exitWithoutConfirmation()
            return true
        } else if (state.currentInstallStep.step == 1001) {
            exitAllDevicesInstalled()
            return true
        }
        return false
    }

    /**
     * A back press never pops the screen directly. It asks for confirmation and reports the press
     * as handled.
     */
    override fun onBackPressedDelegate(): Boolean {
        exitConfirmation()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onGaltalorCreate.
        EventBus.getDefault().unregister(this)
    }

    /*****************************
     * CALLBACK
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(state: T_STATE?) {
        // Null states are ignored. For finishing states the method returns early, so lastState
        // keeps the previous state. Otherwise the fragment transition is requested before the
        // current fragment, if it is an InstallStateListener, receives the state.
        state?.let {
            if (handleInstallFinished(it)) {
                return
            }

            handleFragmentTransition(it)
            if (currentFragment is InstallStateListener<*>) {
                (currentFragment as InstallStateListener<InstallState>).onStateChanged(it)
            }
            // uninstallDevice's API callbacks use this latest state to toggle loading.
            lastState = it
        }
    }

    /**
     * Filled from the launching intent's extras in onGaltalorCreate and passed to
     * InstallService.bind on every resume.
     */
    abstract val arguments: T_ARGS

    protected abstract fun getInstallService(): Class<out InstallService<*, *>>

    @JvmField
    var service: InstallService<*, *>? = null

    /*****************************
     * ACTIVITY LIFECYCLE
     */
    @CallSuper
    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The notification's stop action exits at once and skips unpacking. Otherwise the extras,
        // when present, are copied into arguments.
        intent?.let {
            currentIntent = it
            if (it.action == "stop_installation_service") {
                exitInstallationFromNotification(it.getBooleanExtra(EXTRA_NOTIF_SHOULD_UNINSTALL_ON_EXIT, false))
            } else if (it.extras != null) {
                Log.e(TAG, "Unpack intent")
                AutoBundle.unpackIntent(it, arguments)
            }
        }

        // Prevent activity to go to sleep
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Because one subscriber is sticky, registering here also delivers the most recent sticky
        // MessageOneShot to it right away.
        EventBus.getDefault().register(this)

    }

    /**
     * Other intents only replace currentIntent; their extras are not unpacked into arguments.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        currentIntent = intent
        if (intent.action == "stop_installation_service") {
            exitInstallationFromNotification(intent.getBooleanExtra(EXTRA_NOTIF_SHOULD_UNINSTALL_ON_EXIT, false))
        }
    }

    public override fun onResume() {
        super.onResume()
        // The bind runs on every resume, not only the first, unless the latest intent was the stop
        // action.
        if (currentIntent?.action != "stop_installation_service") {
            InstallService.bind(this, this.getInstallService(), arguments)
        }
    }

    /**
     * The stop is sent as a start command carrying ACTION_STOP, so the service handles the request
     * itself.
     */
    protected fun stopInstallForegroundService() {
        val intent = Intent(this, getInstallService())
        intent.action = "ACTION_STOP"
        this.startService(intent)
    }

    companion object {
        protected const val TAG = "AbstractInstallActivity"
        /**
         * Boolean extra read from the stop intent and passed to exitInstallationFromNotification.
         * It is false when absent.
         */
        const val EXTRA_NOTIF_SHOULD_UNINSTALL_ON_EXIT = "notif.should.uninstall.on.exit.extra"
    }

    /**
     * Sticky, so a message posted while this activity is not registered still arrives when it
     * registers. The content is routed by type: an ApiException goes to handleServerFailure, whose
     * retry posts snack.retry. A URL opens in a view intent, and a permission request goes to the
     * permission helper. Anything else goes to oneShotMessage.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(message: MessageOneShot) {
        val content = message.get()
        if (content is ApiException) {
            handleServerFailure(content) {
                EventBus.getDefault().post(InstallEvent("snack.retry"))
            }
        } else if (content is MessageStartUrl) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(content.url))
            startActivity(browserIntent)
        } else if (content is MessageRequestPermission) {

            AndroidPermissionHelper.Builder
                    .goWithPermission(this, content.permission, content.message_ask, content.message_fail, object : AndroidPermissionHelper.PermissionListener {
                        override fun onPermissionDenied() {
                            EventBus.getDefault().post(InstallEvent("permission.denied"))
                        }

                        override fun onPermissionGranted() {
                            // For fine location, disabled network and GPS providers on M and later show
                            // a non-cancelable dialog whose buttons report through
                            // LocationDialogClickListener instead of posting granted.
                            if (content.permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                                val cm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                                val isNetworkEnabled: Boolean = cm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || cm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                        && !isNetworkEnabled) {
                                    val builder = AlertDialog.Builder(this@AbstractInstallActivity)
                                    builder.setTitle(R.string.AndroidPermission_locationNeeded_title1)
                                    builder.setMessage(R.string.AndroidPermission_locationLimited_modal)
                                    // The listener receives 0 for the OK button and 1 for cancel,
                                    // together with this activity.
                                    builder.setPositiveButton(android.R.string.ok, LocationDialogClickListener(0, this@AbstractInstallActivity))
                                    builder.setNegativeButton(R.string.btnCancel, LocationDialogClickListener(1, this@AbstractInstallActivity))
                                    builder.setCancelable(false)
                                    builder.show()
                                } else {
                                    // Unlike the generic grant below, this event carries the
                                    // activity as its second argument.
                                    EventBus.getDefault().post(InstallEvent("permission.granted", this@AbstractInstallActivity))
                                }
                            } else {
                                EventBus.getDefault().post(InstallEvent("permission.granted"))
                            }
                        }
                    })
                    .moreInformation(content.more_info)
                    .messageGoToSettings(content.more_go_to_settings)
                    .start()
        } else {
            // The activity hook sees the content first, then the current fragment does if it is an
            // InstallPage.
            oneShotMessage(content)
            if (currentFragment is InstallPage<*>) {
                (currentFragment as InstallPage<*>).oneShotMessage(content)
            }
        }
        // Runs after every branch, including right after the asynchronous permission request has
        // been started.
        message.clear()
    }

    /**
     * hook for further event handling
     * @param content the MessageOneShot content (aka: The data)
     */
    protected open fun oneShotMessage(content: Any) {}

    /**
     * Lists the site's devices first and sends the uninstall request only when deviceId is among
     * them. If the list does not contain it, success is reported with no request. For example,
     * listed deviceIds a and b with deviceId c call onUninstallSuccess directly.
     */
    fun uninstallDevice(siteId: String, deviceId: String, onUninstallSuccess: (() -> Unit), onUninstallError: (() -> Unit)) {
        (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(siteId)
                .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                    override fun onApiError(ex: ApiException) {
                        onUninstallSuccess()
                    }

                    override fun getTag(): String {
                        return TAG
                    }

                    override fun onApiLoading(isLoading: Boolean) {
                        // If no state has arrived yet, lastState is null and no loading is shown.
                        lastState?.setLoading(isLoading)
                    }

                    override fun onApiSuccess(items: LorvivikProtectItems<LorvivikProtectDevice>?) {
                        // A null response or a null items list counts as not found.
                        val itemFound = items?.items?.any { it.deviceId == deviceId } ?: false
                        if (itemFound) {
                            LorvivikProtect.getApi().user
                                    .simpleDeviceUninstall(siteId, deviceId)
                                    .subscribe(object : ApiCallback<Any>() {
                                        override fun onApiError(ex: ApiException) {
                                            onUninstallError()
                                        }

                                        override fun getTag(): String {
                                            return TAG
                                        }

                                        override fun onApiLoading(isLoading: Boolean) {
                                            lastState?.setLoading(isLoading)
                                        }

                                        override fun onApiSuccess(t: Any?) {
                                            super.onApiSuccess(t)
                                            onUninstallSuccess()
                                        }
                                    })
                        } else {
                            onUninstallSuccess()
                        }
                    }

                })
    }

    /**
     * Set only in onEvent, and only for states that are not finishing ones.
     */
    var lastState: T_STATE? = null
        private set
}
