/*
 * Fills a service row from a ServiceIloRowModel. The icon cell shows the model's icon and name
 * through the IconFormats and LabelStringFormats wrappers. Its description is built by
 * replacePlaceHolder from the view's context, the model's description text and its service, and is
 * shown in the model's description colour. The chevron's click calls the model's onClick, and the
 * section title cell always gets the model's title.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceIloRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceRowModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats

internal class IloViewHolder(itemView: View) : ServiceViewHolder(itemView) {

    override fun bind(viewModel: ServiceRowModel) {
        (viewModel as? ServiceIloRowModel)?.let {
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

            // Unlike the recording row, the title is set with no null check or conversion.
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
