package com.galtalor.android.buzz.activity.dashboard.home.menu

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Binds a plain menu row layout to a MenuRowModel.
 */
class MenuItemViewHolder(dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {

    private val binding: ViewDataBinding = dataBinding

    fun bind(viewModel: MenuRowModel) {
        // 1 is the generated binding id of the layout's view model variable
        binding.setVariable(1, viewModel)
        // Forces the binding to apply now so a recycled row never shows the previous item's data.
        binding.executePendingBindings()
    }
}
