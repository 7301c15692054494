/*
 * Shows a fixed list of service row models in a RecyclerView, choosing the view holder class and
 * layout from each model's type. getItemViewType returns the position, so onCreateViewHolder gets
 * the position in its viewType parameter and looks up the item there, and every row is its own
 * view type. Binding hands the row model to holder.bind.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceBasicRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceCvrRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceHeaderRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceIloRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceNetworkRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceSecurityRowModel

/**
 * Adapter which display all rows service and the header
 */
class ServicesAdapter(val items: List<ServiceRowModel>) : RecyclerView.Adapter<ServiceViewHolder>() {

  /**
   * An empty list shows no rows.
   */
  override fun getItemCount() = items.size

  override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) = holder.bind(items[position])

  /**
   * The second parameter is the view type, which here equals the position.
   */
  override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ServiceViewHolder {
    return when (val item = items[position]) {
      is ServiceHeaderRowModel -> {
        HeaderViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_header, viewGroup, false))
      }
      is ServiceBasicRowModel -> {
        BasicViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_row, viewGroup, false))
      }
      is ServiceIloRowModel -> {
        IloViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_row, viewGroup, false))
      }
      is ServiceCvrRowModel -> {
        CvrViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_row, viewGroup, false))
      }
      is ServiceSecurityRowModel -> {
        SecurityViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_row, viewGroup, false))
      }
      is ServiceNetworkRowModel -> {
        NetworkViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_row, viewGroup, false))
      }
      else -> PaymentViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_payment_row, viewGroup, false))
    }
  }

  /**
   * Returning the position keeps the lookup in onCreateViewHolder correct; a view type shared by
   * several rows would make it read the wrong item.
   */
  override fun getItemViewType(position: Int) = position
}
