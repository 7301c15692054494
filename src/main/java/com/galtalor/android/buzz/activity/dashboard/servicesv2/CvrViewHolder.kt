/*
 * Fills a recording-service row from a ServiceCvrRowModel. Icon and name are wrapped in the
 * IconFormats and LabelStringFormats types. The description comes from replacePlaceHolder, using
 * the model's description and one value taken from its plan, and is shown in the model's
 * description colour. The section title is set only when the model carries one.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceCvrRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceRowModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats

internal class CvrViewHolder(itemView: View) : ServiceViewHolder(itemView) {

    override fun bind(viewModel: ServiceRowModel) {
        (viewModel as? ServiceCvrRowModel)?.let {
            itemView.findViewById<IconTitleCell>(R.id.cell).apply {
                // Prefer the 7-day recording service, fall back to the 30-day one
                val cvr = it.plan?.cvr_7 ?: it.plan?.cvr_30
                setViewModel(
                    IconTitleCellViewModel(iconLeft = IconFormats.DrawableSimple(it.picto),
                        title = LabelStringFormats.StringRes(it.name),
                        description = SimpleStringFormats.StringSimple(
                            replacePlaceHolder(
                                itemView.context,
                                it.desc,
                                cvr
                            )
                        ),
                        descriptionColorRes = it.descColor,
                        isChevronVisible = true,
                        onClickAction = { it.onClick() })
                )
                setIconLeftTag(it.tag)
            }

            // When title is null the title cell is not updated, so it keeps its earlier text.
            // Otherwise the toInt result becomes the cell's text.
            it.title?.toInt()?.let { titleRes ->
                itemView.findViewById<SimpleTextCell>(R.id.title)
                    .setViewModel(
                        SimpleTextCellViewModel(
                            text = titleRes,
                            style = SimpleTextCell.Style.TITLE_SECTION
                        )
                    )
            }
        }
    }
}
