/*
 * Binds a header model to its inflated layout through binding variable id 1.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import androidx.databinding.ViewDataBinding

class HeaderViewHolder(val binding: ViewDataBinding) :
    ItemViewHolder(binding.root) {
    override fun bind(viewModel: ItemBlockModel) {
        // executePendingBindings applies the new model at once rather than on the next frame.
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }
}
