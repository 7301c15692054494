/*
 * Shows the upsell rows in a RecyclerView, using a header layout for ServiceUpsellHeaderBlockModel
 * and a row layout for every other block. getItemViewType returns the position, so each position
 * has its own view type, and onCreateViewHolder uses that view type as an index into items.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class ServiceUpsellAdapter(
    val items: List<ServiceUpsellBlockModel>
) : RecyclerView.Adapter<ServiceUpsellViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ServiceUpsellViewHolder {
        // The second parameter is the view type, which equals the position here, so
        // items[position] is the row being created.
        return when(items[position]) {
            is ServiceUpsellHeaderBlockModel -> HeaderViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_upsell_header, viewGroup, false))
            else -> UpsellSelectableViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_upsell_row, viewGroup, false))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ServiceUpsellViewHolder, position: Int) {
        holder.bind(items[position])
    }

}
