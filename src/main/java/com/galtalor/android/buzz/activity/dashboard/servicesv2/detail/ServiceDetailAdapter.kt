/*
 * Shows a fixed list of service-detail blocks in a RecyclerView and picks a data-bound layout and
 * holder for each block by its model subclass. getItemViewType returns the position, so
 * onCreateViewHolder receives the position as its view type and can look up that item. As a
 * result, each row has its own view type, and a holder created for one position is only recycled
 * for that same position.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class ServiceDetailAdapter(val items: List<ServiceDetailBlockModel>) :
    RecyclerView.Adapter<ServiceDetailViewHolder>() {
    /**
     * The list is fixed at construction, and the count is its size.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ServiceDetailViewHolder, position: Int) {
        // Each holder binds to the model at its position; the binding itself happens in
        // ServiceDetailViewHolder.
        holder.bind(items[position])
    }

    /**
     * The second parameter is the view type, which equals the position here. For example, row 2
     * looks up items[2] and, if that item is a price block, inflates the price layout. Any
     * subclass not listed falls through to the warning layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ServiceDetailViewHolder {
        val item: ServiceDetailBlockModel = items[position]

        return when(item) {
            is ServiceDetailHeaderBlockModel ->  HeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context),R.layout.recyclerview_service_detail_header, viewGroup, false))
            is ServiceDetailSimpleBlockModel -> SimpleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context),R.layout.recyclerview_service_detail_simple_block, viewGroup, false))
            is ServiceDetailLoraBlockModel -> LoraViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context),R.layout.recyclerview_service_detail_lora_block, viewGroup, false))
            is ServiceDetailPriceBlockModel -> PriceViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context),R.layout.recyclerview_service_detail_price_block, viewGroup, false))
            is ServiceDetailInfoBlockModel -> InfoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context),R.layout.recyclerview_service_detail_info_block, viewGroup, false))
            is ServiceDetailIloLinkBlockModel -> IloLinkViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context),R.layout.recyclerview_service_detail_ilo_link_block, viewGroup, false))
            is ServiceDetailLinkBlockModel -> LinkViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context),R.layout.recyclerview_service_detail_link_block, viewGroup, false))
            is ServiceDetailIloEquipmentBlockModel -> IloSimpleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context),R.layout.recyclerview_service_ilo_equipment, viewGroup, false))
            else -> WarningViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context),R.layout.recyclerview_service_detail_warning_block, viewGroup, false))
        }
    }

    override fun getItemViewType(position: Int) = position

}
