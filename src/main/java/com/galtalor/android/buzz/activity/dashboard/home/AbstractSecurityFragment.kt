/*
 * Shows and changes a site's security level on the home screen. refreshTextProtect turns the
 * site's level string into a label and an accessibility description. setProtectPieListener wires
 * the protect pie so that a level change shrinks the pie, starts two progress widgets and calls
 * siteUpdateSecurityLevel; on success or on error it runs stopProtectPieAnimation to bring the pie
 * back. updateOfflineUI replaces the fob and user list with an offline panel when the site's
 * master device is a LorvivikProtectLink2Plus reported as offline. Every widget is passed in as a
 * nullable parameter, so each step is skipped for a view that is absent.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.settings.countdown.CountdownSettingsHomeFragmentViewModel
import com.galtalor.android.buzz.common.helper.ScaleAnimationHelper
import com.galtalor.android.buzz.common.helper.ScaleAnimationHelper.ScaleAnimationListerner
import com.galtalor.android.buzz.common.widget.PieCircleProgressWidget
import com.galtalor.android.buzz.common.widget.PieProgressWidget
import com.galtalor.android.buzz.common.widget.ProtectPieWidget
import com.galtalor.android.buzz.common.widget.UsersListWidget
import com.lorvivik.protect.components.helper.formatter.StringNativeBoldFormatter
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevel
import java.util.Calendar
import java.util.Locale

/**
 * Subclasses supply the pie and offline views, and this class drives them through the protected
 * helpers and the refreshTextProtect override.
 */
abstract class AbstractSecurityFragment : AbstractHomeSiteFragment() {

    /**
     * Only "partial", "armed" and "disarmed" are matched; any other level leaves the label's text
     * and content description as they were.
     */
    override fun refreshTextProtect(currentSite: LorvivikProtectSite) {
        val securityLevel = currentSite.securityLevel
        // Stays null for an unmatched level, so the description step below is skipped.
        var testIdentifier: LorvivikViewTestIdentifier? = null
        when (securityLevel) {
            "partial" -> {
                mTextProtect.setText(R.string.TB_001_txt_seclevel_partial)
                testIdentifier = LorvivikViewTestIdentifier(R.string.dashboard_protection_night_mode_on)
            }
            "armed" -> {
                mTextProtect.setText(R.string.TB_001_txt_seclevel_armed)
                testIdentifier = LorvivikViewTestIdentifier(R.string.dashboard_protection_alarm_on)
            }
            "disarmed" -> {
                mTextProtect.setText(R.string.TB_001_txt_seclevel_disarmed)
                testIdentifier = LorvivikViewTestIdentifier(R.string.dashboard_protection_alarm_off)
            }
        }

        // The identifier is converted to an Int and resolved as a string resource, so the
        // accessibility text comes from a dashboard_protection_* string rather than the visible
        // label.
        testIdentifier?.identifier?.let {
            mTextProtect.contentDescription = getString(it.toInt())
        }
    }

