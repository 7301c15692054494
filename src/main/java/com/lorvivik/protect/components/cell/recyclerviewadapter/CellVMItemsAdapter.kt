/*
 * Feeds a fixed list of cell view models into a RecyclerView through data binding. Each item's
 * view type is its cellType's type number. onCreateViewHolder maps that number back to a layout
 * through ComponentType.get and inflates it, and bind sets the model as that layout's viewModel
 * variable.
 */
package com.lorvivik.protect.components.cell.recyclerviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.lorvivik.protect.components.BR
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

class CellVMItemsAdapter(private val cellViewModels: List<AbstractCellViewModel>) : RecyclerView.Adapter<CellVMItemsAdapter.CellVMViewHolder>() {

    override fun getItemCount(): Int {
        return cellViewModels.size
    }

    override fun getItemViewType(position: Int): Int {
        // ComponentType.get must resolve this number in onCreateViewHolder, so every cellType's
        // type has to map back to a layout.
        return cellViewModels[position].cellType.type
    }

    override fun onBindViewHolder(holder: CellVMViewHolder, position: Int) = holder.bind(cellViewModels[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellVMViewHolder {
        // Inflated with attachToParent false, because RecyclerView attaches holder views itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                ComponentType.get(viewType).layout, parent, false) as ViewDataBinding
        return CellVMViewHolder(binding)
    }

    inner class CellVMViewHolder(private val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        fun bind(viewModel: AbstractCellViewModel) {
            dataBinding.setVariable(BR.viewModel, viewModel)
            // Applies the new model immediately rather than on the next frame, so a recycled view
            // shows the right content before it is measured.
            dataBinding.executePendingBindings()
        }
    }

}
