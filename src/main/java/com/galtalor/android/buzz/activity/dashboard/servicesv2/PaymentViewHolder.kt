/*
 * Fills the payment section row from a ServicePaymentRowModel. The section title and the bills
 * button label are fixed string resources, not values from the model. The model supplies the two
 * click handlers, the payment-change subtitle and whether it shows, and the visibility of the
 * whole payment-change cell.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServicePaymentRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceRowModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.title.TitleCell
import com.lorvivik.protect.components.cell.title.TitleCellViewModel

internal class PaymentViewHolder(itemView: View) : ServiceViewHolder(itemView) {

    override fun bind(viewModel: ServiceRowModel) {
        (viewModel as? ServicePaymentRowModel)?.let {

            itemView.findViewById<SimpleTextCell>(R.id.title)
                .setViewModel(
                    SimpleTextCellViewModel(
                        text = R.string.v2_services_payment_section_title,
                        style = SimpleTextCell.Style.TITLE_SECTION
                    )
                )

            itemView.findViewById<TitleCell>(R.id.invoice_cell)
                .setViewModel(
                    TitleCellViewModel(
                        titleResource = R.string.v2_services_show_bills_btn,
                        isChevronVisible = true,
                        onClickAction = { it.onInvoiceClick() })
                )

            // hasPaymentContainer is assigned straight to View.visibility, so it holds one of the
            // View visibility values, not a boolean.
            itemView.findViewById<View>(R.id.payment_cell).also { view ->
                view.visibility = it.hasPaymentContainer
            }

            // The same payment_cell view is looked up again, this time as a TitleCell. Its view
            // model is set even when the cell is hidden, and the subtitle's visibility follows
            // hasPaymentDesc.
            itemView.findViewById<TitleCell>(R.id.payment_cell)
                .setViewModel(
                    TitleCellViewModel(
                        titleResource = R.string.v2_services_change_payment_method_btn,
                        subtitleResource = it.paymentDesc,
                        isSubtitleVisible = it.hasPaymentDesc,
                        isChevronVisible = true,
                        onClickAction = { it.onPaymentChangeClick() })
                )
        }
    }
}
