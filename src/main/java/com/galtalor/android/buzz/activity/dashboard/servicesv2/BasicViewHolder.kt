/*
 * Fills a service row from a ServiceBasicRowModel. The icon cell gets the model's icon, name and
 * description, a chevron, and a click that calls the model's onClick. The section title cell gets
 * the model's title. Unlike the other service rows, these values go into the cell view models
 * unchanged, with no formatter wrapping and no placeholder replacement.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceBasicRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceRowModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel

internal class BasicViewHolder(itemView: View) : ServiceViewHolder(itemView) {

    override fun bind(viewModel: ServiceRowModel) {
        (viewModel as? ServiceBasicRowModel)?.let {

            itemView.findViewById<IconTitleCell>(R.id.cell).apply {
                setViewModel(
                    IconTitleCellViewModel(
                        iconLeft = it.picto,
                        title = it.name,
                        description = it.desc,
                        isChevronVisible = true,
                        onClickAction = { it.onClick() })
                )
                setIconLeftTag(it.tag)
            }

            itemView.findViewById<SimpleTextCell>(R.id.title)
                .setViewModel(
                    SimpleTextCellViewModel(
                        text = it.title,
                        style = SimpleTextCell.Style.TITLE_SECTION
                    )
                )
        }
    }
}
