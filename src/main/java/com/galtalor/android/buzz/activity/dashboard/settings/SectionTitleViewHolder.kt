/*
 * Binds a SettingsTitleRowModel into the inflated section-title layout and runs the pending
 * bindings at once, so the row shows the model's values when bind returns.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class SectionTitleViewHolder(private val dataBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(dataBinding.root) {

    fun bind(viewModel: SettingsTitleRowModel) {
        dataBinding.setVariable(1, viewModel)
        dataBinding.executePendingBindings()
    }
}
