/*
 * RecyclerView adapter that renders a fixed list of component view models and picks each row's
 * layout from its componentType. getItemViewType returns the numeric type, onCreateViewHolder
 * turns that number back into a ComponentType through ComponentType.get and inflates its layout
 * with data binding, and onBindViewHolder passes the item to the holder, which sets it as the
 * binding's viewModel variable.
 */
package com.lorvivik.protect.components.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.BR
import com.lorvivik.protect.components.helper.ComponentType

class ComponentVMItemAdapter(private val items: List<AbstractComponentViewModel>) :
    RecyclerView.Adapter<ComponentVMItemAdapter.ComponentVMViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Items with the same type number share recycled holders, so each number must map to a single
     * layout.
     */
    override fun getItemViewType(position: Int): Int = items[position].componentType.type

    override fun onBindViewHolder(holder: ComponentVMViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentVMViewHolder {
        return ComponentVMViewHolder(
            // viewType identifies the ComponentType whose layout is inflated
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                ComponentType.get(viewType).layout,
                parent,
                false
            )
        )
    }

    inner class ComponentVMViewHolder(dataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        private val binding = dataBinding


        fun bind(viewModel : AbstractComponentViewModel) {
            binding.setVariable(BR.viewModel, viewModel)
            // Applies the new viewModel right away instead of on the next frame, so a recycled row
            // is measured with the current item's values.
            binding.executePendingBindings()

        }
    }
}
