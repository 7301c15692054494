/*
 * Holds an alarm's type and its start and end times as ISO 8601 strings, and works out from them
 * the seconds remaining, a display start time, whether the alarm is still active or ended
 * recently, and a newest-first ordering. Each derived value parses the strings through Utils on
 * every call. A ParseException is logged and replaced by a fallback (0, "00:00", false or "equal")
 * rather than thrown. setAlarmEndNow writes the current time into endAt, which ends validity for
 * non-fire types but leaves isRecent true for another half hour.
 */
package com.lorvivik.protect.sdk.model.alarm

import android.annotation.SuppressLint
import android.util.Log
import com.lorvivik.protect.sdk.Utils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = true)
open class GaltalorAlarm : Comparable<GaltalorAlarm> {

    @Retention(AnnotationRetention.SOURCE)
    annotation class AlarmType

    companion object {
        const val TAG = "GaltalorAlarmTAG"
        const val DEFAULT_SIREN_DURATION_S = 180

        const val ALARM_FIRE = "fire"
        const val ALARM_AUTO_PROTECT = "autoProtection"
        const val ALARM_TRESPASS = "trespass"
        const val ALARM_SMOKE = "smoke"
        const val ALARM_WATER = "water"
        const val ALARM_PANIC = "panic"

        /**
         * Created once, with the locale in effect when the class is first initialised; only
         * setAlarmEndNow formats with it.
         */
        @SuppressLint("ConstantLocale")
        private val DATE_TIME_FORMAT =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.getDefault())
    }

    @Json(name = "alarm_type")
    @AlarmType
    var alarmType: String = ""

    @Json(name = "start_at")
    var startAt: String = ""

    @Json(name = "end_at")
    var endAt: String = ""

    /**
     * End minus now in milliseconds, integer-divided to whole seconds: an end 90.5 s away gives
     * 90. The value turns negative once the end has passed, and is 0 when endAt fails to parse.
     */
    val secondsLeft: Int
        get() {
            var secondsLeft = 0
            try {
                val end = Utils.iso8601ToCalendar(endAt)
                val now = System.currentTimeMillis()
                secondsLeft = ((end.timeInMillis - now) / 1000).toInt()
            } catch (exc: ParseException) {
                Log.e(TAG, "Parse exception $exc")
            }

            return secondsLeft
        }

    /**
     * Returns "00:00" when either timestamp is empty, even though only startAt is formatted, and
     * also on a parse failure. Otherwise it shows the start in tz, for example "14:05" in 24h form
     * or "02:05 PM" in 12h form.
     */
    fun getStartTime(format24h: Boolean, locale: Locale, tz: TimeZone): String {
        if (startAt.isEmpty() || endAt.isEmpty()) return "00:00"
        var time = "00:00"

        try {
            val start = Utils.iso8601ToCalendar(startAt)
            val formatter = if (format24h) SimpleDateFormat("HH:mm", locale) else SimpleDateFormat("hh:mm a", locale)
            formatter.timeZone = tz
            time = formatter.format(start.time)
        } catch (exc: ParseException) {
            Log.e(TAG, "Parse exception $exc")
        }

        return time
    }

    /**
     * True while now is before the end plus 30 minutes, so it covers running alarms and ones that
     * ended under half an hour ago: ended 20 min ago gives true, 40 min ago gives false.
     */
    fun isRecent(): Boolean {
        if (endAt.isEmpty()) return false

        try {
            val end = Utils.iso8601ToCalendar(endAt)
            val now = System.currentTimeMillis()

            if (end.timeInMillis + TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES) > now) {
                return true
            }

        } catch (exc: ParseException) {
            Log.e(TAG, "Parse exception $exc")
        }

        return false
    }

    /**
     * Fire alarms count as valid whenever startAt is non-empty, whatever their end. Other types
     * need both timestamps and an end strictly in the future, and a parse failure makes them
     * invalid.
     */
    fun isValid(): Boolean = if (this.alarmType != ALARM_FIRE) {
        if (startAt.isEmpty() || endAt.isEmpty()) {
            false
        } else {
            try {
                val end = Utils.iso8601ToCalendar(endAt)
                val now = System.currentTimeMillis()

                end.timeInMillis > now

            } catch (exc: ParseException) {
                Log.e(TAG, "Parse exception $exc")
                false
            }
        }
    } else startAt.isNotEmpty()

    fun setAlarmEndNow() {
        endAt = Utils.calendarToIso8601(Calendar.getInstance(), DATE_TIME_FORMAT)
    }

    /**
     * Negates the ascending calendar comparison so that sorting puts the latest start first. A
     * parse failure on either side returns 0, so that pair keeps the order sort found it in.
     */
    override fun compareTo(other: GaltalorAlarm): Int {
        return try {
            0 - Utils.iso8601ToCalendar(this.startAt).compareTo(Utils.iso8601ToCalendar(other.startAt))
        } catch (exc: ParseException) {
            Log.e(TAG, "Parse exception $exc")
            0
        }
    }

}
