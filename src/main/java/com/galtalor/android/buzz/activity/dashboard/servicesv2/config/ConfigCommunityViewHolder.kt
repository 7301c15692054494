/*
 * Holder that binds a community item as binding variable 1 and applies it at once, so a reused
 * view shows the new row without delay.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import androidx.databinding.ViewDataBinding

class ConfigCommunityViewHolder(val binding: ViewDataBinding) : ConfigMultiAssistanceViewHolder(binding.getRoot()) {
    override fun bind(viewModel: ConfigMultiAssistanceItem) {
            binding.setVariable(1, viewModel)
            binding.executePendingBindings()
    }
}
