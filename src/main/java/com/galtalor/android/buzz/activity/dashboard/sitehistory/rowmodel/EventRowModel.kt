/*
 * Turns one event item into observable values that a data-bound row can read: the date and label
 * text, whether the separator shows, whether the medium badge or a spacer shows, which medium icon
 * and label to use, and what the event picture comes from. The init block sets every value once
 * from the item held by HistoryRowModel.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteEventsAdapter
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class EventRowModel(eventItem: SiteEventsAdapter.EventItem, currentSite: LorvivikProtectSite?) :
    HistoryRowModel(eventItem, TAG) {

    val eventDateText = ObservableField("")
    val eventLabelText = ObservableField("")
    val separatorVisibility = ObservableInt()

    val mediumContainerVisibility = ObservableInt()
    val mediumSpacerVisibility = ObservableInt(View.GONE)
    val mediumIconResource = ObservableInt(R.drawable.ic_around_small)
    val mediumText = ObservableInt(R.string.mfa_via_mfa)
    /**
     * This starts as a color resource id and becomes a (site, event) pair when the item has an
     * event, so readers must handle both types.
     */
    val eventPicto = ObservableField<Any>(R.color.beige_light)

    init {
        eventDateText.set(siteEventItem.eventDate)
        eventLabelText.set(siteEventItem.eventLabel)

        // Separator
        separatorVisibility.set(
            if (siteEventItem.displaySeparator) {
                View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the separator's space in the layout.
                View.INVISIBLE
            }
        )

        // Medium
        mediumContainerVisibility.set(
            if (siteEventItem.event?.hasMedium() == true) {
                View.VISIBLE
            } else {
                // A null event, or one without a medium, hides the container.
                View.GONE
            }
        )

        // Medium Spacer
        mediumSpacerVisibility.set(
            if (siteEventItem.event?.hasMedium() == true) {
                // The spacer is the inverse of the medium container, so exactly one of the two is
                // visible.
                View.GONE
            } else {
                View.VISIBLE
            }
        )

        // Medium Picto
        when (siteEventItem.event?.medium) {
            "galtalorAround" -> {
                // This matches the defaults, so an unlisted medium or a null event ends with these
                // values too.
                mediumIconResource.set(R.drawable.ic_around_small)
                mediumText.set(R.string.mfa_via_mfa)
            }
            "loraWan" -> {
                mediumIconResource.set(R.drawable.ic_lora_small)
                mediumText.set(R.string.stream_via_lora)
            }
            "BACKUP" -> {
                mediumIconResource.set(R.drawable.ic_gsm_backup_small)
                mediumText.set(R.string.Link2Plus_activityStream_backupGSM)
            }
        }

        // Event Picto
        siteEventItem.event?.let { event ->
            eventPicto.set(
                Pair(
                    currentSite,
                    event
                )
            )
        }
    }

    companion object {
        const val TAG = "DateRowModel"
    }
}
