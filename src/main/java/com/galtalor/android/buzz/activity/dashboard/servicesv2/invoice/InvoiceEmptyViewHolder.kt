/*
 * bind ignores the model, so the row shows its inflated layout unchanged.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.view.View

class InvoiceEmptyViewHolder (itemView: View) : InvoiceViewHolder(itemView) {

    override fun bind(viewModel : InvoiceRowModel) {

    }
}
