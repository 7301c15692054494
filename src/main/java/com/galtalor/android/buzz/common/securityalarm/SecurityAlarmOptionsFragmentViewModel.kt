/*
 * A view model for a security-alarm banner that publishes its screen state through data-binding
 * observables and RxJava subjects. updateCurrentAlarm takes the current security alarm from
 * currentAlarmSite. updateBanner sorts the site and alarm into an AlarmState and, only when that
 * state changes, sets new icons, visibilities and click rules and logs a screen analytics event.
 * Between onResume and onPause, a main-looper Handler calls decreaseCounter once a second to
 * render the remaining time in the way the current state needs. trigger, cancelAlarm and call send
 * API requests and report back through subjects, or by running the banner update again.
 */
package com.galtalor.android.buzz.common.securityalarm

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.alarm.AbstractAlarmOptionsFragmentViewModel
import com.galtalor.android.buzz.common.alarm.getProgress
import com.galtalor.android.buzz.common.alarm.getSecurityAlarm
import com.galtalor.android.buzz.common.alarm.getSecurityAlarmText
import com.galtalor.android.buzz.common.alarm.getSiteWithMostRecentValidSecurityAlarm
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.helper.formatter.NativeStringFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.GaltalorPartnerService
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectSiren
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.alarm.GaltalorSecurityAlarm
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class SecurityAlarmOptionsFragmentViewModel : AbstractAlarmOptionsFragmentViewModel(TAG) {
    /**
     * Set by updateCurrentAlarm. While it is null, decreaseCounter does nothing and updateBanner
     * only refreshes the title.
     */
    var currentSecurityAlarm: GaltalorSecurityAlarm? = null
    /**
     * Non-null only from onResume until onPause. A tick that was already posted still runs once
     * after onPause, but then finds no handler and does not repost, so the loop ends.
     */
    private var handler: Handler? = null
    val triggerImageAlpha: ObservableFloat = ObservableFloat(1.0f)
    /**
     * Typed Any because it starts as a string resource id and is later replaced by
     * StringReplaceFormatter instances.
     */
    val triggerText: ObservableField<Any> = ObservableField(R.string.TB_001_btn_panic_alarm)
    val btnCallText: ObservableInt = ObservableInt(R.string.AlarmBtnCallEmergency)
    val alertProgressContainerVisibility: ObservableInt = ObservableInt(View.GONE)
    val btnTriggerVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    val btnTriggerClickable: ObservableBoolean = ObservableBoolean(true)
    val alarmTitle: ObservableField<NativeStringFormatter> = ObservableField(NativeStringFormatter(R.string.smokedetector_banner_text, ""))
    val alertTimeProgress: ObservableField<String> = ObservableField<String>("")
    /**
     * Starts as UNSET, which the classification in updateBanner never returns. So the first
     * updateBanner call that has both a site and an alarm always counts as a change and applies a
     * layout.
     */
    private var alarmState: AlarmState = AlarmState.UNSET
    val btnCallImg: ObservableInt = ObservableInt(R.drawable.ic_alarm_banner_call_medium)
    val btnCancelImg: ObservableInt = ObservableInt(R.drawable.ic_alarm_banner_cancel_medium)
    val triggerImg: ObservableInt = ObservableInt(R.drawable.ic_alarm_banner_siren_medium)
    val callProgressVisibility: ObservableBoolean = ObservableBoolean(false)
    val btnCallVisibility: ObservableBoolean = ObservableBoolean(true)
    /**
     * A BehaviorSubject, so a subscriber that attaches late still receives the most recent state.
     */
    val updateBannerEvent: BehaviorSubject<AlarmState> = BehaviorSubject.create<AlarmState>()
    val decreaseCounterEvent: BehaviorSubject<Float> = BehaviorSubject.create<Float>()
    /**
     * Emits false after a successful partner lookup in call and true when that lookup fails.
     */
    val callEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    /**
     * Reschedules itself after each tick, so one post starts a countdown that repeats every
     * TIMER_DELAY milliseconds.
     */
    private val timeUpdater: Runnable = object : Runnable {
        override fun run() {
            decreaseCounter()
            handler?.postDelayed(this, TIMER_DELAY)
        }
    }

    /**
     * Renders the countdown once right away instead of waiting for the first timer tick. If the
     * state is still UNSET at this point, the call changes nothing.
     */
    override fun init(data: GaltalorData?, activityTag: String?) {
        super.init(data, activityTag)
        decreaseCounter()
    }

    override fun onPause() {
        super.onPause()
        handler = null
    }

    override fun onResume() {
        super.onResume()
        handler = Handler(Looper.getMainLooper())
        // Starts the one-second loop on the main thread, so the observables are changed on the UI
        // thread.
        handler!!.postDelayed(timeUpdater, TIMER_DELAY)
    }

    override fun getSiteWithMostRecentValidAlarm(): LorvivikProtectSite? {
        return currentUser?.let { it.getSiteWithMostRecentValidSecurityAlarm() }
    }

    /**
     * Splits secondsLeft into minutes and seconds with integer arithmetic. For example, 125 gives
     * minutes 2 and seconds 125 - 120 = 5, formatted as "2:05". The state chosen by updateBanner
     * decides where the text goes.
     */
    fun decreaseCounter() {
        if (currentSecurityAlarm != null) {
            val secondsLeft = currentSecurityAlarm!!.secondsLeft
            val minutes = secondsLeft / 60
            val seconds = secondsLeft - minutes * 60
            val stringSec = String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
            when (alarmState) {
                AlarmState.NO_SIREN -> {
                    // In NO_SIREN the progress container is the visible element, so both the
                    // progress value and the time text go there.
                    decreaseCounterEvent.onNext(currentSecurityAlarm!!.getProgress())
                    alertTimeProgress.set(stringSec)
                }
                AlarmState.HAS_SIREN -> {
                    // In HAS_SIREN the trigger button stays visible, and its label carries the
                    // countdown in place of the {{m:ss}} placeholder.
                    triggerText.set(StringReplaceFormatter(R.string.banner_alarm_btn_siren_triggered, "{{m:ss}}", stringSec))
                }
                AlarmState.UNSET -> Unit
                AlarmState.MANUAL -> {
                    triggerText.set(StringReplaceFormatter(R.string.banner_alarm_btn_trigger_siren, "{{m:ss}}", stringSec))
                }
            }
        }
    }

    /**
     * Logs the analytics event with the site's first profile, falling back to the first community
     * profile when there is none, and then asks the API to stop the site's alarm.
     */
    override fun cancelAlarm() {
        currentAlarmSite?.let { site ->
            site.profiles?.let { profiles ->
                profiles.firstProfile?.let {
                    AnalyticsHub.getInstance()
                        .eventWithProfile(R.string.Btn_Alarm_CancelAlarm, it)
                } ?: run {
                    profiles.firstCommunityProfile?.let {
                        AnalyticsHub.getInstance()
                            .eventWithProfile(R.string.Btn_Alarm_CancelAlarm, it)
                    }
                }
            }
        }

        currentAlarmSite?.run {
            // The dialog is minimized before the stop request is sent, so it does not wait for the
            // result.
            minimizeAlarmDialogEvent.onNext(true)
            galtalorApi?.user?.siteStopAlarm(siteId)?.subscribe(object :
                ApiCallbackViewModel<Any?>() {
                override fun getTag(): String {
                    // Prefers the activity's API tag and falls back to this view model's TAG.
                    return activityApiTag ?: this@SecurityAlarmOptionsFragmentViewModel.TAG
                }

                override fun onApiSuccess(o: Any?) {
                    super.onApiSuccess(o)
                    // cancelAlarmSuccessEvent is emitted only on success. The override for
                    // failures comes from ApiCallbackViewModel.
                    cancelAlarmSuccessEvent.onNext(true)
                }
            })
        }
    }

    /**
     * Uses the same analytics profile fallback as cancelAlarm, then requests a manual alarm for
     * the site.
     */
    fun trigger() {
        currentAlarmSite?.let { site ->
            site.profiles?.let { profiles ->
                profiles.firstProfile?.let {
                    AnalyticsHub.getInstance()
                        .eventWithProfile(R.string.Btn_Alarm_TriggerSiren, it)
                } ?: run {
                    profiles.firstCommunityProfile?.let {
                        AnalyticsHub.getInstance()
                            .eventWithProfile(R.string.Btn_Alarm_TriggerSiren, it)
                    }
                }
            }
        }

        currentAlarmSite?.run {
            galtalorApi?.user?.triggerManualAlarm(siteId)?.subscribe(object : ApiCallbackViewModel<Any>() {

                override fun getTag(): String {
                    return activityApiTag ?: this@SecurityAlarmOptionsFragmentViewModel.TAG
                }

                override fun onApiLoading(isLoading: Boolean) {
                    // Dims the trigger image to half opacity while the request is in progress.
                    triggerImageAlpha.set(if (isLoading) 0.5f else 1f)
                }

                override fun onApiSuccess(o: Any) {
                    // Clears the manual flag locally and runs the banner update again, so the
                    // state can move away from MANUAL without waiting for fresh alarm data.
                    currentSecurityAlarm?.manualAlarm = false
                    updateBanner()
                }
            })
        }
    }

    /**
     * Sites with servicesVersion 2 or above use the partner-info lookup with the "axa" key. Older
     * sites use sitePartnerService. Both branches swap the call button for a progress indicator
     * while loading and report the outcome on callEvent.
     */
    fun call() {
        currentAlarmSite?.let {
            if (it.servicesVersion >= 2) {
                galtalorApi?.service?.getPartnerInfo(it.siteId, "axa")?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig?>() {
                    override fun onApiSuccess(p: GaltalorServiceV2ProConfig?) {
                        super.onApiSuccess(p)
                        callEvent.onNext(false)
                    }

                    override fun onApiLoading(isLoading: Boolean) {
                        callProgressVisibility.set(isLoading)
                        btnCallVisibility.set(!isLoading)
                    }

                    override fun onApiError(ex: ApiException) {
                        callEvent.onNext(true)
                    }
                })
            } else {
                galtalorApi?.service?.sitePartnerService(it.siteId)?.subscribe(object : ApiCallbackViewModel<GaltalorPartnerService?>() {
                    override fun onApiSuccess(p: GaltalorPartnerService?) {
                        super.onApiSuccess(p)
                        callEvent.onNext(false)
                    }

                    override fun onApiLoading(isLoading: Boolean) {
                        callProgressVisibility.set(isLoading)
                        btnCallVisibility.set(!isLoading)
                    }

                    override fun onApiError(ex: ApiException) {
                        callEvent.onNext(true)
                    }
                })
            }
        }
    }

    /**
     * NO_SIREN shows the progress container and big icons. HAS_SIREN shows a non-clickable
     * triggered siren. MANUAL shows a clickable trigger button. UNSET is only the starting value.
     */
    enum class AlarmState {
        NO_SIREN, HAS_SIREN, UNSET, MANUAL
    }

    /**
     * Any of the four siren-capable device types makes a siren available. Without one the state is
     * NO_SIREN. With one, a manual alarm gives MANUAL. Otherwise, "smoke", or "panic" with an
     * empty startSirenAt, gives NO_SIREN. For example, "panic" with startSirenAt set gives
     * HAS_SIREN.
     */
    override fun updateBanner(data: GaltalorData?) {
        // Runs on every call, even when there is no current site or alarm.
        alarmTitle.set(currentAlarmSite.getSecurityAlarmText())
        if(currentAlarmSite != null && currentSecurityAlarm != null) {

            val newState: AlarmState =
                    if (currentAlarmSite!!.hasDevice(LorvivikProtectSiren::class.java)
                        || currentAlarmSite!!.hasDevice(LorvivikProtectSirenOutdoor::class.java)
                        || currentAlarmSite!!.hasDevice(LorvivikProtectAllInOne::class.java)
                        || currentAlarmSite!!.hasDevice(LorvivikProtectSoc::class.java)) {
                        // If there is a siren in the site
                        if (currentSecurityAlarm!!.isManualAlarm()) {
                            // do not show progress bar, just the trigger button
                            // TRIGGER SIREN
                            AlarmState.MANUAL
                        } else {
                            if (TextUtils.equals(currentSecurityAlarm!!.alarmType, "smoke")
                                || (TextUtils.equals(currentSecurityAlarm!!.alarmType, "panic") && TextUtils.isEmpty(
                                            currentSecurityAlarm!!.startSirenAt
                                    ))
                            ) {
                                // do not possible to trigger siren
                                AlarmState.NO_SIREN
                            } else {
                                AlarmState.HAS_SIREN
                            }
                        }
                    } else {
                        // do not possible to trigger siren
                        AlarmState.NO_SIREN
                    }
            // Fields are rewritten and the screen event is logged only when the state changes, so
            // repeated updates with the same state do not log again.
            if (newState != alarmState) {
                alarmState = newState
                if (currentAlarmSite!!.isAxaFr) {
                    btnCallText.set(R.string.axa_call_emergency)
                }
                // Emitted before the observables below are set, so subscribers see the new state
                // while the fields still hold their old values.
                updateBannerEvent.onNext(alarmState)

                if (alarmState == AlarmState.HAS_SIREN) {
                    btnCallImg.set(R.drawable.ic_alarm_banner_call_medium)
                    btnCancelImg.set(R.drawable.ic_alarm_banner_cancel_medium)
                    alertProgressContainerVisibility.set(View.GONE)
                    btnTriggerVisibility.set(View.VISIBLE)
                    // The trigger button stays visible as a status display, but it cannot be
                    // pressed once the siren is running.
                    btnTriggerClickable.set(false)
                    triggerImg.set(R.drawable.ic_alarm_banner_siren_triggered_medium)
                    currentAlarmSite!!.profiles?.run {
                        firstProfile?.run {
                            AnalyticsHub.getInstance().eventWithProfile(R.string.Screen_Alarm_Banner_SirenTriggered, this)
                        } ?: run {
                            firstCommunityProfile?.run {
                                AnalyticsHub.getInstance().eventWithProfile(R.string.Screen_Alarm_Banner_SirenTriggered, this)
                            }
                        }
                    }
                } else if (alarmState == AlarmState.MANUAL) {
                    btnCallImg.set(R.drawable.ic_alarm_banner_call_medium)
                    btnCancelImg.set(R.drawable.ic_alarm_banner_cancel_medium)
                    alertProgressContainerVisibility.set(View.GONE)
                    btnTriggerVisibility.set(View.VISIBLE)
                    // This is the only state that makes the trigger clickable, which leads to
                    // trigger().
                    btnTriggerClickable.set(true) // to trigger
                    currentAlarmSite!!.profiles?.run {
                        firstProfile?.run {
                            AnalyticsHub.getInstance().eventWithProfile(R.string.Screen_Alarm_Banner_SirenNotTriggered, this)
                        } ?: run {
                            firstCommunityProfile?.run {
                                AnalyticsHub.getInstance().eventWithProfile(R.string.Screen_Alarm_Banner_SirenNotTriggered, this)
                            }
                        }
                    }
                    triggerImg.set(R.drawable.ic_alarm_banner_siren_medium)
                } else {
                    // Covers NO_SIREN, the only other state that can reach this point.
                    // btnTriggerClickable is left unchanged because the button is hidden.
                    btnCallImg.set(R.drawable.ic_alarm_banner_call_big)
                    btnCancelImg.set(R.drawable.ic_alarm_banner_cancel_big)
                    alertProgressContainerVisibility.set(View.VISIBLE)
                    btnTriggerVisibility.set(View.GONE)
                    currentAlarmSite!!.profiles?.run {
                        firstProfile?.run {
                            AnalyticsHub.getInstance().eventWithProfile(R.string.Screen_Alarm_Banner_CamOnly, this)
                        } ?: run {
                            firstCommunityProfile?.run {
                                AnalyticsHub.getInstance().eventWithProfile(R.string.Screen_Alarm_Banner_CamOnly, this)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the base update, then reads the security alarm from currentAlarmSite. A null site gives
     * a null alarm.
     */
    override fun updateCurrentAlarm() {
        super.updateCurrentAlarm()
        currentSecurityAlarm = currentAlarmSite?.run { getSecurityAlarm() }
    }

    companion object {
        const val TAG = "SecurityAlarmOptionsFragmentVM"
        /**
         * In milliseconds, so the countdown updates once per second.
         */
        const val TIMER_DELAY: Long = 1000
    }
}
