/*
 * Holds one row's data binding. bind sets the given block model as binding variable 1 and runs the
 * pending bindings at once, so the row shows it immediately.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class ServiceDetailViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: ServiceDetailBlockModel) {
        binding?.run {
            // data binding variable id of the block model
            setVariable(1, viewModel)
            executePendingBindings()
        }
    }
}
