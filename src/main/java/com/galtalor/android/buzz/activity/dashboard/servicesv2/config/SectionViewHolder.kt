/*
 * Binds a SectionItem by showing its title in the row's SimpleTextCell with the section-title
 * style; any other ConfigCVRItem type is ignored and the row is left unchanged.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View

import butterknife.R

import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel

class SectionViewHolder(itemView: View) : ConfigCVRViewHolder(itemView) {

    override fun bind(viewModel: ConfigCVRItem) {
        (viewModel as? SectionItem)?.let { item ->
            itemView.findViewById<SimpleTextCell>(R.id.title).setViewModel(SimpleTextCellViewModel(item.title, SimpleTextCell.Style.TITLE_SECTION))
        }
    }

}
