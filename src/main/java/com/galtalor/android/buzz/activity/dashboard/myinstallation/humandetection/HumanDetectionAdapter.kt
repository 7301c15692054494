/*
 * Feeds the snapshot list to a RecyclerView as one description row followed by one row per
 * snapshot view model. invalidateSnapshotList rebuilds the whole list, and removeSnapshot drops
 * one snapshot by its id. getItemViewType tells the two kinds of row apart by the class of the
 * item.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.humandetection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

private const val ITEM_TYPE_DESC = 0
private const val ITEM_TYPE_SNAPSHOT = 1


class HumanDetectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val DESCRIPTION_ITEM = "DESCRIPTION_ITEM"
    }

    /**
     * List of items that will be displayed in the recycler view
     * composed by :
     *   # DESCRIPTION ITEM
     *   # LIST OF SNAPSHOTS
     */
    private var items: List<Any> = emptyList()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a snapshot view model is treated as the description row; the only
        // such item added here is the DESCRIPTION_ITEM string.
        return if (items[position] is GaltalorHumanDetectSnapshotViewModel) ITEM_TYPE_SNAPSHOT else ITEM_TYPE_DESC
    }

    fun invalidateSnapshotList(snapshotViewModelList: List<GaltalorHumanDetectSnapshotViewModel>) {
        // An empty input also drops the description, so the list shows nothing at all.
        if (snapshotViewModelList.isNotEmpty()) {
            this.items = ArrayList<Any>()
                    .apply {
                        add(DESCRIPTION_ITEM)
                        addAll(snapshotViewModelList)
                    }
        } else {
            this.items = emptyList()
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Description rows carry no data, so only snapshot rows get bound.
        if (getItemViewType(position) == ITEM_TYPE_SNAPSHOT) {
            (holder as? HumanDetectSnapshotItemViewHolder)?.apply {
                bind(items[position] as GaltalorHumanDetectSnapshotViewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType != ITEM_TYPE_SNAPSHOT -> HumanDetectDescriptionItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_human_detect_description_item, parent, false))
            else -> HumanDetectSnapshotItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_human_detect_snapshot_item, parent, false))
        }
    }

    fun removeSnapshot(snapshotToRemove: String) {
        // The index comes from the old list, which has the description at position 0, so it
        // matches the adapter position to notify. An unknown id gives -1 and the method returns
        // below without changes.
        val index = items.indexOfFirst {
            (it as? GaltalorHumanDetectSnapshotViewModel)?.id == snapshotToRemove
        }
        val snapshotList = items.filter {
            (it as? GaltalorHumanDetectSnapshotViewModel)?.id != snapshotToRemove
        }
        if (index < 0) return
        // The filtered list still holds the description, so a size above 1 means some snapshots
        // remain. Removing A from [description, A, B] leaves size 2 and notifies position 1.
        // Removing the last snapshot leaves size 1, which clears the whole list.
        if (snapshotList.size > 1) {
            this.items = snapshotList
            notifyItemRemoved(index)
        } else {
            this.items = emptyList()
            notifyDataSetChanged()
        }

    }
}
