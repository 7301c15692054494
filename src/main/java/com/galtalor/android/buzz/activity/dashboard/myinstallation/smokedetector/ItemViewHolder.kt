/*
 * Row holder contract: each subclass binds one ItemBlockModel into its view.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(viewModel: ItemBlockModel)
}
