/*
 * Drives the owner dashboard for a video-only site: an arm/disarm motion widget, a users list, a
 * global-testing banner and an SOS button. onViewCreated subscribes to the current site's web
 * socket stream on the main thread, and messages for this site either update its diagnosis or
 * trigger a refresh. Each onSiteDataUpdate refreshes the widgets, works out whether the master
 * device has a siren, and wires click listeners that call the API to flip the security level or
 * start an alarm. The shared motionButtonDisabled flag blocks toggle clicks from one click until
 * 700ms after that request's animation ends. The subscription is released in onDestroyView.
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
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.widget.MotionDetectionWidget
import com.galtalor.android.buzz.common.widget.UsersListWidget
import com.galtalor.android.buzz.activity.dashboard.settings.countdown.CountdownSettingsHomeFragmentViewModel
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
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
import kotlinx.android.synthetic.main.fragment_dashboard_mha_owner_video_only.*

/**
 * Owner dashboard for video-only sites.
 */
class VideoOnlyOwnerFragment : AbstractSecurityFragment() {

    // Starts true and is only recomputed in onSiteDataUpdate, so an onResume before the first
    // update logs the TypeB screen.
    private var hasVideoMasterWithSiren = true

    // Created in onViewCreated and disposed and nulled in onDestroyView, so onDestroy finds it
    // null in the normal lifecycle.
    private var webSocketSubscription: Disposable? = null

    /** Set while a motion button request is running, to ignore repeated clicks. */
    internal var motionButtonDisabled: Boolean = false
    // These lateinit views are bound in attachViews; reading one before that throws
    // UninitializedPropertyAccessException.
    private lateinit var mUsersList: UsersListWidget
    private lateinit var mMotionDetectionWidget: MotionDetectionWidget
    private lateinit var mSosBtn: ImageView
    private lateinit var mContainerGlobalTesting: ViewGroup

    override lateinit var mTextProtect: TextView
    override lateinit var mTextStatus: TextView

    /**
     * Re-enable the "internal alarm" button action after a delay of 700ms, used for double listener protection.
     */
    private fun enableMotionButtonWithDelay() {
        // Uses the main looper so the flag is cleared on the UI thread, where the click listener
        // reads it.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ this.motionButtonDisabled = false }, 700L)
    }

    /**
     * Process possible use cases for the "internal alarm" button.
     * @param securityLevel The security level.
     * @return boolean true if the motion is ON
     */
    private fun isMotionOn(securityLevel: String): Boolean {
        // Only the exact string "armed" counts as on; "disarmed", any other value or null gives
        // false, so a click in any of those states requests "armed".
        return TextUtils.equals(securityLevel, "armed")
    }

    /**
     * Web socket messages on main.
     *
     * @param msg Web socket message.
     */
    private fun onWebSocketMessage(msg: WsMsg?) {
        val site = LorvivikProtect.getCurrentSite()
        // Ignores null messages, calls made while no site is selected, and messages addressed to
        // another site.
        if (site != null && msg != null && msg.siteId == site.siteId) {
            when (msg.key) {
                "site.device.testing.status" -> {
                    // A safe cast: if the key matches but the object is another type, the site's
                    // diagnosis is set to null.
                    val m: WsMsgDeviceTestingStatus? = msg as? WsMsgDeviceTestingStatus
                    site.diagnosis = m?.diagnosis
                    refreshGlobalTesting(site, mTextProtect, mTextStatus, mContainerGlobalTesting)
                }
                "presence_in", "presence_out" -> super.onRefresh()
            }
        }
    }

    private fun sendAlarm(alarmType: String) {
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {
            // Only errors are handled; the retry listener passed to handleServerFailure resends
            // the same alarm type to the same call.
            LorvivikProtect.getApi().user.siteStartAlarm(site.siteId, alarmType).subscribe(object : ApiCallback<Any>() {
                override fun getTag(): String =
                    "Buzz/Dashboard"

                override fun onApiError(ex: ApiException) {
                    handleServerFailure(ex, View.OnClickListener { sendAlarm(alarmType) })
                }
            })
        }
    }

