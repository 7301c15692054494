/*
 * Builds the bound state for a single legal-document page and passes its clicks back to the shared
 * activity view model. The subtitle, summary, consult link and signed flag are all set once at
 * construction, so a page shows a new signed state only after a new model is built.
 */
package com.galtalor.android.buzz.common.rgpd

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter
import com.lorvivik.protect.sdk.getLegalDocTypeFromdictionnary
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc

class LegalDocAcceptancePagerModel(private val viewModel: LegalDocAcceptanceActivityViewModel?,
                                   private val legalDoc: LorvivikLegalDoc) : LorvivikViewModel(TAG) {


    var subtitleText = ObservableField<String?>("")
    var summaryText = ObservableField<String?>("")
    var inviteConsultText = ObservableField<Any?>(R.string.gdpr_document_legal_invite_consult_legaldoc)
    var isSignedByUser = ObservableBoolean(false)


    init {

        // Null when there is no activity view model or its currentData has not been set by init.
        subtitleText.set(viewModel?.currentData?.getLegalDocTypeFromdictionnary(legalDoc.type))

        summaryText.set(legalDoc.translation.summary)

        // Replaces the plain resource id assigned above with a formatter that underlines part of
        // the invite text.
        inviteConsultText.set(StringUnderlineFormatter(R.string.gdpr_document_legal_invite_consult_legaldoc,R.string.gdpr_document_legal_invite_consult_legaldoc_underline))
        isSignedByUser.set(legalDoc.signed)
    }

    fun onSignLegalDocClick() {
        // A document without a translation id cannot be signed, and the click is silently ignored.
        legalDoc.translation.id?.let { legalDocTranslationId ->
            viewModel?.onSignLegalDocClick(legalDocTranslationId)
        }
    }

    fun onConsultClick() {
        viewModel?.onConsultLegalDocClick(legalDoc)
    }

    companion object {
        const val TAG : String = "LegalDocAcceptancePagerModel"
    }
}
