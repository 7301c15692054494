package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import androidx.databinding.ViewDataBinding

class BodyViewHolder(val binding: ViewDataBinding) : ItemViewHolder(binding.root) {
    override fun bind(viewModel: ItemBlockModel) {
        // data-binding variable id of the bound item model
        binding.setVariable(1, viewModel)
        // Flushes the binding now so a recycled row never shows the previous item's text.
        binding.executePendingBindings()
    }
}
