/*
 * Binds a cart block model to the basic-item layout's data binding and applies it immediately.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import androidx.databinding.ViewDataBinding

class ServiceBasicCartViewHolder(val binding: ViewDataBinding) :
    ServiceCartViewHolder(binding.root) {

    override fun bind(viewModel: ServiceCartBlockModel) {
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }
}
