package com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class LegalDocItemViewHolder(private val dataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

    fun bind(viewModel: LegalDocRowModel) {
        // 1 is the generated data-binding id of the row layout's model variable
        dataBinding.setVariable(1, viewModel)
        // Flush the binding now so the row shows this model immediately, not on the next frame,
        // which matters when a recycled holder is rebound.
        dataBinding.executePendingBindings()
    }
}
