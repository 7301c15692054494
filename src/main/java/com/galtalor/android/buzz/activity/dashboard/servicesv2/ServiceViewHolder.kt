/*
 * Base holder for service list rows: each subclass fills its item view from the ServiceRowModel
 * given to bind.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceRowModel

abstract class ServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(viewModel: ServiceRowModel)
}
