/*
 * Binds one selectable upsell row. When the block model is the selectable kind, it fills the icon,
 * title, description and price texts from the model and forwards taps on the cell to the model's
 * click handler.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper

class UpsellSelectableViewHolder(itemView: View) : ServiceUpsellViewHolder(itemView) {
    /**
     * Any other block model type makes the safe cast yield null, so nothing is bound and the row's
     * views keep whatever they showed before.
     */
    override fun bind(viewModel: ServiceUpsellBlockModel) {
        (viewModel as? ServiceUpsellSelectableBlockModel)?.let { model ->
            itemView.findViewById<ImageView>(R.id.picto).setImageDrawable(ContextCompat.getDrawable(itemView.context, model.picto))
            itemView.findViewById<TextView>(R.id.name).setText(model.title)
            itemView.findViewById<TextView>(R.id.name).typeface = FontHelper().getFont(itemView.context, AbstractFontHelper.FontName.FONT_BOLD)
            itemView.findViewById<TextView>(R.id.desc).setText(model.description)
            // before_price and after_price both come from splitMyPrice with the same placeholder
            // and differ only in the last argument, 0 here and 1 for after_price.
            itemView.findViewById<TextView>(R.id.before_price).text = splitMyPrice(itemView.context, model.beforePrice, "{{price}}", 0)
            itemView.findViewById<TextView>(com.quby.apps.toonSecurity.R.id.price).text = model.price
            itemView.findViewById<TextView>(com.quby.apps.toonSecurity.R.id.price).typeface = FontHelper().getFont(itemView.context, AbstractFontHelper.FontName.FONT_BOLD)
            itemView.findViewById<TextView>(R.id.after_price).text = splitMyPrice(itemView.context, model.afterPrice, "{{price}}", 1)
            itemView.findViewById<View>(R.id.cell).setOnClickListener {
                model.onClick()
            }
        }
    }
}
