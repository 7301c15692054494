package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import androidx.databinding.ViewDataBinding

class ConfigContactsViewHolder constructor(val binding: ViewDataBinding) : ConfigMultiAssistanceViewHolder(binding.root) {

    override fun bind(viewModel: ConfigMultiAssistanceItem) {
        // 1 is the data binding variable id of the item
        binding.setVariable(1, viewModel)
        // Applies the new item at once so a recycled row never shows the previous item's contacts
        // for a frame.
        binding.executePendingBindings()
    }
}
