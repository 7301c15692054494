/*
 * Wraps a date item from the site events adapter in a row model with one section-title text cell
 * that shows the item's event date.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel

import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteEventsAdapter
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats

class DateRowModel(dateItem: SiteEventsAdapter.EventItem) : HistoryRowModel(dateItem, TAG) {

    /**
     * The date string is read once, when the row model is built.
     */
    val eventDateCell = SimpleTextCellViewModel(
        LabelStringFormats.StringSimple(siteEventItem.eventDate),
        SimpleTextCell.Style.TITLE_SECTION
    )

    companion object {
        const val TAG = "DateRowModel"
    }
}
