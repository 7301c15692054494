/*
 * Shows a site's history as a RecyclerView list with three row kinds: date headers, events and a
 * loading row. Each HistoryRowModel carries an EventItem, and its type picks the layout in
 * onCreateViewHolder and the holder and model casts in onBindViewHolder. The caller replaces the
 * whole list through refresh. Binding the loading row asks its model for more events, so scrolling
 * to that row drives paging.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.DateRowModel
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.EventRowModel
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.HistoryRowModel
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.LoadingRowModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteEvent

class SiteEventsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //region VARIABLES
    internal var items = arrayListOf<HistoryRowModel>()

    companion object {
        const val LIMIT = 100
    }

    // Row types: 1 = date title, 2 = event, 3 = loading row
    class EventItem {
        /**
         * Only the constructor sets this, and it never changes afterwards; any value other than 1
         * or 3 falls into the event branches below.
         */
        internal val type: Int
        internal var eventDate = ""
        internal var eventLabel = ""
        internal var event: LorvivikProtectSiteEvent? = null
        /**
         * Stays true for date and loading rows, and only the event constructor can clear it.
         */
        internal var displaySeparator = true

        /**
         * With no arguments this builds the loading row, which has an empty date and label and no
         * event.
         */
        constructor() {
            type = 3
        }

        constructor(eventDate: String) {
            this.eventDate = eventDate
            type = 1
        }

        constructor(eventDate: String, evt: LorvivikProtectSiteEvent, eventLabel: String, shouldHideSeparator: Boolean) {
            type = 2
            this.eventDate = eventDate
            event = evt
            this.eventLabel = eventLabel
            this.displaySeparator = !shouldHideSeparator
        }
    }
    //endregion

    //region LIFECYCLE
    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemViewType(position: Int):  Int {
        // The row's layout depends on which EventItem constructor built its model.
        return items[position].siteEventItem.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are safe-cast, so a mismatched holder simply skips binding, but the model casts
        // expect each model class to match its type; for example, a type 1 row must be a
        // DateRowModel.
        when(getItemViewType(position)) {
            3 -> {
                val h = holder as? LoadingViewHolder
                h?.bind(items[position] as LoadingRowModel)
            }
            1 -> {
                val h = holder as? DateViewHolder
                h?.bind(items[position] as DateRowModel)
            }
            else -> {
                val h = holder as? EventViewHolder
                h?.bind(items[position] as EventRowModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        // Type 2 and any unknown type inflate the event layout, mirroring the else branch in
        // onBindViewHolder.
        return when (viewType) {
            1 -> {
                DateViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.recyclerview_site_events_date, parent, false))
            }
            3 -> {
                LoadingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.recyclerview_loading, parent, false))
            }
            else -> {
                EventViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.recyclerview_site_events_evt, parent, false))
            }
        }
    }
    //endregion

    //region INTERNAL UTILS
    // Binding variable id 1 holds the row model
    class EventViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: EventRowModel) {
            binding.setVariable(1, viewModel)
            binding.executePendingBindings()
        }
    }

    class DateViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: DateRowModel) {
            binding.setVariable(1, viewModel)
            binding.executePendingBindings()
        }
    }

    class LoadingViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: LoadingRowModel) {
            binding.setVariable(1, viewModel)
            binding.executePendingBindings()
            // This runs on every bind, so another load is requested each time the loading row is
            // bound, for example when it scrolls into view.
            viewModel.loadMoreEvents()
        }
    }
    //endregion

    //region EXTERNAL UTILS
    internal fun refresh(refreshedItems: ArrayList<HistoryRowModel>) {
        // This keeps the caller's list itself, not a copy, and notifyDataSetChanged redraws every
        // row because no diff is computed.
        items = refreshedItems
        notifyDataSetChanged()
    }
    //endregion
}
