/*
 * Binds a CameraItemRowModel into a camera row: bold label, subtitle with the price filled in,
 * activated styling and a click handler.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper
import com.lorvivik.protect.sdk.LorvivikProtect

class CameraViewHolder(itemView: View): ConfigCVRViewHolder(itemView){

    override fun bind(viewModel: ConfigCVRItem) {
        (viewModel as? CameraItemRowModel)?.also {
            itemView.findViewById<TextView>(R.id.name).text = it.device.label
            val nameView = itemView.findViewById<TextView>(R.id.name)
            val helper = FontHelper()
            nameView.typeface = helper.getFont(itemView.context, AbstractFontHelper.FontName.FONT_BOLD)
            // A null price counts as 0; the currency comes from the current site's plan, so a
            // current site must exist or !! throws.
            itemView.findViewById<TextView>(R.id.subtitle).text = itemView.context.getString(it.subtitle).replace("{{price}}", Utils.getFormattedPrice(it.price?.toFloat() ?: 0f,  LorvivikProtect.getCurrentSite()!!.plan?.currency.toString()))
            // Every subtitle type except FREE marks the container activated.
            itemView.findViewById<RelativeLayout>(R.id.container).isActivated = listOf(CameraItemRowModel.SubtitleType.INCLUDED_7D, CameraItemRowModel.SubtitleType.INCLUDED_30D, CameraItemRowModel.SubtitleType.PRICE_7D, CameraItemRowModel.SubtitleType.PRICE_30D).contains(it.subtitleType)
            // Set on each bind, replacing the listener from the row's previous item when the view
            // is recycled.
            itemView.setOnClickListener { _ ->
                it.onClick()
            }
         }
    }
}
