/*
 * Binds an option row by setting its item as binding variable 1, then flushing pending bindings so
 * the row shows current values at once.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import androidx.databinding.ViewDataBinding

class ConfigMultiAssistanceOptionHolder(val binding: ViewDataBinding) :  ConfigMultiAssistanceViewHolder(binding.root){
    override fun bind(viewModel: ConfigMultiAssistanceItem) {
        // binding variable id 1
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }
}
