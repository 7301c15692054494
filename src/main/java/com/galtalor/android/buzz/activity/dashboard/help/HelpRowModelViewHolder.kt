package com.galtalor.android.buzz.activity.dashboard.help

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class HelpRowModelViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: HelpRowModel) {
        // Binding variable id of the row's view model
        binding.setVariable(1, viewModel)
        // Flushes the pending binding now, so the recycled row shows the new model before it is
        // laid out.
        binding.executePendingBindings()
    }
}
