/*
 * Shows a site's devices as rows grouped under section headers, with a footer row, while testing
 * runs. refresh is the only entry point. It turns each device into a row type, and on Hkp sites
 * each diagnosis item too, choosing the type from testing state, plug status and diagnosis. It
 * then adds the headers those rows use, sorts the list and dispatches a DiffUtil result. Binding
 * and clicks are handed to the Item at the position, and each item's layout id also serves as its
 * view type.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

@Suppress("RemoveExplicitTypeArguments")
class GlobalTestingAdapter(mRecyclerView: RecyclerView?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    /**
     * Starts as the constructor argument, is replaced on attach and is cleared on detach; onClick
     * and setProgressAllWheelProgress do nothing while it is null.
     */
    private var recyclerView: RecyclerView? = mRecyclerView

    // While the site testing state is 12 or 11, devices not yet updated are still waiting for their result
    private fun createItem(currentSite: LorvivikProtectSite, device: LorvivikProtectDevice, diagnosisDisplay: DiagnosisDisplay): Item {
        // Outside states 12 and 11, isTestingUpdated is not consulted: a device with a default
        // goes to the issue section, and any other device goes to the ok section.
        return when (currentSite.testingState) {
            12, 11 -> when {
                device.isTestingUpdated -> when {
                    diagnosisDisplay.hasDefault() -> ItemDeviceDefault(device, sectionIssue, diagnosisDisplay)
                    else                          -> ItemDeviceOk(device, sectionOk, diagnosisDisplay)
                }
                else                    -> ItemDeviceWaiting(device, sectionWaiting, diagnosisDisplay)
            }
            else   -> when {
                diagnosisDisplay.hasDefault() -> ItemDeviceDefault(device, sectionIssue, diagnosisDisplay)
                else                          -> ItemDeviceOk(device, sectionOk, diagnosisDisplay)
            }
        }
    }

    private var items: List<Item> = listOf()

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int = items[position].layout

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].onBindViewHolder(holder)
    }

    override fun onClick(v: View) {
        val position = recyclerView?.getChildAdapterPosition(v) ?: RecyclerView.NO_POSITION
        // getChildAdapterPosition gives NO_POSITION for a view that is no longer bound, so the
        // range check keeps items from being indexed out of bounds. The isAlreadyClicked check is
        // keyed on the RecyclerView id, so all rows share it.
        if (position in 0 until itemCount) {
            recyclerView?.let {
                if (!Utils.isAlreadyClicked(it.id, 1000)) {
                    items[position].onClick(v)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the layout id from getItemViewType. Every row, headers and footer included,
        // gets the adapter as its click listener, and layouts other than the two named fall back
        // to the device holder.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false).apply {
            setOnClickListener(this@GlobalTestingAdapter)
        }
        return when (viewType) {
            R.layout.recyclerview_globaltesting_device  -> ItemDevice.ViewHolder(view)
            R.layout.recyclerview_globaltesting_section -> Item.ViewHolder(view)
            else                                        -> ItemDevice.ViewHolder(view)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    fun refresh(currentSite: LorvivikProtectSite) {
        val newItems = mutableListOf<Item>().apply {
            currentSite.devices.forEach { device ->
                val diagnosisDisplay = DiagnosisDisplay.get(currentSite, device)
                // On Hkp sites, devices with a default are left out here and come back through the
                // diagnosis items below, each with a display built from its own item.
                if (currentSite.isHkp && (!currentSite.isHkp || DiagnosisDisplay.hasDefault(currentSite, device))) {
                    return@forEach
                }
                when {
                    // While some plug is offline, only links and cameras are classified normally,
                    // and every other device goes to the offline section.
                    !currentSite.isAllPlugsOnline -> {
                        when (device) {
                            is LorvivikProtectLink, is LorvivikProtectCamera -> add(createItem(currentSite, device, diagnosisDisplay))
                            else                                       -> add(ItemDeviceOffline(device, sectionOffline, diagnosisDisplay))
                        }
                    }
                    else                          -> add(createItem(currentSite, device, diagnosisDisplay))
                }
            }
            if (currentSite.isHkp) {
                currentSite.diagnosis?.let {
                    it.items.forEach { item ->
                        currentSite.getDevice(item.deviceId)?.let { device ->
                            add(createItem(currentSite, device, DiagnosisDisplay.get(item, device)))
                        }
                    }
                }
            }
            // Each section is a single shared companion instance, so the set adds every header in
            // use once. Example: in testing state 12, one updated device without default and one
            // device not yet updated give an ok row, a waiting row, two headers and the footer,
            // which is five items.
            filterIsInstance<ItemDevice>().map { it.section }.toSet().let {
                addAll(it)
            }
            add(sectionFooter)
        }.apply {
            sortWith(compareBy(Item::getWeight, Item::label))
        }
        // items must be replaced before dispatching so the adapter reports the new size and rows
        // while RecyclerView applies the updates.
        val result = DiffUtil.calculateDiff(ItemDiffCallback(newItems, items))
        items = newItems
        result.dispatchUpdatesTo(this)
    }

    @Suppress("unused")
    fun setProgressAllWheelProgress(progress: Float) {
        // Only rows currently laid out have a view holder, so off-screen positions return null and
        // are skipped, as are progress views that are not visible.
        itemCount.takeIf { it > 0 }?.let {
            (0 until itemCount).forEach { position ->
                recyclerView?.findViewHolderForAdapterPosition(position)?.let { viewHolder ->
                    if (viewHolder is ItemDevice.ViewHolder) {
                        viewHolder.progress?.let {
                            if (it.visibility == View.VISIBLE) {
                                it.setInstantProgress(progress)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private val sectionIssue = ItemSection(1)
        private val sectionWaiting = ItemSection(2)
        private val sectionOk = ItemSection(3)
        private val sectionOffline = ItemSection(4)
        private val sectionFooter = ItemSection(99)
    }

    private inner class ItemDiffCallback(private val newItems: List<Item>?, private val oldItems: List<Item>?) : DiffUtil.Callback() {
        /**
         * Rows match by hashCode, and contents always count as changed, so every matched row is
         * rebound on each refresh.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldItems?.get(oldItemPosition)?.hashCode() == newItems?.get(newItemPosition)?.hashCode()
        override fun getNewListSize() = newItems?.size ?: 0
        override fun getOldListSize() = oldItems?.size ?: 0
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = false
    }
}
