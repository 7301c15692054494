/*
 * Shows a site's event history as pages of 100 events, grouped by day. init builds the date
 * formats from the user's locale and the site's time zone, then loads the first page. Each load
 * goes through requestEvents. Each successful response is appended to events, and buildRowModels
 * rebuilds the whole row list from it. The result is published on refreshAdapterEvent.
 * loadMoreEvents pages backwards from the last accumulated event and reuses any date chosen by
 * loadDateEventsForSelectedDate. Rows are only built once init has set both formats.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory

import android.util.Log
import android.view.View

import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.DateRowModel
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.EventRowModel
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.HistoryRowModel
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.LoadingRowModel
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteEvent
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteEventFilters
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

import io.reactivex.subjects.BehaviorSubject

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

class SiteHistoryFragmentViewModel : LorvivikViewModel(TAG) {

    companion object {

        const val TAG = "SiteHistoryFragmentViewModel"
        const val DATE_FORMAT = "dd MMMM yyyy"
        const val DATE_TIME_FORMAT_HOUR_24 = "dd/MM/yyyy HH:mm:ss"
        const val DATE_TIME_FORMAT_HOUR_12 = "dd/MM/yyyy hh:mm:ss a"
    }

    /**
     * Null until init runs with both a site and a user. While either format is null, loads still
     * append to events but no rows are published.
     */
    internal var dateTimeFormat: SimpleDateFormat? = null
    internal var dateFormat: SimpleDateFormat? = null

    /**
     * A null value means no date filter, so loadMoreEvents pages through all history.
     */
    private var selectedDate: Calendar? = null

    /**
     * Becomes false after a response with no items, which stops the trailing loading row even when
     * the total is a multiple of 100.
     */
    private var lastPageHadEvents = true

    /**
     * Holds every page loaded since the last clear, in response order. Rows are always rebuilt
     * from this full list, not from the latest page alone.
     */
    internal val events = ArrayList<LorvivikProtectSiteEvent>()
    val progressVisibility = ObservableInt(View.INVISIBLE)
    val dashboardEmptyImgVisibility = ObservableInt(View.VISIBLE)
    /**
     * As a BehaviorSubject, it replays the latest row list to any new subscriber.
     */
    internal val refreshAdapterEvent = BehaviorSubject.create<ArrayList<HistoryRowModel>>()

    internal fun buildRowModels(list:List<LorvivikProtectSiteEvent>, dateFormat:SimpleDateFormat, dateTimeFormat:SimpleDateFormat) {
        val rowModels = ArrayList<HistoryRowModel>()
        // a full page of 100 events means more may be available, unless the last page was empty
        val isFullPage = list.size % 100 == 0 && lastPageHadEvents

        // A date header is added whenever the formatted day differs from the previous event's day.
        // For example, events on 01 March, 01 March and 28 February give Date, Event(isNew=true),
        // Event(false), Date, Event(true).
        var currentDate: String? = null
        for (evt in list) {
            val tetx = evt.messageTranslated
            var dateOnly = ""
            var timeOnly = ""
            // If iso8601ToCalendar throws ParseException, both strings stay empty, and the event
            // is grouped under an empty date header.
            try {
                val calDay = com.lorvivik.protect.sdk.Utils.iso8601ToCalendar(evt.occurredAt)
                dateOnly = dateFormat.format(calDay.time)
                try {
                    timeOnly = dateTimeFormat.format(calDay.time)
                }
                catch (e: ParseException) {
                    Log.e(TAG, "Parse event time", e)
                }
            }
            catch (e: ParseException) {
                Log.e(TAG, "Parse event time", e)
            }

            var isNew = false
            if (currentDate == null || currentDate != dateOnly) {
                currentDate = dateOnly
                rowModels.add(DateRowModel(SiteEventsAdapter.EventItem(dateOnly)))
                isNew = true
            }

            rowModels.add(EventRowModel(SiteEventsAdapter.EventItem(timeOnly, evt, tetx, isNew), currentSite))
        }
        // The rowModels.size check keeps an empty list, where 0 % 100 == 0, from showing only a
        // loading row. For example, 200 events give a loading row, while 150 events do not.
        if (isFullPage && rowModels.size > 0) {
            val itemmm = SiteEventsAdapter.EventItem()
            rowModels.add(LoadingRowModel(this, itemmm))
        }

        // An empty list, including the one published right after a clear, shows the
        // empty-dashboard image.
        dashboardEmptyImgVisibility.set(if (rowModels.isNotEmpty()) View.GONE else View.VISIBLE)
        refreshAdapterEvent.onNext(rowModels)
    }

    private fun requestEvents(filters: LorvivikProtectSiteEventFilters, clearDisplayedEvents:Boolean) {
        // Publishing the cleared list right away empties the screen before the new response
        // arrives.
        if (clearDisplayedEvents) {
            events.clear()
            dateFormat?.let { df ->
                dateTimeFormat?.let { dtf ->
                    buildRowModels(events, df, dtf)
                }
            }
        }
        // Requests registered under this view model's TAG are stopped before each new request is
        // issued.
        galtalorApi?.stopRequests(TAG)
        val site = currentSite
        if (site != null) {
            (galtalorApi?.user as ApiRequestsUserGaltalor?)?.siteHistory(site.siteId, filters)
                    ?.timeout(60, TimeUnit.SECONDS)
                    ?.subscribe(object : LorvivikAbstractViewModel.ApiCallbackViewModel<LorvivikProtectItems<LorvivikProtectSiteEvent>>() {
                        override fun onApiLoading(isLoading: Boolean) {
                            progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                        }

                        override fun onApiSuccess(items: LorvivikProtectItems<LorvivikProtectSiteEvent>) {
                            // An empty page turns off the loading row even when the accumulated
                            // count is still a multiple of 100.
                            lastPageHadEvents = items.items.isNotEmpty()
                            events.addAll(items.items)

                            dateFormat?.let { df ->
                                dateTimeFormat?.let { dtf ->
                                    buildRowModels(events, df, dtf)
                                }
                            }
                        }
                    })
        }
    }

    fun init(site: LorvivikProtectSite?, user: LorvivikProtectUser?, is24HourFormat:Boolean) {
        super.init(null, site, user)
        // Without a site or a user, the formats stay null and nothing is loaded.
        val site = currentSite ?: return
        val user = currentUser ?: return
        val locale = user.localeObject
        val timezone = site.timezoneObject
        // Both formats use the site's time zone, so times appear in the site's local time and not
        // the device's.
        dateTimeFormat = if (is24HourFormat) SimpleDateFormat(DATE_TIME_FORMAT_HOUR_24, locale) else SimpleDateFormat(DATE_TIME_FORMAT_HOUR_12, locale)
        dateTimeFormat!!.timeZone = timezone
        dateFormat = SimpleDateFormat(DATE_FORMAT, locale)
        dateFormat!!.timeZone = timezone
        loadFirstEvents()
    }

    fun loadDateEventsForSelectedDate(year:Int, monthOfYear:Int, dayOfMonth:Int) {
        // The calendar starts at the current instant in the site's time zone. set() changes only
        // the date fields, so the time of day is kept. monthOfYear is zero-based, as in Calendar.
        selectedDate = GregorianCalendar(currentSite?.timezoneObject)
        selectedDate?.apply {
            set(year, monthOfYear, dayOfMonth)
            val filters = LorvivikProtectSiteEventFilters.build(100).setDateMin(this).setDateMax(this)
            requestEvents(filters = filters, clearDisplayedEvents = true)
        }
    }

    fun loadFirstEvents() {
        val filters = LorvivikProtectSiteEventFilters.build(100)
        requestEvents(filters = filters, clearDisplayedEvents = true)
        // This is reset after the request, so later loadMoreEvents calls drop the date filter.
        selectedDate = null
    }

    /**
     * The last accumulated event's occurredAt is the paging cursor. When no events are loaded,
     * nothing is requested.
     */
    fun loadMoreEvents() {
        val filters = LorvivikProtectSiteEventFilters.build(100)
        selectedDate?.apply {
            filters.setDateMin(this).setDateMax(this)
        }
        val lastEvt = if (events.size > 0) events[events.size-1] else null
        if (lastEvt != null) {
            filters.setEndBefore(lastEvt.occurredAt)
            requestEvents(filters = filters, clearDisplayedEvents = false)
        }
    }

}
