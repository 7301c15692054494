/*
 * Base fragment for a home dashboard page that shows one site's state. It fills a status text from
 * an ongoing alarm, a recent alarm or the site diagnosis, and switches between a global-testing
 * container and the status and protect texts. Subclasses supply the views through attachViews and
 * the two abstract text properties, and fill the protect text in refreshTextProtect. Data comes in
 * through onDataUpdate, which finds the user and current site, then calls onSiteDataUpdate, which
 * refreshes the status text first and the protect text second. Separately, onViewCreated
 * subscribes to the current site's websocket stream to warn when an entry detector opens.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat

import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.alarm.hasRecentSecurityOrDomesticAlarm
import com.galtalor.android.buzz.common.alarm.hasValidSecurityOrDomesticAlarm
import com.galtalor.android.buzz.common.alarm.getRecentSecurityOrDomesticAlarm
import com.galtalor.android.buzz.common.alarm.getValidSecurityOrDomesticAlarm
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevelWarning

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

abstract class AbstractHomeSiteFragment : AbstractHomeFragment() {

    /**
     * Holds the last diagnosis mainStatus written by refreshGlobalTesting; it stays null until
     * that method has run.
     */
    protected var diagStatus: String? = null

    abstract fun attachViews()
    protected abstract fun refreshTextProtect(currentSite: LorvivikProtectSite)

    abstract var mTextStatus: TextView
    abstract var mTextProtect: TextView

    /**
     * Kept across view recreation so that onViewCreated can dispose an earlier subscription before
     * making a new one, and onDestroy can end the last one.
     */
    private var webSocketDisposable: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
        webSocketDisposable?.dispose()
    }

    /**
     * Shows the container and hides both texts only when global testing is enabled and mainStatus
     * is "device-warning", "device-offline" or "subscription-required". Any other status,
     * including null, shows the texts again. For example, an enabled site with "device-offline"
     * shows the container, and the same site with another status shows the texts. A null container
     * is skipped.
     */
    protected fun refreshGlobalTesting(currentSite: LorvivikProtectSite, textProtect: TextView, textStatus: TextView,
                                       containerGlobalTesting: ViewGroup?) {
        val diagnosis = currentSite.diagnosis
        this.diagStatus = diagnosis.mainStatus
        val isSubscriptionRequired = TextUtils.equals(diagStatus, "subscription-required")
        if (currentSite.isGlobalTestingEnabled &&
            (TextUtils.equals(diagStatus, "device-warning") ||
                    TextUtils.equals(diagStatus, "device-offline") || isSubscriptionRequired)) {

            containerGlobalTesting?.let { it.visibility = View.VISIBLE }

            textProtect.visibility = View.GONE
            textStatus.visibility = View.GONE

            // The message view is looked up in the fragment's root view. An HKP site takes
            // precedence over subscription-required. For a non-HKP site with a device warning or
            // offline status, the message text is left unchanged.
            if (currentSite.isHkp) {
                view?.findViewById<TextView?>(R.id.textView_warning_message)?.let {
                    it.text = getString(R.string.hkp_alert_status_elements_default)
                }
            } else if (isSubscriptionRequired){
                view?.findViewById<TextView?>(R.id.textView_warning_message)?.let {
                    it.text = getString(R.string.dashboard_alert_LinkPremium_subscription_failed)
                }
            }
        } else {
            containerGlobalTesting?.let { it.visibility = View.GONE }

            textProtect.visibility = View.VISIBLE
            textStatus.visibility = View.VISIBLE
        }
    }

    /**
     * Overrides must call this so that both texts still refresh.
     */
    @CallSuper
    protected open fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        refreshTextStatus(user, currentSite)
        refreshTextProtect(currentSite)
    }

    /**
     * Starts from grey default text, then picks by priority. A valid ongoing alarm gives red,
     * type-specific text. Otherwise a recent alarm gives red "type at time" text. Otherwise a
     * non-empty diagnosis message is shown. If an alarm getter returns null despite its has-check,
     * the default text and the ok identifier remain.
     */
    protected open fun refreshTextStatus(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        mTextStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_slate_grey))

        mTextStatus.setText(R.string.TB_001_txt_status_1)
        var testID = LorvivikViewTestIdentifier(R.string.dashboard_status_ok)
        if (currentSite.hasValidSecurityOrDomesticAlarm()) {
            val galtalorAlarm = currentSite.getValidSecurityOrDomesticAlarm()
            if (galtalorAlarm != null) {
                mTextStatus.setText(
                    when (galtalorAlarm.alarmType) {
                        "fire" -> R.string.smokedetctor_infoSmokeAlertInProgress
                        "water" -> R.string.TB_001b_lbInfoWaterInProgress
                        "smoke" -> R.string.TB_001b_lbInfoSmokeInProgress
                        "panic" -> R.string.TB_001b_lbInfoSOSAlertInProgress
                        else -> R.string.TB_001b_lbInfoAlarmInProgress
                    }
                )
                mTextStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                // Mirrors the text mapping above, but an unknown type maps to the intrusion
                // identifier.
                testID = LorvivikViewTestIdentifier(
                    when (galtalorAlarm.alarmType) {
                        "fire" -> R.string.dashboard_status_ongoing_alarm_fire
                        "water" -> R.string.dashboard_status_ongoing_alarm_water
                        "smoke" -> R.string.dashboard_status_ongoing_alarm_smoke
                        "panic" -> R.string.dashboard_status_ongoing_alarm_sos
                        else -> R.string.dashboard_status_ongoing_alarm_intrusion
                    }
                )
            }
        } else if (currentSite.hasRecentSecurityOrDomesticAlarm()) {
            val alarm = currentSite.getRecentSecurityOrDomesticAlarm()
            if (alarm != null) {
                mTextStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                val type = alarm.alarmType
                // Unlike the ongoing-alarm branch, "fire" has no case here and gets the trespass
                // label.
                val typeLabel = getString(when (type) {
                    "smoke" -> R.string.type_alarm_smoke
                    "water" -> R.string.type_alarm_water_leak
                    "panic" -> R.string.type_alarm_panic
                    else -> R.string.type_alarm_trespass
                })
                // The start time is formatted with the device's 24-hour setting, the user's locale
                // and the site's timezone.
                val is24 = android.text.format.DateFormat.is24HourFormat(ApplicationBuzz.getContext())
                val time = alarm.getStartTime(is24, user.localeObject, currentSite.timezoneObject)
                mTextStatus.text = String.format(getString(R.string.DashboardDiagAlarm), typeLabel, time)
                testID = LorvivikViewTestIdentifier(R.string.dashboard_status_recent_alarm)
            }

        } else {
            val diagnosis = currentSite.diagnosis
            // A null or empty message keeps the grey default. "diagnosis.ok" shows its translated
            // text in grey and keeps the ok identifier; any other message turns red and gets the
            // warning identifier.
            if (!TextUtils.isEmpty(diagnosis.mainMessage)) {
                mTextStatus.setTextColor(ContextCompat.getColor(requireContext(), if ("diagnosis.ok" != currentSite.diagnosis.mainMessage)
                    R.color.red
                else
                    R.color.text_slate_grey))
                mTextStatus.text = currentSite.diagnosis.translatedMessage
                if("diagnosis.ok" != currentSite.diagnosis.mainMessage) {
                    testID = LorvivikViewTestIdentifier(R.string.dashboard_status_diagnostic_warning)
                }
            }
        }
        // When the identifier is null, the content description keeps whatever it had; otherwise
        // the identifier is turned into a string resource id.
        testID.identifier?.let {
            mTextStatus.contentDescription = getString(it.toInt())
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachViews()
        // Warns about an open door when the current site reports a security level change warning
        webSocketDisposable?.dispose()
        // Results are delivered on the main thread because the handler shows a snackbar.
        webSocketDisposable = LorvivikProtect.getWebSocketObservableForCurrentSite().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A message is dropped when there is no current site or the payload is null, and
                // it is only used when its siteId matches the current site.
                val currentSite = LorvivikProtect.getCurrentSite() ?: return@subscribe
                if (it == null) return@subscribe

                    if(it.siteId == currentSite.siteId) {
                        when (it.key) {
                            "security.level.change.device.warning" -> {
                                // Only the reason "entry_detector.open" shows the warning, and
                                // nothing appears while lorvivikActivity is null.
                                val msg = it as WsMsgSiteSecurityLevelWarning?
                                if ("entry_detector.open" == msg?.reason) {
                                    this.lorvivikActivity?.snackbarWarning(getString(R.string.toast_dooropened))
                                }
                            }
                        }
                    }

            }
    }

    @CallSuper
    override fun onDataUpdate(data: GaltalorData, fromCache: Boolean) {
        super.onDataUpdate(data, fromCache)
        // The site comes from LorvivikProtect rather than from data, and the update stops when
        // either the user or the current site is missing.
        val user = data.user ?: return
        val currentSite = LorvivikProtect.getCurrentSite() ?: return
        onSiteDataUpdate(user, currentSite)
    }

}
