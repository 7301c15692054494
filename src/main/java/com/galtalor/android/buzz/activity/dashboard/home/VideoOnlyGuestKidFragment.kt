/*
 * Runs a dashboard screen that lets a site user turn motion detection on or off, shows a
 * global-testing notice and, for one kind of master device, offers an SOS button. onViewCreated
 * subscribes to the current site's websocket stream, and matching messages either redraw the
 * testing notice or ask the base class to refresh the site. Each onSiteDataUpdate redraws the
 * widgets, recomputes hasOneAsMaster and re-registers the click handlers, whose closures hold the
 * currentSite from that update. The motion toggle uses motionButtonLocked to ignore taps while a
 * request and its bounce animation are running.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.settings.countdown.CountdownSettingsHomeFragmentViewModel.CountdownState
import com.galtalor.android.buzz.common.alarm.hasValidOrRecentSecurityOrDomesticAlarm
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.widget.MotionDetectionWidget
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceTestingStatus
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class VideoOnlyGuestKidFragment : AbstractSecurityFragment() {

    private lateinit var containerGlobalTesting: ViewGroup
    private lateinit var sosButton: ImageView
    private lateinit var motionDetectionWidget: MotionDetectionWidget
    override lateinit var mTextProtect: TextView
    override lateinit var mTextStatus: TextView
    private lateinit var motionDetectionButtonText: TextView
    private lateinit var sendSosText: TextView
    private var webSocketDisposable3: Disposable? = null
    /**
     * Set true when a toggle request starts and cleared 700 ms after success, or after the
     * animation duration plus 700 ms after an error; taps while it is true are ignored.
     */
    var motionButtonLocked = false

    /**
     * Starts true, so an onResume before the first site update reports the TypeB screen.
     */
    private var hasOneAsMaster = true

    override fun getLayout() = R.layout.fragment_dashboard_mha_guestkid_video_only

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun onWebSocketMessage(msg: WsMsg?) {
        val  site = LorvivikProtect.getCurrentSite()
        // Messages are dropped when there is no current site, the message is null, or it belongs
        // to another site.
        if (site != null && msg != null) {
            if (msg.siteId == site.siteId) {
                when (msg.key) {
                    "site.device.testing.status" -> {
                        // A message with this key that is not a WsMsgDeviceTestingStatus clears
                        // the diagnosis to null instead of leaving the old value.
                        site.diagnosis = (msg as? WsMsgDeviceTestingStatus)?.diagnosis
                        refreshGlobalTesting(site, mTextProtect, mTextStatus, containerGlobalTesting)
                    }
                    "presence_out" -> {
                        // sync current site
                        super.onRefresh()
                    }
                    "presence_in" -> {
                        // sync current site
                        super.onRefresh()
                    }
                }
            }
        }
    }

    // Unlocks the motion button after a short delay
    private fun enableMotionButtonWithDelay() = Handler(Looper.getMainLooper()).postDelayed({
        motionButtonLocked = false
    }, 700)

    /**
     * Does nothing without a current site; success is not handled here, and an API error hands
     * handleServerFailure a retry listener that resends the same alarm type.
     */
    private fun sendAlarm(alarmType: String) {
        LorvivikProtect.getCurrentSite()?.let {
            LorvivikProtect.getApi().user.siteStartAlarm(it.siteId, alarmType)
                .subscribe(object : ApiCallback<Any>()  {
                    override fun getTag() = "Buzz/Dashboard"

                    override fun onApiError(e: ApiException) {
                        handleServerFailure(e, View.OnClickListener { sendAlarm(alarmType) })
                    }
                })
        }
    }

    /**
     * The lateinit views are bound here, so any access to them before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun attachViews() {
        mTextProtect = requireView().findViewById(R.id.text_protect)
        mTextStatus = requireView().findViewById(R.id.text_status)
        containerGlobalTesting = requireView().findViewById(R.id.container_globaltesting_attention)
        motionDetectionWidget = requireView().findViewById(R.id.motion_detection_widget)
        sosButton = requireView().findViewById(R.id.btn_sos)
        motionDetectionButtonText = requireView().findViewById(R.id.activate_motion_button_text)
        sendSosText = requireView().findViewById(R.id.send_sos_button_text)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed in onDestroy rather than onDestroyView; onViewCreated also disposes any earlier
        // subscription before making a new one, so a recreated view keeps only one.
        webSocketDisposable3?.dispose()
    }

    override fun onResume() {
        super.onResume()
        val site = LorvivikProtect.getCurrentSite()

        if (site != null) {
            if(hasOneAsMaster) {
                // The event is logged only when debounce returns a non-null object for this screen
                // key and 3000 ms window.
                AnalyticsHub.instance.debounce(
                    R.string.Screen_Dashboard_Owner_TypeB,
                    3000L
                )?.event(R.string.Screen_Dashboard_Owner_TypeB, R.string.monitoring, site.securityLevel)
            } else {
                AnalyticsHub.instance.debounce(
                    R.string.Screen_Dashboard_Owner_TypeC,
                    3000L
                )?.event(R.string.Screen_Dashboard_Owner_TypeC, R.string.monitoring, site.securityLevel)
            }
        }
    }

    override fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.onSiteDataUpdate(user, currentSite)

        val securityLevel = currentSite.securityLevel
        // The widget is told whether the site is currently "armed"; any other level, including
        // null, counts as not armed.
        motionDetectionWidget.refresh(TextUtils.equals(securityLevel, "armed"))


        refreshGlobalTesting(currentSite, mTextProtect, mTextStatus, containerGlobalTesting)

        val masterDeviceDeviceDefinitionId = currentSite.masterDevice?.deviceDefinition?.deviceDefinitionId
        // True only for a master device whose definition id is "mss_aio_1"; a site with no master
        // device gives false, which hides SOS and switches analytics to TypeC.
        hasOneAsMaster = (masterDeviceDeviceDefinitionId == "mss_aio_1")

        motionDetectionWidget.addOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!motionButtonLocked) {

                    // The request asks for the opposite of the current level: "armed" becomes
                    // "disarmed", and any other value becomes "armed".
                    val securityStatus = if (TextUtils.equals(currentSite.securityLevel, "armed"))
                        "disarmed"
                    else
                        "armed"

                    if(hasOneAsMaster) {
                        when (securityStatus) {
                            "disarmed" -> AnalyticsHub.instance.event(R.string.Btn_AlarmOff_TypeB)
                            "armed" -> AnalyticsHub.instance.event(R.string.Btn_AlarmOn_TypeB)
                        }
                    } else {
                        when (securityStatus) {
                            "disarmed" -> AnalyticsHub.instance.event(R.string.Btn_AlarmOff_TypeC)
                            "armed" -> AnalyticsHub.instance.event(R.string.Btn_AlarmOn_TypeC)
                        }
                    }

                    // Captures the state before the request; it drives both bounce animation calls
                    // and the button text, so it must not be re-read after the server replies.
                    val status = TextUtils.equals(currentSite.securityLevel, "armed")
                    motionButtonLocked = true
                    motionDetectionWidget.doBounceAnimationBegin(status)

                    LorvivikProtect.getApi().user.siteUpdateSecurityLevel(currentSite.siteId, securityStatus)
                        .subscribe(object : ApiCallback<WsMsgSiteSecurityLevel>() {
                            override fun getTag() = "Buzz/Dashboard"

                            // Waits for the widget's own animation duration, ends the bounce with
                            // failure, then unlocks the button 700 ms later, so the lock lasts
                            // duration plus 700 ms.
                            override fun onApiError(e: ApiException) {
                                displayUpdateError()
                                Handler(Looper.getMainLooper()).postDelayed({
                                    motionDetectionWidget.doBounceAnimationEnd(status, false)
                                    enableMotionButtonWithDelay()
                                }, motionDetectionWidget.getDuration())
                            }

                            override fun onApiSuccess(msg: WsMsgSiteSecurityLevel) {
                                motionDetectionWidget.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                                lorvivikActivity?.let {
                                    val securityLevel = msg.securityLevel
                                    val stringId =
                                        if (TextUtils.equals(securityLevel, "armed")) {
                                            val site = LorvivikProtect.getCurrentSite()
                                            // The current site's countdown picks the toast, for
                                            // example a countdown equal to ONE_MIN.countdownSec
                                            // shows the one-minute text; any unmatched value falls
                                            // back to the 30-second text.
                                            when (site.countdown) {
                                                CountdownState.IMMEDIATE.countdownSec -> R.string.toast_motion_immediat
                                                CountdownState.ONE_MIN.countdownSec -> R.string.toast_motion_1min
                                                CountdownState.TWO_MIN.countdownSec -> R.string.toast_motion_2min
                                                CountdownState.THREE_MIN.countdownSec -> R.string.toast_motion_3min
                                                CountdownState.FOUR_MIN.countdownSec -> R.string.toast_motion_4min
                                                else -> R.string.toast_motion_30s
                                            }
                                        } else {
                                            R.string.TB_001_toast_detection_off
                                        }
                                    it.snackbarInfo(getString(stringId))
                                }
                                motionDetectionWidget.refresh(TextUtils.equals(
                                    msg.securityLevel, "armed"))
                                motionDetectionWidget.doBounceAnimationEnd(status, true)
                                // When the site was armed before the tap (status true) the toggle
                                // has just disarmed it, so the text now offers to activate motion
                                // detection.
                                motionDetectionButtonText.setText(if (status) {
                                    R.string.dashboard_kid_guest_activate_motion
                                } else {
                                    R.string.dashboard_kid_guest_deactivate_motion
                                })
                                Handler(Looper.getMainLooper()).postDelayed({
                                    motionButtonLocked = false
                                }, 700)
                            }
                        })
                }
            }
        })

        // The SOS text follows the button's visibility, so both appear only for the "mss_aio_1"
        // master device.
        sosButton.visibility = if (hasOneAsMaster) View.VISIBLE else View.GONE
        sendSosText.visibility = sosButton.visibility
        sosButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // Always logged as TypeB, because the button is only visible when hasOneAsMaster
                // is true.
                AnalyticsHub.instance.event(R.string.Btn_Panic_TypeB)

                val masterDevice = currentSite.masterDevice
                // Secured mode means the site has any master device; it changes which dialog
                // choice index triggers which alarm.
                val securedMode = masterDevice != null
                DialogHelper.displayPanicModeDialog(context,
                        securedMode, DialogInterface.OnClickListener { dialog, which ->
                    if (securedMode && which == 1 || !securedMode && which == 0) {
                        sendAlarm("silent")
                    }
                    // Secured mode with index 0 sends "alarm" and does not call dismiss here; any
                    // other index only dismisses.
                    if (securedMode && which == 0) {
                        sendAlarm("alarm")
                    } else {
                        dialog.dismiss()
                    }
                })
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {
            // The toolbar is set up only when a current site exists at view creation.
            initToolbar()
        }
        webSocketDisposable3?.dispose()
        // Messages are delivered on the main thread, so onWebSocketMessage can update views
        // directly.
        webSocketDisposable3 = LorvivikProtect.getWebSocketObservableForCurrentSite().observeOn(
            AndroidSchedulers.mainThread()).subscribe(Consumer { msg ->
            onWebSocketMessage(msg)
        })

        // Tapping the testing notice switches the dashboard to its global-testing screen.
        requireView().findViewById<View>(R.id.container_globaltesting_attention).setOnClickListener {
            dashboard.changeFragmentGlobalTesting()
        }
    }

    override fun refreshTextStatus(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite
    ) {
        // The status line is shown and filled by the base class only when the "family" profile is
        // enabled and the site has a valid or recent security or domestic alarm; otherwise it is
        // hidden.
        if (currentSite.profiles.isEnabled("family")
            && currentSite.hasValidOrRecentSecurityOrDomesticAlarm()) {
            mTextStatus.visibility = View.VISIBLE
            super.refreshTextStatus(user, currentSite)
        } else {
            mTextStatus.visibility = View.GONE
        }
    }
}
