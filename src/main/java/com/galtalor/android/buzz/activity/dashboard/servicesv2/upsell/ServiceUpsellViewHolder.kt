/*
 * Base holder that subclasses bind to a block model, with a helper that cuts a string resource
 * into parts.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

abstract class ServiceUpsellViewHolder(itemView: View)
    : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(viewModel: ServiceUpsellBlockModel)

    /**
     * Returns part cpt of the resource text split on trigger; -1 gives an empty string, and a cpt
     * beyond the part count throws.
     */
    fun splitMyPrice(context: Context, @StringRes price: Int, trigger: String, cpt: Int): String {
        return if (price != -1) {
            context.getString(price).split(trigger)[cpt]
        } else ""
    }
}
