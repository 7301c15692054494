/*
 * Abstract holder for CVR rows; the adapter calls bind with the item at the holder's position.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ConfigCVRViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(viewModel: ConfigCVRItem)
}
