package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import androidx.databinding.ViewDataBinding

class ServiceSecurityCartViewHolder(
    val binding: ViewDataBinding
) : ServiceCartViewHolder(binding.root)  {

    /**
     * Binding variable 1 receives the block model. executePendingBindings applies it before the
     * row is drawn.
     */
    override fun bind(viewModel: ServiceCartBlockModel) {
        // 1 is the binding variable id of the block model
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }

}
