/*
 * Builds time windows for camera timeline requests and remembers, for events and for sequences,
 * which local days were already requested, so repeated loads of past days make no new calls. Both
 * loaders follow the same steps. They compute the days around a time and return an empty list when
 * all of them are marked and the time is not today. Otherwise they mark those days and request
 * from two days before to two days after that day, clamped to the camera's retention span and to
 * now. The remove methods unmark days so they can be requested again.
 */
package com.lorvivik.protect.sdk

import android.text.format.DateUtils
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import io.reactivex.Single
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

object ApiRequestsVideoHelper {

    /**
     * Local midnights already requested for events; days are marked before the request is sent.
     */
    private val loadedEventDays = LinkedHashSet<Date>()
    private val loadedSequenceDays = LinkedHashSet<Date>()

    /**
     * Returns the live set rather than a copy, so callers see later additions and removals.
     */
    fun getAlreadyLoadedEventsDays() : Set<Date> {
        return loadedEventDays
    }

    /**
     * Walks from two days before to two days after the day of time, as local midnights, and stops
     * at the first day that is today, which is never included. Example: for a time yesterday it
     * returns three, two and one days ago; for a time a week ago it returns all five days.
     */
    private fun getDaysAroundTime(time: Long): List<Date> {
        val days = Calendar.getInstance()
        val daysToLoad: MutableList<Date> = ArrayList()
        for (i in -2..2) {
            days.timeInMillis = time
            days[Calendar.HOUR_OF_DAY] = 0
            days[Calendar.MINUTE] = 0
            days[Calendar.SECOND] = 0
            days[Calendar.MILLISECOND] = 0
            days.add(Calendar.DAY_OF_YEAR, i)
            if (DateUtils.isToday(days.timeInMillis)) {
                break
            }
            daysToLoad.add(days.time)
        }
        return daysToLoad
    }

    fun events(camera: LorvivikProtectDeviceVideo,
               time: Long,
               firstLoad: Boolean): Single<List<GaltalorTimelineEvent>> {
        val daysToLoad = getDaysAroundTime(time)
        // Today is never skipped this way, so a time on today always goes on to the window checks.
        if (!DateUtils.isToday(time) && loadedEventDays.containsAll(daysToLoad)) {
            return Single.just(ArrayList())
        }
        loadedEventDays.addAll(daysToLoad)

        var startTime = getSearchStartSeconds(camera, time)
        var endTime = getSearchEndSeconds(time)
        // On later loads for today, only the part after the newest end time already held for this
        // camera is requested.
        if (!firstLoad && DateUtils.isToday(time)) {
            val data = LorvivikProtect.getData()
            val lastEndTime = TimelineEventsManager.lastEndTime(data.getCamerasEvents()[camera.deviceId]).toLong()
            startTime = lastEndTime
        }
        // The start can pass the end, for example for a time older than the camera's retention
        // span, and then no call is made.
        return if (startTime > endTime) {
            Single.just(
                ArrayList()
            )
        } else LorvivikProtect.getApi().videoEndpoints.cameraEvents(camera.siteId,  camera.deviceId, "all", startTime, endTime)
            .compose(LorvivikProtect.getApi().handleRetrofitResponse())
    }

    /**
     * Same steps as events, with its own set of marked days and the sequences endpoint.
     */
    fun sequences(camera: LorvivikProtectDeviceVideo,
               time: Long,
               firstLoad: Boolean): Single<List<GaltalorTimelineSequence>> {
        val daysToLoad = getDaysAroundTime(time)
        if (!DateUtils.isToday(time) && loadedSequenceDays.containsAll(daysToLoad)) {
            return Single.just(ArrayList())
        }
        loadedSequenceDays.addAll(daysToLoad)

        var startTime = getSearchStartSeconds(camera, time)
        var endTime = getSearchEndSeconds(time)
        if (!firstLoad && DateUtils.isToday(time)) {
            val data = LorvivikProtect.getData()
            val lastEndTime = TimelineEventsManager.lastEndTime(data.getCamerasSequences()[camera.deviceId]).toLong()
            startTime = lastEndTime
        }
        return if (startTime > endTime) {
            Single.just(
                ArrayList()
            )
        } else LorvivikProtect.getApi().videoEndpoints.cameraSequences(camera.siteId,  camera.deviceId, startTime, endTime)
            .compose(LorvivikProtect.getApi().handleRetrofitResponse())
    }


    /**
     * Midnight two days after the day of time, in epoch seconds, but never later than now; for a
     * time on today the result is now.
     */
    private fun getSearchEndSeconds(time: Long): Long {
        val endEventCalendar = Calendar.getInstance()
        val now = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
        endEventCalendar.timeInMillis = time
        endEventCalendar[Calendar.HOUR_OF_DAY] = 0
        endEventCalendar[Calendar.MINUTE] = 0
        endEventCalendar[Calendar.SECOND] = 0
        endEventCalendar[Calendar.MILLISECOND] = 0
        endEventCalendar.add(Calendar.DAY_OF_YEAR, 2)
        val time2end = TimeUnit.SECONDS.convert(endEventCalendar.timeInMillis, TimeUnit.MILLISECONDS)
        return Math.min(now, time2end)
    }

    /**
     * Midnight two days before the day of time, in epoch seconds, raised to now minus
     * cvrTimelineSpan days when that is later. Example: with a span of 7 and a time 6 days ago,
     * the window would begin 8 days ago but starts 7 days ago.
     */
    private fun getSearchStartSeconds(camera: LorvivikProtectDeviceVideo, time: Long): Long {
        val startEventCalendar = Calendar.getInstance()
        startEventCalendar.timeInMillis = time
        startEventCalendar[Calendar.HOUR_OF_DAY] = 0
        startEventCalendar[Calendar.MINUTE] = 0
        startEventCalendar[Calendar.SECOND] = 0
        startEventCalendar[Calendar.MILLISECOND] = 0
        startEventCalendar.add(Calendar.DAY_OF_YEAR, -2)
        val minCvrCalendar = Calendar.getInstance()
        minCvrCalendar.add(Calendar.DAY_OF_YEAR, -camera.cvrTimelineSpan)
        val minCvrTimeInSeconds = TimeUnit.SECONDS.convert(minCvrCalendar.timeInMillis, TimeUnit.MILLISECONDS)
        return Math.max(minCvrTimeInSeconds, TimeUnit.SECONDS.convert(startEventCalendar.timeInMillis, TimeUnit.MILLISECONDS))
    }

    /**
     * Forgets the days around the given time for events and sequences, so they can be loaded again.
     */
    fun removeLoadedDays(time: Long) {
        loadedEventDays.removeAll(getDaysAroundTime(time))
        loadedSequenceDays.removeAll(getDaysAroundTime(time))
    }

    /**
     * Date equality is by exact millisecond, so this only unmarks a day when time is one of the
     * stored local midnights.
     */
    fun removeLoadedEventDay(time: Long) {
        loadedEventDays.remove(Date(time))
    }

}
