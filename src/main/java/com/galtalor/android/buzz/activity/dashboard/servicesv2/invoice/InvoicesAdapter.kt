/*
 * Shows invoice rows in a RecyclerView and passes each row to its holder's bind.
 * InvoiceItemRowModel rows get a data-bound item layout, and any other row gets a plain
 * empty-state layout.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class InvoicesAdapter(val items: List<InvoiceRowModel>):
    RecyclerView.Adapter<InvoiceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        // The holder type follows the row at index viewType; lists built by
        // InvoicesActivityViewModel hold either one empty row or only item rows.
        return if (items[viewType] is InvoiceItemRowModel) { //create viewholder for an invoice item
            InvoiceItemViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.recyclerview_invoices_item_v2,
                parent,
                false
            ))
        }
        else { //create viewholder for the empty invoice list
            InvoiceEmptyViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.recyclerview_invoices_empty, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
