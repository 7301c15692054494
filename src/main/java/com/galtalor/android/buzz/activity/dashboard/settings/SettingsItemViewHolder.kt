/*
 * Holds one settings row's data binding and binds a SettingsItemRowModel to the layout's viewModel
 * variable.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.BR

class SettingsItemViewHolder(private val dataBinding: ViewDataBinding):
    RecyclerView.ViewHolder(dataBinding.root) {

    fun bind(viewModel: SettingsItemRowModel) {
        dataBinding.setVariable(BR.viewModel, viewModel)
        // Forces the binding to apply at once, so a recycled row never shows the previous model's
        // values.
        dataBinding.executePendingBindings()
    }
}
