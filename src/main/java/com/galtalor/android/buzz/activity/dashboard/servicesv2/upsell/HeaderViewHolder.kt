/*
 * Upsell header row holder that shows a header model's title as a section-title text cell. Models
 * of any other type are ignored, so the view keeps whatever it last showed.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import android.view.View
import butterknife.R
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel

class HeaderViewHolder(itemView: View) : ServiceUpsellViewHolder(itemView) {
    override fun bind(viewModel: ServiceUpsellBlockModel) {
        if (viewModel is ServiceUpsellHeaderBlockModel) {
            itemView.findViewById<SimpleTextCell>(R.id.title)
                .setViewModel(SimpleTextCellViewModel(viewModel.title, SimpleTextCell.Style.TITLE_SECTION))
        }
    }
}
