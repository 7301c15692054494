/*
 * Lists the rooms for the room selection screen. Position 0 is a header bound to the selection
 * view model, and each later position shows one RoomRowModel, so list indexes are the adapter
 * position minus one. Only the last row shows its margin view. A click on a row calls that row
 * model's onClick.
 */
package com.galtalor.android.buzz.activity.room

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R

class RoomAdapter(private val roomList: List<RoomRowModel>, private val mainVM: RoomSelectionActivityViewModel?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // The extra item is the header, so an empty list still shows the header on its own.
        return roomList.size + 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is HeaderViewHolder) {
            viewHolder.onBindViewHolder(mainVM)
        }
        if (viewHolder is ChevronViewHolder) {
            // Example: adapter position 3 binds roomList[2].
            viewHolder.onBindViewHolder(roomList[position - 1])
            // Holders are recycled, so the margin is reset on every bind; otherwise a holder that
            // was once the last row would keep its margin.
            viewHolder.margin.visibility = View.GONE
        }

        // Example: with 3 rooms itemCount is 4, so only position 3 shows the margin; with no rooms
        // position 0 is the header and nothing changes.
        if (position == itemCount-1) {
            if (viewHolder is ChevronViewHolder) {
                viewHolder.margin.visibility = View.VISIBLE
            }
        }

        if (viewHolder is ChevronViewHolder) {
            // The listener is set again on each bind, so it calls the row for the position this
            // holder was bound to last.
            viewHolder.root.setOnClickListener {
                roomList[position - 1].onClick()
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // view type 0 is the header, every other row is a room
        return when (viewType) {
            0 -> HeaderViewHolder(CommonHelpers.inflateBinding(viewGroup, R.layout.recyclerview_room_header, viewGroup, false, "DataBindingUtil.inflate<\u2026                   false)"))
            1 -> ChevronViewHolder(CommonHelpers.inflateBinding(viewGroup, R.layout.recyclerview_item_room, viewGroup, false, "DataBindingUtil.inflate<\u2026                   false)"))
            else -> ChevronViewHolder(CommonHelpers.inflateBinding(viewGroup, R.layout.recyclerview_item_room, viewGroup, false, "DataBindingUtil.inflate<\u2026                   false)"))
        }
    }

    /**
     * Only 0 and 1 are returned, so the else branch in onCreateViewHolder is never reached with
     * these types.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    class HeaderViewHolder(private val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        fun onBindViewHolder(mainViewModel: RoomSelectionActivityViewModel?) {
            // 1 is the data binding variable id of the bound model
            dataBinding.setVariable(1, mainViewModel)
            dataBinding.executePendingBindings()
        }
    }

    class ChevronViewHolder(private val dataBinding: ViewDataBinding): RecyclerView.ViewHolder(dataBinding.root) {
        fun onBindViewHolder(rowModel : RoomRowModel) {
            // 1 is the data binding variable id of the bound model
            dataBinding.setVariable(1, rowModel)
            dataBinding.executePendingBindings()
        }
        /**
         * Each access runs findViewById again; the view is not cached.
         */
        val margin : View
            get() {
                return dataBinding.root.findViewById<View>(R.id.view_margin)
            }
        val root: LinearLayout
            get() {
                return dataBinding.root.findViewById(R.id.linear_root)
            }
    }
}