    public override fun attachViews() {
        mTextProtect = text_protect
        mTextStatus = text_status
        mUsersList = userslist
        mContainerGlobalTesting = container_globaltesting_attention as ViewGroup
        mMotionDetectionWidget = motion_detection_widget
        mSosBtn = btn_sos
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_mha_owner_video_only
    }

    override fun onDestroyView() {
        webSocketSubscription?.dispose()
        webSocketSubscription = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscription is made in onViewCreated and disposed in onDestroyView; this is a
        // last release in case it is still held.
        if (webSocketSubscription != null) {
            webSocketSubscription!!.dispose()
        }
    }

    override fun onResume() {
        super.onResume()

        val currentSite = LorvivikProtect.getCurrentSite()
        if (currentSite != null) {
            if (hasVideoMasterWithSiren) {
                AnalyticsHub.instance.debounce(R.string.Screen_Dashboard_Owner_TypeB, 3000)?.event(R.string.Screen_Dashboard_Owner_TypeB, R.string.monitoring, currentSite.securityLevel)
            } else {
                AnalyticsHub.instance.debounce(R.string.Screen_Dashboard_Owner_TypeC, 3000)?.event(R.string.Screen_Dashboard_Owner_TypeC, R.string.monitoring, currentSite.securityLevel)
            }
        }
    }
    override fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.onSiteDataUpdate(user, currentSite)

        // Shows the widget as on only when the site level is exactly "armed".
        mMotionDetectionWidget.refresh(TextUtils.equals(currentSite.securityLevel, "armed"))
        mUsersList.refresh(currentSite)
        refreshGlobalTesting(currentSite, mTextProtect, mTextStatus, mContainerGlobalTesting)
        // Elvis binds tighter than ==, so each side compares the id, or "" when there is no master
        // or definition, with a fixed value; a site without a master therefore counts as having no
        // siren.
        hasVideoMasterWithSiren = currentSite.masterDevice?.deviceDefinition?.deviceDefinitionId
            ?: "" == "mss_aio_1" || currentSite.masterDevice?.deviceDefinition?.deviceDefinitionId ?: "" == "sp_outdoor_cam1"
        // The listener captures the currentSite of this update, so the level to request is derived
        // from that snapshot, not from a later update.
        mMotionDetectionWidget.addOnClickListener(View.OnClickListener {
            if (!motionButtonDisabled) {
                // Inverts the level: "armed" gives "disarmed", and any other level gives "armed".
                val securityLevel = if (isMotionOn(currentSite.securityLevel)) "disarmed" else "armed"

                if (hasVideoMasterWithSiren) {
                    when (securityLevel) {
                        "disarmed" -> AnalyticsHub.instance.event(R.string.Btn_AlarmOff_TypeB)
                        "armed" -> AnalyticsHub.instance.event(R.string.Btn_AlarmOn_TypeB)
                    }
                } else {
                    when (securityLevel) {
                        "disarmed" -> AnalyticsHub.instance.event(R.string.Btn_AlarmOff_TypeC)
                        "armed" -> AnalyticsHub.instance.event(R.string.Btn_AlarmOn_TypeC)
                    }
                }

                // Set before the request; it is cleared only through enableMotionButtonWithDelay
                // in the success or error callbacks.
                motionButtonDisabled = true

                // Starts the bounce from the state shown before the request.
                mMotionDetectionWidget.doBounceAnimationBegin(isMotionOn(currentSite.securityLevel))
                LorvivikProtect.getApi().user.siteUpdateSecurityLevel(currentSite.siteId, securityLevel).subscribe(object : ApiCallback<WsMsgSiteSecurityLevel>() {
                    override fun getTag(): String =
                        "Buzz/Dashboard"

                    override fun onApiError(ex: ApiException) {
                        displayUpdateError()
                        // Waits one widget animation duration before ending the bounce as failed,
                        // then re-enables clicks 700ms later.
                        Handler(Looper.getMainLooper()).postDelayed({
                            mMotionDetectionWidget.doBounceAnimationEnd(isMotionOn(currentSite.securityLevel), false)
                            enableMotionButtonWithDelay()
                        }, mMotionDetectionWidget.getDuration().toLong())
                    }

                    override fun onApiSuccess(msg: WsMsgSiteSecurityLevel) {
                        mMotionDetectionWidget.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        // When armed, picks the message whose countdownSec equals the site's
                        // countdown; a countdown matching none of the five states shows the
                        // 30-second message. Disarming shows the detection-off message.
                        lorvivikActivity?.snackbarInfo(getString(if (isMotionOn(msg.securityLevel)) {
                            when (LorvivikProtect.getCurrentSite().countdown) {
                                CountdownSettingsHomeFragmentViewModel.CountdownState.IMMEDIATE.countdownSec -> R.string.toast_motion_immediat
                                CountdownSettingsHomeFragmentViewModel.CountdownState.ONE_MIN.countdownSec -> R.string.toast_motion_1min
                                CountdownSettingsHomeFragmentViewModel.CountdownState.TWO_MIN.countdownSec -> R.string.toast_motion_2min
                                CountdownSettingsHomeFragmentViewModel.CountdownState.THREE_MIN.countdownSec -> R.string.toast_motion_3min
                                CountdownSettingsHomeFragmentViewModel.CountdownState.FOUR_MIN.countdownSec -> R.string.toast_motion_4min
                                else -> R.string.toast_motion_30s
                            }
                        } else R.string.TB_001_toast_detection_off))
                        // Refreshes from the level returned by the server, not the level that was
                        // requested.
                        mMotionDetectionWidget.refresh(isMotionOn(msg.securityLevel))
                        mMotionDetectionWidget.doBounceAnimationEnd(isMotionOn(msg.securityLevel), isSuccessful = true)
                        enableMotionButtonWithDelay()
                    }
                })
            }
        })

