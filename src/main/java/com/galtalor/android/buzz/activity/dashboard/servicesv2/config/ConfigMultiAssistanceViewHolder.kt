/*
 * Base holder the adapter works with; each subclass binds a ConfigMultiAssistanceItem into its own
 * layout.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ConfigMultiAssistanceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(viewModel: ConfigMultiAssistanceItem)
}
