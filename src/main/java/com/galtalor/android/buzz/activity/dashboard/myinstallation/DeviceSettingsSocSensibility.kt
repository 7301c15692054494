/*
 * A settings screen for a device's motion sensitivity, paired with a live motion detection test.
 * The seek bar's position maps through Sensibility to a sensitivity value that is sent with
 * deviceChangeSettings, and fillFormFields maps the stored value back to a position. onResume
 * subscribes to the site's websocket, checks the device and site state, and then calls
 * startDetectionTest. The websocket messages "start", "seen" and "stop" drive the UI changes and a
 * repeating request to extend the test. onPause ends the subscription, cancels the extend loop and
 * asks the device to stop the test, so each resume starts a new test.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.widget.DiscreteSeekBar
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApplicationBoundApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgSitePrivacy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeoutException

class DeviceSettingsSocSensibility: AbstractDeviceSettingsFragment() {

    /**
     * Maps seek bar positions to the sensitivity values the device stores; for example, position 1
     * gives 70, while a stored value such as 75 matches no entry.
     */
    private enum class Sensibility(val value: Int, val index: Int) {
        LOW(60, 0), MEDIUM(70, 1), HIGH(80, 2);
        companion object {
            /**
             * Both lookups scan every entry and return null when nothing matches, such as an index
             * outside 0..2; callers then do nothing.
             */
            fun getValueFromIndex(index: Int) = values().filter { it.index == index }.map { it.value }.firstOrNull()
            fun getIndexFromValue(value: Int) = values().filter { it.value == value }.map { it.index }.firstOrNull()
        }
    }
    /**
     * While true, the slide listener sends no settings update.
     */
    private var listenerBypass: Boolean = false

    /**
     * Ensures onDetectionTestStarted sets up the UI and the extend loop once per test; the "stop"
     * message and onPause clear it.
     */
    private var detectionTestStarted: Boolean = false
    /**
     * True while the "motion detected" state is shown; detectionTestUnseen clears it only one
     * second after reverting the UI.
     */
    private var detectionTestSeen: Boolean = false
    /**
     * Holds the extend TimerTask rather than its Timer; cancelling the task stops the 20-second
     * repeats.
     */
    private var detectionTestTimer: TimerTask? = null
    /**
     * Holds the pending 5-second task that reverts the "detected" UI.
     */
    private var delayUnseenTestTimer: TimerTask? = null
    /**
     * Created in onResume and disposed in onPause, so messages are only handled while the screen
     * is resumed.
     */
    private var webSocketSubscription: Disposable? = null

    companion object {
        private const val TAG = "Buzz/ValidateFragment"
    }


    /**
     * Does nothing unless there is both a current site and a device; loading toggles the form, and
     * any API error goes to handleServerFailure.
     */
    private fun updateSettings(settings: UpdaterDeviceSettings){
        LorvivikProtect.getCurrentSite()?.let { currentSite ->
            device?.let {  device ->
                LorvivikProtect.getApi().user.deviceChangeSettings(currentSite.siteId, device.deviceId, settings)
                    .subscribe(object : ApiCallback<Any>() {

                        override fun getTag(): String
                            = TAG

                        override fun onApiLoading(loading: Boolean) {
                            setFormLoading(loading)
                        }

                        override fun onApiError(ex: ApiException) {
                            handleServerFailure(ex)
                        }
                    })
            }
        }
    }

    /**
     * Only requests the test; the screen changes come later from websocket messages handled in
     * onResume. A TimeoutException shows the camera-offline message and any other error the
     * phone-offline one, and Retry calls this method again.
     */
    fun startDetectionTest() {
        device?.let { device ->
            LorvivikProtect.getApi().user
                .startDetectionTest(device.siteId, device.deviceId)
                .doOnError { ex: Throwable ->
                    val msg = when (ex) {
                        is TimeoutException -> R.string.soc_motiontest_ko_cameraoffline
                        else -> R.string.soc_motiontest_ko_phoneoffline
                    }
                    AlertDialog.Builder(context)
                        .setMessage(msg)
                        .setPositiveButton(R.string.offline_retry) { dialog, which -> startDetectionTest() }
                        .setNegativeButton(R.string.btnCancel) { dialog, which -> dialog.dismiss() }
                        .create()
                        .show()
                }
                .subscribe(object : ApiCallback<WsMsg>() {
                    override fun getTag(): String
                        = TAG
                })
        }
    }

    /**
     * Inside InstallSocActivity, back pops that activity's back stack and consumes the event; any
     * other host uses the default handling.
     */
    override fun onBackPressedDelegate(): Boolean {
        val activity = activity as? InstallSocActivity
        if (activity != null) {
            activity.popBackStackSafe()
            return true
        }
        return super.onBackPressedDelegate()
    }

    override fun getLayout() = R.layout.fragment_device_soc_sensibility

    override fun getTitle() = R.string.settings_motiondetection_firstTitle

    /**
     * Synchronized with detectionTestUnseen on the fragment, and guarded by the flag, so the
     * vibration and animations run once until the flag is cleared again.
     */
    private fun detectionTestSeen() = synchronized(this) {
        if (!detectionTestSeen) {
            detectionTestSeen = true
            // Waveform timings alternate off and on in milliseconds: no initial delay, then four
            // 200 ms pulses separated by 400 ms pauses; -1 means no repeat.
            val pattern = longArrayOf(0, 200, 400, 200, 400, 200, 400, 200)
            val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect exists from API 26; older devices use the array overload.
            if (Build.VERSION.SDK_INT >= 26) vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
            else vibrator.vibrate(pattern, -1)

            // The text is hidden, given the "motion" string, faded in and made visible again, so
            // the new message appears through the fade.
            view?.findViewById<TextView>(R.id.detectionTest)?.visibility =
                View.INVISIBLE
            view?.findViewById<TextView>(R.id.detectionTest)
                ?.text = getString(R.string.install_soc_motion_motion)
            view?.findViewById<TextView>(R.id.detectionTest)?.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.very_long_fade_in)
            )
            view?.findViewById<TextView>(R.id.detectionTest)?.visibility =
                View.VISIBLE

            // The hint and the waiting image fade out while the "detected" image fades in.
            view?.findViewById<TextView>(R.id.detectionTestAvice)?.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.very_long_fade_out)
            )
            view?.findViewById<TextView>(R.id.detectionTestAvice)?.visibility =
                View.INVISIBLE

            view?.findViewById<ImageView>(R.id.imageTestDetect)?.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.very_long_fade_out)
            )
            view?.findViewById<ImageView>(R.id.imageTestDetect)?.visibility =
                View.INVISIBLE

            view?.findViewById<ImageView>(R.id.imageTestDetected)?.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.very_long_fade_in)
            )
            view?.findViewById<ImageView>(R.id.imageTestDetected)?.visibility =
                View.VISIBLE

        }
    }

    /**
     * Does nothing unless the "detected" state is showing. It restores the waiting UI at once but
     * clears the flag one second later on a Timer thread, so a "seen" message within that second
     * does not trigger the detected state again.
     */
    private fun detectionTestUnseen() = synchronized(this) {
        if (this.detectionTestSeen) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    detectionTestSeen = false
                }
            }, 1000)

            view?.findViewById<TextView>(R.id.detectionTest)?.visibility =
                View.INVISIBLE
            view?.findViewById<TextView>(R.id.detectionTest)?.text = getString(R.string.install_soc_motion_testnodetection)
            view?.findViewById<TextView>(R.id.detectionTest)?.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.very_long_fade_in)
            )
            view?.findViewById<TextView>(R.id.detectionTest)?.visibility =
                View.VISIBLE

            view?.findViewById<TextView>(R.id.detectionTestAvice)?.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.very_long_fade_in)
            )
            view?.findViewById<TextView>(R.id.detectionTestAvice)?.visibility = View.VISIBLE

            view?.findViewById<ImageView>(R.id.imageTestDetect)?.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.very_long_fade_in)
            )
            view?.findViewById<ImageView>(R.id.imageTestDetect)?.visibility = View.VISIBLE

            view?.findViewById<ImageView>(R.id.imageTestDetected)?.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.very_long_fade_out)
            )
            view?.findViewById<ImageView>(R.id.imageTestDetected)?.visibility =
                View.INVISIBLE

        }
    }

    /**
     * Carries a code and the fragment; onResume posts it with 0 for an offline device, 1 for
     * active privacy and 2 for an armed or partial site.
     */
    private class UiRunnable: Runnable {

        private val code: Int
        private val fragment: DeviceSettingsSocSensibility

        constructor(code: Int, fragment: DeviceSettingsSocSensibility) {
            this.code = code
            this.fragment = fragment
        }

        override fun run() {
        }
    }

    /**
     * Runs at most once per test while detectionTestStarted is false: it hides the privacy image
     * if shown, shows the no-detection text and hint, and starts the extend loop.
     */
    private fun onDetectionTestStarted() {
        if (!detectionTestStarted) {
            if (requireView().findViewById<ImageView>(R.id.imageTestPrivacy).visibility == View.VISIBLE) {
                view?.findViewById<ImageView>(R.id.imageTestPrivacy)?.startAnimation(
                    AnimationUtils.loadAnimation(context, R.anim.very_long_fade_out)
                )
                view?.findViewById<ImageView>(R.id.imageTestPrivacy)?.visibility = View.INVISIBLE
            }
            view?.findViewById<TextView>(R.id.detectionTest)
                ?.text = getString(R.string.install_soc_motion_testnodetection)
            view?.findViewById<TextView>(R.id.detectionTest)?.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.very_long_fade_in)
            )
            view?.findViewById<TextView>(R.id.detectionTestAvice)?.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.very_long_fade_in)
            )
            view?.findViewById<TextView>(R.id.detectionTestAvice)?.visibility = View.VISIBLE

            // Cancels any earlier extend task so two loops never run for the same screen.
            this.detectionTestTimer?.cancel()
            val detectionTestTimer = Timer()
            // Asks the device every 20 seconds to extend the running detection test
            val detectionTestTimerTask = object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's thread; if the device is gone it skips that round, and
                    // on an API error the dialog's Retry restarts the whole test.
                    device?.let { device ->
                        LorvivikProtect.getApi().user.deviceAction(device.siteId, device.deviceId, "test_extend")
                            .subscribe(object : ApiCallback<Any>() {

                                override fun getTag(): String
                                    = TAG

                                override fun onApiError(ex: ApiException) {
                                    AlertDialog.Builder(context)
                                        .setMessage(R.string.soc_motiontest_ko_phoneoffline)
                                        .setPositiveButton(R.string.offline_retry) { dialog, which -> startDetectionTest() }
                                        .setNegativeButton(R.string.btnCancel) { dialog, which -> dialog.dismiss() }
                                        .create()
                                        .show()
                                }
                            })

                    }
                }
            }
            // With a delay of 0 the first extend request goes out at once, then every 20000 ms
            // until the task is cancelled.
            detectionTestTimer.schedule(detectionTestTimerTask, 0, 20000)
            // Only the task is kept; cancelling it is enough to stop this loop.
            this.detectionTestTimer = detectionTestTimerTask
            this.detectionTestStarted = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A slide to position 2 gives 80 and sends setSensitivity(80); a position with no mapping
        // sends nothing.
        requireView().findViewById<DiscreteSeekBar>(R.id.sensitivity)
            .onSlideListener = { index ->
                if (!listenerBypass)
                    Sensibility.getValueFromIndex(index)?.let { value ->
                        updateSettings(UpdaterDeviceSettings().setSensitivity(value))
                    }
            }
        // Opens the help centre URL from a string resource with an ACTION_VIEW intent.
        requireView().findViewById<TextView>(R.id.motionHelp).setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.settings_motiondetection_info_help_center_url_soc))
            )
            startActivity(intent)
        }

        // Hidden when shown inside DashboardActivity, and visible in the installation flow.
        requireView().findViewById<TextView>(R.id.text2).setVisibility(if (activity is DashboardActivity) View.GONE else View.VISIBLE)

        // Shows the "starting" text until a websocket "start" or "seen" message replaces it.
        requireView().findViewById<TextView>(R.id.detectionTest)?.text = getString(R.string.soc_motiontest_starting)
    }

    /**
     * Moves the seek bar to the stored sensitivity; a value other than 60, 70 or 80 leaves the bar
     * where it is.
     */
    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {

        Sensibility.getIndexFromValue(device.settings.global.sensitivity)?.let { index ->
            requireView().findViewById<DiscreteSeekBar>(R.id.sensitivity).index = index
            requireView().findViewById<DiscreteSeekBar>(R.id.sensitivity).invalidate()
        }
    }

    /**
     * The subscription is disposed first, so no late message restarts the loop. The flag is then
     * cleared so the next resume sets up again, the extend task is cancelled and the device is
     * asked to stop, with errors ignored.
     */
    override fun onPause() {
        super.onPause()
        this.webSocketSubscription?.dispose()
        this.detectionTestStarted = false
        this.detectionTestTimer?.cancel()
        this.device?.let {  device ->
            (LorvivikProtect.getApi().user)
                .stopDetectionTest(device.siteId, device.deviceId)
                .subscribe(object : ApplicationBoundApiCallback<WsMsg>() {
                    override fun onApiError(ex: ApiException) {
                        // Nothing
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(R.string.Screen_Device_Settings_MotionDetectionTesting, device)
        // Messages are observed on the main thread, so the view updates in the "start" and "stop"
        // branches run directly.
        this.webSocketSubscription = LorvivikProtect.getWebSocketObservableForCurrentSite()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { msg: WsMsg ->
                if (msg.key == "detection.test.start") {
                    this@DeviceSettingsSocSensibility.onDetectionTestStarted()
                } else if (msg.key == "detection.test.stop") {
                    // Only clears the flag, so the next "start" message resets the UI and the
                    // extend loop; the screen itself is left as it is.
                    this@DeviceSettingsSocSensibility.detectionTestStarted = false
                } else if (msg.key == "detection.test.seen") {
                    // A "seen" message also runs the start setup, which covers a "seen" that
                    // arrives before any "start"; the flag keeps the setup from running twice.
                    this@DeviceSettingsSocSensibility.onDetectionTestStarted()
                    // Each "seen" while the detected state is off shows it and schedules a revert
                    // 5000 ms later.
                    if (!this@DeviceSettingsSocSensibility.detectionTestSeen) {
                        activity?.runOnUiThread { this@DeviceSettingsSocSensibility.detectionTestSeen() }
                        val task = object : TimerTask() {
                            override fun run() {
                                // The Timer fires on a background thread, so the revert is posted
                                // back to the UI thread.
                                activity?.runOnUiThread { this@DeviceSettingsSocSensibility.detectionTestUnseen() }
                            }
                        }
                        val timer = Timer()
                        timer.schedule(task, 5000)
                        this@DeviceSettingsSocSensibility.delayUnseenTestTimer = task
                    }
                }
            }

        // Checks in order: offline, then privacy, then security level. For example, a site at
        // "armed" gets the disarm dialog, while a null site gives a null level that matches
        // neither string and starts the test at once.
        device?.let {  device ->
            if (!device.status.isOnline()) {
                activity?.runOnUiThread(UiRunnable(0, this@DeviceSettingsSocSensibility))
                AlertDialog.Builder(context)
                    .setMessage(R.string.soc_motiontest_ko_cameraoffline)
                    .setPositiveButton(R.string.offline_retry) { dialog, which -> startDetectionTest() }
                    .setNegativeButton(R.string.btnCancel) { dialog, which -> dialog.dismiss() }
                    .create()
                    .show()
            } else if (device.site != null && device.site!!.isPrivacyActive) {
                activity?.runOnUiThread(UiRunnable(1, this@DeviceSettingsSocSensibility))
                // Disable sends the inverse of the site's privacy flag as read when clicked, which
                // is false while privacy is still active, and starts the test once the update
                // succeeds.
                AlertDialog.Builder(context)
                    .setMessage(R.string.soc_motiontest_ko_privacy)
                    .setPositiveButton(R.string.soc_motiontest_ko_privacy_disable) { dialog, which ->
                        LorvivikProtect.getApi().user.siteUpdatePrivacy(
                            device.siteId,
                            device.site == null || !device.site!!.isPrivacyActive
                        ).subscribe(object : ApiCallback<WsMsgSitePrivacy>() {
                            override fun onApiLoading(loading: Boolean) {
                                this@DeviceSettingsSocSensibility.setFormLoading(loading)
                            }

                            override fun onApiSuccess(t: WsMsgSitePrivacy?) {
                                this@DeviceSettingsSocSensibility.startDetectionTest()
                            }

                            override fun getTag(): String
                                = TAG
                        })
                    }
                    .setNegativeButton(R.string.btnCancel) { dialog, which -> dialog.dismiss() }
                    .create()
                    .show()

            } else if (device.site?.getSecurityLevel() != "armed" && device.site?.getSecurityLevel() != "partial") {
                // Only reached when the device is online, privacy is off and the level is neither
                // "armed" nor "partial".
                startDetectionTest()
            } else {
                activity?.runOnUiThread(UiRunnable(2, this@DeviceSettingsSocSensibility))
                // Unlike the other dialogs, this one offers no retry; the user must disarm and
                // return to the screen.
                AlertDialog.Builder(context)
                    .setMessage(R.string.soc_motiontest_ko_disarm)
                    .setPositiveButton(R.string.ID_004_btn_OK) { dialog, which -> dialog.dismiss() }
                    .create()
                    .show()

            }
        }
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
