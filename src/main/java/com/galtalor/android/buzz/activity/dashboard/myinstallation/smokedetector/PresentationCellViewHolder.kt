/*
 * Binds a presentation-cell model to its layout through binding variable id 1, then flushes
 * pending bindings.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import androidx.databinding.ViewDataBinding

class PresentationCellViewHolder(val binding: ViewDataBinding) :
    ItemViewHolder(binding.root) {
    override fun bind(viewModel: ItemBlockModel) {
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }
}
