/*
 * Wraps one legal document as a list row: it resolves a display title, builds the title cell the
 * row layout binds to, and routes taps on that cell back to the list's view model, which publishes
 * the clicked document.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.getLegalDocTypeFromdictionnary
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc

class LegalDocRowModel(
        data: GaltalorData?,
        private val legalDocFragmentViewModel: LegalDocsFragmentViewModel,
        private val legalDoc : LorvivikLegalDoc
) : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "LegalDocRowModel"
    }

    var legalDocViewModel : TitleCellViewModel

    val onClickLegalDoc : () -> (Unit) = { legalDocFragmentViewModel.onClickLegalDoc(legalDoc) }

    init {
        // Falls back to the raw type string when no data is given or the lookup yields null.
        val legalDocType = data?.getLegalDocTypeFromdictionnary(legalDoc.type) ?: legalDoc.type
        legalDocViewModel = TitleCellViewModel(
                LabelStringFormats.StringSimple(legalDocType),
                onClickAction = { onClickLegalDoc() })
    }


}
