/*
 * Each subclass decides how bind applies a row model to its item view, and may ignore the model
 * entirely.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class InvoiceViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(viewModel : InvoiceRowModel)
}