    /**
     * Installs the listener that carries out a level change. The pie first scales from 1 to 0.8
     * over 400 ms. Only when that animation ends are the progress widgets shown and the request
     * sent. The result handlers then restore the pie with the same widget instances captured here.
     */
    protected fun setProtectPieListener(
        currentSite: LorvivikProtectSite,
        protectPieWidget: ProtectPieWidget?,
        progressPieWidget: PieProgressWidget?,
        progressPieWidgetTour: PieCircleProgressWidget?
    ) {
        protectPieWidget?.setProtectUpdateListener(object : ProtectPieWidget
        .ProtectUpdateListener {
            // security_level is the requested level and goes straight to the API; the toast below
            // is chosen from the level echoed back in the response instead.
            override fun onChange(security_level: String) {
                protectPieWidget.startAnimation(ScaleAnimationHelper.createScaleAnimation(1f,
                        0.8f, 400, object : ScaleAnimationHelper.
                ScaleAnimationListerner {
                    override fun onStart() {
                    }

                    override fun onEnd() {
                        // The progress widgets are made visible and started before the request, so
                        // they run while it is pending.
                        progressPieWidget?.setScale(0.75f)
                        progressPieWidget?.visibility = View.VISIBLE
                        progressPieWidget?.start()

                        progressPieWidgetTour?.setScale(0.95f)
                        progressPieWidgetTour?.visibility = View.VISIBLE
                        progressPieWidgetTour?.start()

                        // The request is sent from onEnd, so it never goes out before the shrink
                        // animation has finished.
                        LorvivikProtect.getApi().user.siteUpdateSecurityLevel(currentSite.siteId,
                                security_level).subscribe(object :
                                ApiCallback<WsMsgSiteSecurityLevel>() {
                            override fun getTag(): String {
                                return "Buzz/Dashboard"
                            }

                            // On failure an error is shown and the pie is restored; there is no
                            // toast and no haptic feedback.
                            override fun onApiError(ex: ApiException) {
                                displayUpdateError()
                                onFinish()
                            }

                            // Called by both the error and success handlers, so the progress
                            // widgets stop and the pie regrows whatever the outcome.
                            fun onFinish() {
                                stopProtectPieAnimation(protectPieWidget,
                                        progressPieWidget, progressPieWidgetTour)
                            }

                            override fun onApiSuccess(msg: WsMsgSiteSecurityLevel) {
                                // Haptic feedback is given only on success.
                                protectPieWidget?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                                // Picks the confirmation text from the response level, lower-cased
                                // with the default locale. "disarmed" gets a fixed message.
                                // "partial" and every other level are chosen first by isHkp and
                                // then by countdown.
                                val formatReturn = when (msg.securityLevel.toLowerCase
                                (Locale.getDefault())) {
                                    "disarmed" ->
                                        R.string.MA_020_txt_seclevel_disarmed
                                    "partial" -> {
                                        // Reads the SDK's current site rather than the captured
                                        // currentSite, so the message follows whichever site is
                                        // current when the response arrives.
                                        if (LorvivikProtect.getCurrentSite().isHkp) {
                                            R.string.hkp_toast_nightmode_2_min
                                        } else {

                                            // countdown is compared with each CountdownState's
                                            // countdownSec. For example, a value equal to
                                            // ONE_MIN.countdownSec selects toast_nightmode_1min.
                                            // Any value matching none of IMMEDIATE through
                                            // FOUR_MIN falls to the 30-second message.
                                            when (LorvivikProtect.getCurrentSite().countdown) {
                                                CountdownSettingsHomeFragmentViewModel.CountdownState.IMMEDIATE.countdownSec -> {
                                                    R.string.toast_nightmode_immediat
                                                }
                                                CountdownSettingsHomeFragmentViewModel.CountdownState.ONE_MIN.countdownSec -> {
                                                    R.string.toast_nightmode_1min
                                                }
                                                CountdownSettingsHomeFragmentViewModel.CountdownState.TWO_MIN.countdownSec -> {
                                                    R.string.toast_nightmode_2min
                                                }
                                                CountdownSettingsHomeFragmentViewModel.CountdownState.THREE_MIN.countdownSec -> {
                                                    R.string.toast_nightmode_3min
                                                }
                                                CountdownSettingsHomeFragmentViewModel.CountdownState.FOUR_MIN.countdownSec -> {
                                                    R.string.toast_nightmode_4min
                                                }
                                                else -> {
                                                    R.string.toast_nightmode_30sec
                                                }
                                            }
                                        }
                                    }
                                    else ->
                                        if (LorvivikProtect.getCurrentSite().isHkp) {
                                            // Any response level other than disarmed or partial,
                                            // armed included, uses the alarm messages with the
                                            // same isHkp and countdown selection as the partial
                                            // branch.
                                            R.string.hkp_toast_alarm_2_min
                                        } else {
                                            when (LorvivikProtect.getCurrentSite().countdown) {
                                                CountdownSettingsHomeFragmentViewModel.CountdownState.IMMEDIATE.countdownSec -> {
                                                    R.string.toast_alarm_immediat
                                                }
                                                CountdownSettingsHomeFragmentViewModel.CountdownState.ONE_MIN.countdownSec -> {
                                                    R.string.toast_alarm_1min
                                                }
                                                CountdownSettingsHomeFragmentViewModel.CountdownState.TWO_MIN.countdownSec -> {
                                                    R.string.toast_alarm_2min
                                                }
                                                CountdownSettingsHomeFragmentViewModel.CountdownState.THREE_MIN.countdownSec -> {
                                                    R.string.toast_alarm_3min
                                                }
                                                CountdownSettingsHomeFragmentViewModel.CountdownState.FOUR_MIN.countdownSec -> {
                                                    R.string.toast_alarm_4min
                                                }
                                                else -> {
                                                    R.string.toast_alarm_30sec
                                                }
                                            }
                                        }
                                }

                                // The confirmation is skipped when lorvivikActivity is null, but
                                // onFinish still runs.
                                lorvivikActivity?.snackbarInfo(getString(formatReturn))
                                onFinish()
                            }
                        })
                    }
                }

                ))
            }
        })
    }

    /**
     * Undoes the pending state. Both progress widgets stop and the tour ring is hidden at once.
     * The protect pie then collapses from 0.8 to 0 over 100 ms and regrows from 0 to 1 over 450
     * ms. The inner progress pie stays visible until the regrow ends.
     */
    protected fun stopProtectPieAnimation(
        protectPieWidget: ProtectPieWidget?,
        progressPieWidget: PieProgressWidget?,
        progressPieWidgetTour: PieCircleProgressWidget?
    ) {
        progressPieWidget?.stop()
        progressPieWidgetTour?.stop()
        progressPieWidgetTour?.visibility = View.GONE

        protectPieWidget?.startAnimation(ScaleAnimationHelper.createScaleAnimation(0.8f, 0f, 100, object : ScaleAnimationListerner {
            override fun onStart() {
            }

            override fun onEnd() {
                // Chained inside onEnd, so the regrow starts only after the collapse has finished.
                protectPieWidget.startAnimation(ScaleAnimationHelper.createScaleAnimation(0f, 1f, 450, object : ScaleAnimationListerner {
                    override fun onStart() {
                    }

                    override fun onEnd() {
                        progressPieWidget?.visibility = View.GONE
                    }
                }))
            }
        }))
    }

