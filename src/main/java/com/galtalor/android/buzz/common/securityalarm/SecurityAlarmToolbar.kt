/*
 * Shows a red banner for a security alarm, with pulsing alert text, a title for the alarm type and
 * a countdown beside a progress wheel. The wheel's callback drives refreshes: each time progress
 * reaches 0 or 1, it refreshes visibility and the counter, and the counter flips the wheel to the
 * opposite end. The title and the countdown both come from the user's site with the most recent
 * valid security alarm. Expanding or invalidating the banner opens the security alarm dialog on
 * the host activity. Expanding, collapsing and becoming visible each log an analytics event
 * against the current site's first profile, or its first community profile when there is none.
 */
package com.galtalor.android.buzz.common.securityalarm

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.common.alarm.AbstractAlarmToolbar
import com.galtalor.android.buzz.common.alarm.getSecurityAlarm
import com.galtalor.android.buzz.common.alarm.getSiteWithMostRecentValidSecurityAlarm
import com.galtalor.android.buzz.common.alarm.shouldDisplaySecurityAlarm
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.pnikosis.materialishprogress.ProgressWheel
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import java.util.Locale

class SecurityAlarmToolbar : AbstractAlarmToolbar {

    /**
     * Both constructors use toolbarIntrusionStyle as the default style attribute, then run init.
     */
    constructor(context: Context) : super(context, null, R.attr.toolbarIntrusionStyle) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.toolbarIntrusionStyle) {
        init()
    }

    override fun getLayout(): Int =
        R.layout.toolbar_alarm_security

    /**
     * Calls super.init first, then looks views up by id, so a layout without the wheel or text
     * skips that step instead of failing.
     */
    override fun init() {
        super.init()

        val wheel = findViewById<ProgressWheel>(R.id.alertProgress)
        if (wheel != null) {
            wheel.setCallback(object : ProgressWheel.ProgressCallback {
                override fun onProgressUpdate(progress: Float) {
                    // With no user data the callback does nothing, so neither visibility nor the
                    // counter changes for that tick.
                    val data = CommonHelpers.getLorvivikUser("LorvivikProtect.getData()") ?: return

                    // Only the two endpoints trigger work, so the refresh runs once per wheel
                    // cycle rather than on every progress update.
                    if (progress == 0f || progress == 1f) {
                        refreshToolbarVisibility(data)
                        refreshToolbarCounter(data, progress)
                    }
                }
            })
        }
        val view = findViewById<AppCompatTextView>(R.id.alertText)
        if (view != null) {
            view.startAnimation(alertAnim)
        }
    }

    /**
     * Flips the wheel to the opposite end, so the next cycle starts and fires the callback again,
     * then writes the remaining time as minutes and two-digit seconds.
     */
    private fun refreshToolbarCounter(user: LorvivikProtectUser, progress: Float) {
        // Restart the wheel at each end of its cycle
        if (progress == 0f) {
            val wheel = findViewById<ProgressWheel>(R.id.alertProgress)
            if (wheel != null) {
                wheel.setProgress(1f)
            }
        } else if (progress == 1f) {
            val wheel = findViewById<ProgressWheel>(R.id.alertProgress)
            if (wheel != null) {
                wheel.setProgress(0f)
            }
        }
        // With no alarm site the wheel has still been flipped, but the time text keeps its
        // previous value.
        val secAlarm = user.getSiteWithMostRecentValidSecurityAlarm() ?: return
        val secondsLeft = secAlarm.getSecurityAlarm().secondsLeft
        // Any value above 2000 seconds is shown as "0:00" rather than as a real countdown.
        if (secondsLeft > 2000) {
            val view = findViewById<TextView>(R.id.alertTime)
            if (view != null) {
                view.text = String.format(Locale.getDefault(), "%d:%02d", 0, 0)
            }
        } else {
            // Example: 125 seconds gives minutes 2 and seconds 125 − 120 = 5, which displays as
            // "2:05".
            val minutes = secondsLeft / 60
            val seconds = secondsLeft - minutes * 60
            val view = findViewById<TextView>(R.id.alertTime)
            if (view != null) {
                view.text = String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
            }
        }
    }

    override fun expandAlarmDialog(activity: LorvivikAbstractActivity) {
        activity.showSecurityAlarmDialog()
    }

    override fun refreshToolbarTitle(user: LorvivikProtectUser) {
        val site = user.getSiteWithMostRecentValidSecurityAlarm() ?: return
        val alarm = site.getSecurityAlarm()
        // The "autoProtection" type uses a different string when the site is HKP, and "trespass"
        // and any unknown type share the intrusion string.
        val title = when (alarm.alarmType) {
            "panic" -> context.getString(R.string.alarmPanicOnSite, site.label)
            "autoProtection" -> {
                if (site.isHkp) {
                    context.getString(R.string.hkp_autoprotection_on_site, site.label)
                }
                else {
                    context.getString(R.string.alarmProtectOnSite, site.label)
                }
            }
            "smoke" -> context.getString(R.string.AlarmSmokeOnSite, site.label)
            "trespass" -> context.getString(R.string.alarmIntrusionOnSite, site.label)
            else -> context.getString(R.string.alarmIntrusionOnSite, site.label)
        }
        val view = findViewById<AppCompatTextView>(R.id.alertText)
        if (view != null) {
            // The title is uppercased with the device's default locale.
            view.text = title.uppercase(Locale.getDefault())
        }
    }

    override fun shouldDisplayAlarm(user: LorvivikProtectUser): Boolean = user.shouldDisplaySecurityAlarm()

    /**
     * Turns the status bar red and restarts the pulse animation each time the banner is shown.
     */
    override fun show() {
        val lorvivikAbstractActivity = getLorvivikAbstractActivity()
        lorvivikAbstractActivity?.setStatusBarTheme(true, R.color.red)
        val view = findViewById<AppCompatTextView>(R.id.alertText)
        if (view != null) {
            view.startAnimation(alertAnim)
        }
    }

    /**
     * Options count as expanded when the fragment in the content container is any subclass of
     * AbstractSecurityAlarmOptionsFragment, such as SecurityAlarmOptionsFragment.
     */
    override fun isOptionsExpanded(activity: LorvivikAbstractActivity): Boolean {
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        return fragment is AbstractSecurityAlarmOptionsFragment
    }

    override fun collapseOptions(activity: LorvivikAbstractActivity) {
        super.collapseOptions(activity)
        // The collapse event is logged only after the base collapse runs, and only when the
        // current site has profiles, preferring the first profile over the first community
        // profile.
        if (LorvivikProtect.getCurrentSite() != null && LorvivikProtect.getCurrentSite().profiles != null) {
            if (LorvivikProtect.getCurrentSite().profiles.getFirstProfile() != null) {
                AnalyticsHub.getInstance().eventWithProfile(R.string.Btn_Alarm_Collapse, LorvivikProtect.getCurrentSite().profiles.getFirstProfile()!!)
            } else if (LorvivikProtect.getCurrentSite().profiles.getFirstCommunityProfile() != null) {
                AnalyticsHub.getInstance().eventWithProfile(R.string.Btn_Alarm_Collapse, LorvivikProtect.getCurrentSite().profiles.getFirstCommunityProfile()!!)
            }
        }
    }

    /**
     * The expand event is logged first, but the dialog opens even when there is no site or profile
     * to log against.
     */
    override fun expandOptions(activity: LorvivikAbstractActivity) {
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {
            site.profiles?.let { profiles ->
                if (profiles.getFirstProfile() != null) {
                    AnalyticsHub.getInstance().eventWithProfile(R.string.Btn_Alarm_Expand, profiles.getFirstProfile()!!)
                } else {
                    profiles.getFirstCommunityProfile()?.let {
                        AnalyticsHub.getInstance().eventWithProfile(R.string.Btn_Alarm_Expand, it)
                    }
                }
            }
        }

        expandAlarmDialog(activity)
    }

    /**
     * Resets the wheel to its end position, restarts the pulse animation and reopens the alarm
     * dialog.
     */
    override fun invalidateToolbar(lorvivikActivity: LorvivikAbstractActivity) {
        val wheel = findViewById<ProgressWheel>(R.id.alertProgress)
        wheel?.setProgress(1f)
        val view = findViewById<AppCompatTextView>(R.id.alertText)
        view?.startAnimation(alertAnim)
        expandAlarmDialog(lorvivikActivity)
    }

    override fun setVisibility(visibility: Int) {
        // The banner event is logged only on a change from another visibility to VISIBLE, so
        // repeated VISIBLE calls do not log duplicates; the base setVisibility always runs
        // afterwards.
        if(visibility != this.visibility && visibility == View.VISIBLE) {

            LorvivikProtect.getCurrentSite()?.let {
                it.profiles?.let { profiles ->
                    if(profiles.getFirstProfile() != null) {
                        AnalyticsHub.getInstance().eventWithProfile(R.string.Screen_Alarm_Banner_Collapsed, profiles.getFirstProfile()!!)
                    } else if (profiles.getFirstCommunityProfile() != null) {
                        AnalyticsHub.getInstance().eventWithProfile(R.string.Screen_Alarm_Banner_Collapsed, profiles.getFirstCommunityProfile()!!)
                    }
                }
            }
        }
        super.setVisibility(visibility)
    }

    companion object {
        const val TAG = "SecurityAlarmToolbar"
    }
}
