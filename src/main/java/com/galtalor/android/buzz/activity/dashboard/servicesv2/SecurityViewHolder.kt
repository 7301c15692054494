/*
 * Fills a security-service row from a ServiceSecurityRowModel. The icon cell shows the model's
 * icon and name through the formatter wrappers, plus a description from replacePlaceHolder in the
 * model's description colour. Its chevron click calls onClick. Unlike the other service rows, the
 * section title can be hidden: its visibility comes from the model and is set before the title
 * text is bound.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceSecurityRowModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats

internal class SecurityViewHolder(itemView: View) : ServiceViewHolder(itemView) {

    override fun bind(viewModel: ServiceRowModel) {
        (viewModel as? ServiceSecurityRowModel)?.let {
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

            // headerVisibility goes straight into View.visibility, so it is one of the View
            // visibility values. It is set on every bind; without it, the title would keep
            // whatever visibility an earlier bind of this view left.
            itemView.findViewById<View>(R.id.title).also { view ->
                view.visibility = it.headerVisibility
            }

            // The title text is set even when the header is hidden, so it is already in place if a
            // later bind makes it visible.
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
