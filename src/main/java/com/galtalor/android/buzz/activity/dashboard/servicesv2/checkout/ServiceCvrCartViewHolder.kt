package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import androidx.databinding.ViewDataBinding

class ServiceCvrCartViewHolder(
    val binding: ViewDataBinding
) : ServiceCartViewHolder(binding.root)  {

    /**
     * Rebinds the shared block model and flushes pending bindings at once, so a recycled row shows
     * current values without waiting a frame.
     */
    override fun bind(viewModel: ServiceCartBlockModel) {
        // 1 is the binding variable id of the block model
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }
}
