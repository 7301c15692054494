/*
 * Base class for the site history row models: it holds the adapter item the row is built from and
 * passes the tag on to LorvivikViewModel.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteEventsAdapter

open class HistoryRowModel(val siteEventItem: SiteEventsAdapter.EventItem, tag: String):LorvivikViewModel(tag) {
}
