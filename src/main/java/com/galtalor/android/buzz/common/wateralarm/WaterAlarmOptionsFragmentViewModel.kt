/*
 * Backs the water-leak panel with a once-per-second countdown. decreaseCounter writes the seconds
 * left on the most recent valid water alarm into alertTimeText as m:ss and pushes the alarm's
 * progress into decreaseCounterEvent. Ticks run on the main looper between onResume and onPause,
 * and init fills the text once before the first tick. cancelAlarm stops the current alarm through
 * the API, collapses the dialog first, and emits cancelAlarmSuccessEvent only when the call
 * succeeds.
 */
package com.galtalor.android.buzz.common.wateralarm

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.alarm.AbstractAlarmOptionsFragmentViewModel
import com.galtalor.android.buzz.common.alarm.getMostRecentValidWaterAlarm
import com.galtalor.android.buzz.common.alarm.getProgress
import com.galtalor.android.buzz.common.alarm.getSiteWithMostRecentValidWaterAlarm
import com.galtalor.android.buzz.common.alarm.getWaterAlarmText
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.alarm.GaltalorDomesticAlarm
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale

class WaterAlarmOptionsFragmentViewModel : AbstractAlarmOptionsFragmentViewModel(TAG) {

    companion object {
        const val TAG = "WaterAlarmOptionsFragmentVM"
        const val TIMER_DELAY: Long = 1000
    }

    /**
     * updateCurrentAlarm sets this from currentAlarmSite. It supplies the alarm id for cancelAlarm
     * and the progress for each tick.
     */
    private var currentAlarm: GaltalorDomesticAlarm? = null
    val alarmLocalisationText = ObservableField<StringReplaceFormatter>()
    val alertTimeText = ObservableField<String>()
    val decreaseCounterEvent = BehaviorSubject.create<Float>()

    /**
     * This is non-null only while resumed, and timeUpdater reposts itself only while it is set.
     */
    private var handler: Handler? = null

    override fun getSiteWithMostRecentValidAlarm(): LorvivikProtectSite?
        {
            return currentUser?.getSiteWithMostRecentValidWaterAlarm()
        }

    override fun init(data: GaltalorData?, activityTag: String?) {
        super.init(data, activityTag)
        decreaseCounter()
    }

    private fun decreaseCounter() {
        // The site is read again from LorvivikProtect on every tick, so the time follows the latest
        // data, not the site cached at init.
        val site = LorvivikProtect.getData().user?.getSiteWithMostRecentValidWaterAlarm()
        if (site != null) {

            // Values above 2000 seconds show 0:00. Otherwise, 125 seconds gives minutes 2 and
            // seconds 5, which displays as "2:05".
            val count = site.getMostRecentValidWaterAlarm().secondsLeft
            if (count > 2000) {
                alertTimeText.set(String.format(Locale.getDefault(), "%d:%02d", 0, 0))
            } else {
                val minutes = count / 60
                val seconds = count - minutes * 60
                alertTimeText.set(String.format(Locale.getDefault(), "%d:%02d", minutes, seconds))
            }
            // Progress comes from the alarm cached by updateCurrentAlarm, not from the site just
            // read. Nothing is pushed while that alarm is null.
            currentAlarm?.let {
                decreaseCounterEvent.onNext(it.getProgress())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the handler ends the loop: a tick already pending runs once more, then finds no
        // handler to post on.
        handler = null
    }

    override fun onResume() {
        super.onResume()
        // A new handler is created on each resume, so the first tick runs one TIMER_DELAY after
        // resuming.
        handler = Handler(Looper.getMainLooper())
        handler!!.postDelayed(timeUpdater, TIMER_DELAY)
    }

    override fun updateBanner(data: GaltalorData?) {
        alarmLocalisationText.set(currentAlarmSite.getWaterAlarmText())
    }

    private val timeUpdater: Runnable = object : Runnable {
        override fun run() {
            decreaseCounter()
            handler?.postDelayed(this, TIMER_DELAY)
        }
    }

    override fun updateCurrentAlarm() {
        super.updateCurrentAlarm()
        currentAlarm = currentAlarmSite?.getMostRecentValidWaterAlarm()
    }

    override fun cancelAlarm() {
        // Both ids are required. If either is missing, the method returns before logging or
        // collapsing anything.
        val siteId = currentAlarmSite?.siteId ?: return
        val alarmId = currentAlarm?.alarmId ?: return

        AnalyticsHub.getInstance().event(R.string.Btn_Alarm_Banner_WaterLeak_CancelAlarm)
        // The dialog collapses before the request is sent, whatever its outcome.
        minimizeAlarmDialogEvent.onNext(true)

        galtalorApi?.let { api ->
            (api.user as ApiRequestsUserGaltalor?)?.siteStopDomesticAlarm(siteId, alarmId)
                ?.subscribe(object : ApiCallbackViewModel<Any>() {
                    override fun getTag(): String {
                        // Requests carry the host activity's API tag when init received one,
                        // otherwise this view model's TAG.
                        return activityApiTag ?: this@WaterAlarmOptionsFragmentViewModel.TAG
                    }

                    override fun onApiSuccess(t: Any?) {
                        super.onApiSuccess(t)
                        cancelAlarmSuccessEvent.onNext(true)
                    }
                })
        }
    }
}
