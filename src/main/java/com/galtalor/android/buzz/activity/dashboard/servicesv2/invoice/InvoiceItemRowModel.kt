/*
 * Holds the data-binding state for one invoice row: the label is built once at construction from
 * the paid date and the formatted amount, so later changes to the invoice do not update it. A
 * click forwards the invoice itself to the activity view model's onInvoiceClick subject.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.model.GaltalorInvoiceV2

class InvoiceItemRowModel(
    private val mainViewModel : InvoicesActivityViewModel,
    private val invoice : GaltalorInvoiceV2): InvoiceRowModel() {

    /**
     * The label has the form "<processed paid date> - <formatted price>", with the amount
     * converted to Float before formatting.
     */
    private val text = ObservableField<String>(Utils.servicesProcessDate(invoice.paidOn, false) + " - " + Utils.getFormattedPrice(invoice.amount.toFloat(), invoice.currency))
    private val chevronVisibility = ObservableInt(View.VISIBLE)

    fun onInvoiceClicked(){
        mainViewModel.onInvoiceClick.onNext(invoice)
    }

    fun getText() = text

    fun getChevronVisibility() = chevronVisibility

}
