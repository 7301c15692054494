/*
 * Holder that binds a header item as binding variable 1 and runs pending bindings at once, so a
 * reused view shows the new item immediately.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import androidx.databinding.ViewDataBinding

class ConfigCommunityHeaderViewHolder(val binding: ViewDataBinding) : ConfigMultiAssistanceViewHolder(binding.getRoot()) {
    override fun bind(viewModel: ConfigMultiAssistanceItem) {
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }

}