    /**
     * First resets the online layout, then switches to the offline panel only for a Link2Plus
     * master device. It is offline when diagnosis mainStatus is "device-offline" or
     * status.isOnline is false. Any other master device ends with the online layout. The
     * mTextProtect and mTextStatus parameters shadow same-named members, so only the views passed
     * in are changed.
     */
    protected fun updateOfflineUI(
        currentSite: LorvivikProtectSite,
        containerFob: FrameLayout?,
        containerOfflineLayout: ScrollView?,
        textOffline: TextView?,
        lastUpdateDate: TextView?,
        moreInfo: TextView?,
        userList: UsersListWidget?,
        mTextProtect: TextView?,
        mTextStatus: TextView?
    ) {
        // The reset runs on every call, so a site that comes back online gets its fob and user
        // list shown again.
        containerOfflineLayout?.visibility = View.GONE
        containerFob?.visibility = View.VISIBLE
        userList?.visibility = View.VISIBLE

        val masterDevice = currentSite.masterDevice

        if (masterDevice is LorvivikProtectLink2Plus) {
            val diagnosis = currentSite.diagnosis
            if (diagnosis.mainStatus == "device-offline" || !masterDevice.status.isOnline) {
                userList?.visibility = View.GONE
                containerFob?.visibility = View.GONE
                containerOfflineLayout?.visibility = View.VISIBLE

                // The level and status labels are hidden while the offline panel is shown.
                mTextProtect?.visibility = View.GONE
                mTextStatus?.visibility = View.GONE

                var date: String
                val lastOnlineDayCal = Calendar.getInstance()
                // lastOnlineAt is an ISO 8601 string parsed into a Calendar, and its epoch millis
                // are compared with the current time.
                val lastOnlineDate = Utils.iso8601ToCalendar(masterDevice.status.lastOnlineAt).time

                // Same calendar day: show only the time, otherwise time and date
                if (lastOnlineDayCal.timeInMillis / (24 * 3600 * 1000) == (lastOnlineDate.time / (24 * 3600 * 1000))) {
                    // Both branches format with the context's system time format. When the day
                    // differs, the date in the system date format is appended after a space,
                    // giving the time followed by the date.
                    date = android.text.format.DateFormat.getTimeFormat(context).format(Utils.iso8601ToCalendar(masterDevice.status.lastOnlineAt).time)
                } else {
                    date = android.text.format.DateFormat.getTimeFormat(context).format(Utils.iso8601ToCalendar(masterDevice.status.lastOnlineAt).time)
                    date += " " + android.text.format.DateFormat.getDateFormat(context).format(Utils.iso8601ToCalendar(masterDevice.status.lastOnlineAt).time)
                }

                lastUpdateDate?.text = date
                // The click handler captures the computed date string and passes it as the "date"
                // extra when it starts DashboardOfflineActivity from dashboard.
                moreInfo?.setOnClickListener {
                    val intent = Intent(dashboard, DashboardOfflineActivity::class.java)
                    intent.putExtra("date", date)
                    startActivity(intent)
                }

                // The offline text depends on the site's level, and an unmatched level leaves
                // textOffline unchanged. Each formatter combines the shared status string with a
                // level-specific string. getText receives the text_offline view looked up from the
                // fragment root through requireView, so the fragment's view must exist.
                when (currentSite.securityLevel) {
                    "partial" -> {
                            textOffline?.text = StringNativeBoldFormatter(
                                    R.string.dashboard_linkAdvanced_offline_status_txt,
                                    R.string.dashboard_linkAdvanced_offline_night_txt
                            ).getText(requireView().findViewById(R.id.text_offline))
                    }
                    "disarmed" -> {
                            textOffline?.text = StringNativeBoldFormatter(
                                    R.string.dashboard_linkAdvanced_offline_status_txt,
                                    R.string.dashboard_linkAdvanced_offline_disarmed_txt
                            ).getText(requireView().findViewById(R.id.text_offline))

                    }
                    "armed" -> {
                            textOffline?.text = StringNativeBoldFormatter(
                                    R.string.dashboard_linkAdvanced_offline_status_txt,
                                    R.string.dashboard_linkAdvanced_offline_armed_txt
                            ).getText(requireView().findViewById(R.id.text_offline))
                    }
                }
            }
        }
    }

    /**
     * Only delegates to the superclass, with no extra teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
