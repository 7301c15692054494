/*
 * Adapts a fixed list of DeviceAdviceRowModel objects to a RecyclerView: each holder is inflated
 * through data binding from the device advice item layout and bound to the row at its position.
 */
package com.galtalor.android.buzz.activity.installation.advice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class DeviceAdvicesAdapter(val items: List<DeviceAdviceRowModel>) : RecyclerView.Adapter<DeviceAdviceRowModelViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DeviceAdviceRowModelViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceAdviceRowModelViewHolder {
        // attachToRoot is false because RecyclerView adds each holder's view to the parent itself.
        val binding : ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.recyclerview_device_advice_item, parent,
                false)
        return DeviceAdviceRowModelViewHolder(binding)
    }
}
