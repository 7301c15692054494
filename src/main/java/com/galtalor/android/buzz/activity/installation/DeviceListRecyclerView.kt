/*
 * Defines the rows of the product choice list and the adapter that shows them. Each row carries a
 * view type constant that picks its layout. Headers show a title, device rows show a label and an
 * icon and can be disabled, and the camera discovery row holds no data. A click on a row that is
 * not a header is mapped back to its position and passed to the listener: a device row hands over
 * the activity class to open, and the discovery row calls discoverShop.
 */
package com.galtalor.android.buzz.activity.installation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

/**
 * Rows of the product choice list: section headers, installable devices and the camera discovery
 * entry.
 */
class DeviceListRecyclerView {

    /**
     * Each subclass fixes viewType, and getItemViewType returns it directly, so it must match one
     * of the companion constants.
     */
    open class Item(val viewType: Int)

    class ItemHeader(@StringRes val title: Int) : Item(TYPE_HEADER)

    class ItemDevice(val label: String, @DrawableRes val icon: Int, val activity: Class<*>, val enabled: Boolean) : Item(TYPE_DEVICE)

    class ItemDiscoverCamera : Item(TYPE_DISCOVER_CAMERA)

    /**
     * Both lookups give null when a layout lacks the id, so binding uses safe calls.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView? = view.findViewById(R.id.text_name)
        val icon: ImageView? = view.findViewById(R.id.pic_device)
    }

    class DeviceListAdapter(private val recyclerView: RecyclerView, private val listener: OnDeviceClickListener) :
            RecyclerView.Adapter<ItemViewHolder>(), View.OnClickListener {

        interface OnDeviceClickListener {
            fun onClick(cls: Class<*>)
            fun discoverShop()
        }

        private var items: List<Item> = ArrayList()

        fun refresh(list: List<Item>) {
            items = list
            // Redraws every row, because no finer change information is given.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return items[position].viewType
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val layout = when (viewType) {
                TYPE_HEADER -> R.layout.recyclerview_install_header_item
                TYPE_DISCOVER_CAMERA -> R.layout.recyclerview_install_discover_camera_item
                else -> R.layout.recyclerview_install_device_item
            }
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            // Header rows get no listener, so tapping a title does nothing. The one adapter
            // instance listens for all other rows.
            if (viewType != TYPE_HEADER) {
                view.setOnClickListener(this)
            }
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            when (val item = items[position]) {
                is ItemHeader -> holder.text?.setText(item.title)
                is ItemDevice -> {
                    holder.text?.text = item.label
                    holder.icon?.setImageResource(item.icon)
                    // A disabled view does not fire its click listener, so a disabled device row
                    // cannot be chosen.
                    holder.itemView.isEnabled = item.enabled
                }
            }
        }

        override fun onClick(v: View) {
            val position = recyclerView.getChildAdapterPosition(v)
            // getChildAdapterPosition returns -1 for a view that is no longer bound, for example
            // during a refresh, so such clicks are dropped.
            if (position < 0 || position >= items.size) {
                return
            }
            when (val item = items[position]) {
                is ItemDevice -> listener.onClick(item.activity)
                is ItemDiscoverCamera -> listener.discoverShop()
            }
        }
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_DEVICE = 1
        const val TYPE_DISCOVER_CAMERA = 2
    }
}
