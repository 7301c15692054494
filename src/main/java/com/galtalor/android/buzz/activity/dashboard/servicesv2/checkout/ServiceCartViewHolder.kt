/*
 * Base holder for cart rows; each subclass binds a ServiceCartBlockModel into its own layout.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ServiceCartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(viewModel: ServiceCartBlockModel)
}