        // The SOS button is shown only for a siren-capable master.
        mSosBtn.visibility = if (!hasVideoMasterWithSiren) View.GONE else View.VISIBLE
        mSosBtn.setOnClickListener {
            AnalyticsHub.instance.event(R.string.Btn_Panic_TypeB)
            // hasMaster decides which options the panic dialog lists and how the chosen index is
            // read.
            val hasMaster = currentSite.masterDevice != null
            DialogHelper.displayPanicModeDialog(context, hasMaster,
                DialogInterface.OnClickListener { dialog, which ->
                    if ((hasMaster && which == 1) || (!hasMaster && which == 0)) {
                        sendAlarm("silent")
                    }
                    if (hasMaster && which == 0) {
                        sendAlarm("alarm")
                    } else {
                        dialog.dismiss()
                    }
                })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar needs a site, but the web socket subscription below is made regardless and
        // delivers on the main thread.
        if (LorvivikProtect.getCurrentSite() != null) {
            initToolbar()
        }

        // Web socket event handler
        webSocketSubscription = LorvivikProtect.getWebSocketObservableForCurrentSite().observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { wsMsg ->
            onWebSocketMessage(wsMsg)
        })

        // Global testing alert on dashboard.
        mContainerGlobalTesting.setOnClickListener { dashboard.changeFragmentGlobalTesting() }
    }

    override fun refreshTextProtect(currentSite: LorvivikProtectSite) {
        // Only "disarmed" and "armed" change the text and its content description; any other level
        // leaves both as they were.
        val lorvivikViewTestIdentifier: LorvivikViewTestIdentifier? = when (currentSite.securityLevel) {
            "disarmed" -> {
                mTextProtect.setText(R.string.DashboardMSC_state_title2)
                val identifier = LorvivikViewTestIdentifier(R.string.dashboard_protection_monitoring_deactivated)
                mTextProtect.contentDescription = getString(R.string.dashboard_protection_monitoring_deactivated)
                identifier
            }

            "armed" -> {
                mTextProtect.setText(R.string.DashboardMSC_state_title1)
                val identifier = LorvivikViewTestIdentifier(R.string.dashboard_protection_monitoring_activated)
                mTextProtect.contentDescription = getString(R.string.dashboard_protection_monitoring_activated)
                identifier
            }

            else -> null
        }

        // When the test identifier carries a resource, the content description is set again from
        // that resource, after the one set in the branch above.
        lorvivikViewTestIdentifier?.let { testIdentifier ->
            testIdentifier.identifier?.let { resId ->
                mTextProtect.contentDescription = getString(resId)
            }
        }
    }

}
