/*
 * Binds a cart total row by setting binding variable 1 to the block model, then applies the
 * binding immediately instead of on the next frame.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import androidx.databinding.ViewDataBinding

class TotalCartViewHolder(
    val binding: ViewDataBinding
) : ServiceCartViewHolder(binding.root) {

    override fun bind(viewModel: ServiceCartBlockModel) {
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }
}
