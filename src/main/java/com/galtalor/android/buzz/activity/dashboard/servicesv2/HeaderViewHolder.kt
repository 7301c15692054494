package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceRowModel

internal class HeaderViewHolder(itemView: View) : ServiceViewHolder(itemView) {
    /**
     * Binding does nothing, so the row keeps its layout as inflated, whatever model is passed.
     */
    override fun bind(viewModel: ServiceRowModel) {

    }
}
