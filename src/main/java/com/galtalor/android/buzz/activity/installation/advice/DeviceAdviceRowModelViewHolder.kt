package com.galtalor.android.buzz.activity.installation.advice

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DeviceAdviceRowModelViewHolder(private val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {
    fun bind(viewModel: DeviceAdviceRowModel) {
        // 1 is the binding variable id of the row view model
        dataBinding.setVariable(1, viewModel)
        // Binding at once keeps recycled rows from briefly showing the previous item.
        dataBinding.executePendingBindings()
    }
}
