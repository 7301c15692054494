package com.galtalor.android.buzz.activity.dashboard.home.menu

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Binds the profile row layout to a MenuProfileRowModel.
 */
class MyProfileItemViewHolder(dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {

    private val binding: ViewDataBinding = dataBinding

    fun bind(viewModel: MenuProfileRowModel) {
        // 1 is the generated binding id of the layout's view model variable
        binding.setVariable(1, viewModel)
        // Applies bindings immediately so recycled profile rows refresh before display.
        binding.executePendingBindings()
    }
}
