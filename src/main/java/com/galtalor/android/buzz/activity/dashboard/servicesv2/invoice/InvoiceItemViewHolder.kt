package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import androidx.databinding.ViewDataBinding

/**
 * Holds the generated binding so that bind can set the row model on it.
 */
class InvoiceItemViewHolder(private val binding: ViewDataBinding) : InvoiceViewHolder(binding.root) {

    fun getBinding() = binding

    override fun bind(viewModel : InvoiceRowModel) {
        // 1 is the generated binding id of the layout's view model variable
        binding.setVariable(1, viewModel)
        // Applies the bindings right away so a recycled view never shows the previous row's data.
        binding.executePendingBindings()
    }

}
