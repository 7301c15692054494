/*
 * Row model for a loading item in the site history list. It keeps the fragment's view model so
 * that the row can ask it for more events.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel

import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteEventsAdapter
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragmentViewModel

class LoadingRowModel(
    private val siteHistoryFragmentViewModel: SiteHistoryFragmentViewModel,
    loadingItem: SiteEventsAdapter.EventItem
) : HistoryRowModel(loadingItem, TAG) {

    /**
     * Only forwards the call: any paging or loading state lives in the fragment view model, not in
     * this row.
     */
    fun loadMoreEvents() {
        siteHistoryFragmentViewModel.loadMoreEvents()
    }

    companion object {
        const val TAG = "LoadingRowModel"
    }
}
