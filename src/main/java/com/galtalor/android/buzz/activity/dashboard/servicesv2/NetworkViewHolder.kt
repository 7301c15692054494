/*
 * Fills a network-service row from a ServiceNetworkRowModel, using the same pattern as the other
 * service rows. The icon cell is built from the model's icon and name through the formatter
 * wrappers. Its description text comes from replacePlaceHolder, given the view's context, the
 * model's description and the model's service, and is tinted with the model's description colour.
 * Tapping the cell calls the model's onClick, and the section title cell shows the model's title.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceNetworkRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceRowModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats

internal class NetworkViewHolder(itemView: View) : ServiceViewHolder(itemView) {

    override fun bind(viewModel: ServiceRowModel) {
        (viewModel as? ServiceNetworkRowModel)?.let {
            itemView.findViewById<IconTitleCell>(R.id.cell).apply {
                setViewModel(
                    IconTitleCellViewModel(
                        iconLeft = IconFormats.DrawableSimple(it.picto),
                        title = LabelStringFormats.StringRes(it.name),
                        description = SimpleStringFormats.StringSimple(
                            replacePlaceHolder(
                                itemView.context,
                                it.desc,
                                it.service
                            )
                        ),
                        descriptionColorRes = it.descColor,
                        isChevronVisible = true,
                        onClickAction = { it.onClick() })
                )
                setIconLeftTag(it.tag)
            }

            // The title is set in the TITLE_SECTION style, with no null check.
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
