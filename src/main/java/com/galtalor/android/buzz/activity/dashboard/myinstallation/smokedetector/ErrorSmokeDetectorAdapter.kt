/*
 * Shows a list of ItemBlockModel rows in a RecyclerView and picks a data-bound layout from each
 * model's runtime type. getItemViewType returns the position itself, so RecyclerView passes that
 * index to onCreateViewHolder as its second argument, which reads the model at that index to
 * choose header, body or presentation-cell layout. onBindViewHolder then gives the same model to
 * the holder's bind.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class ErrorSmokeDetectorAdapter(val items: List<ItemBlockModel>) :
    RecyclerView.Adapter<ItemViewHolder>() {
    // Each position gets its own view type so the model can be looked up in onCreateViewHolder
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The position parameter really receives the view type, which equals the index only because
     * getItemViewType returns the position; the view pool is keyed by view type, so a holder is
     * only reused for the same index.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ItemViewHolder {
        val model = items[position]
        // Any model that is neither a header nor a body, such as PresentationCellModel, falls to
        // the presentation-cell layout.
        return when (model) {
            is HeaderBlockModel -> HeaderViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_header_block,
                    viewGroup,
                    false
                )
            )
            is BodyBlockModel -> BodyViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_body_block,
                    viewGroup,
                    false
                )
            )
            else -> PresentationCellViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_presentation_cell,
                    viewGroup,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
