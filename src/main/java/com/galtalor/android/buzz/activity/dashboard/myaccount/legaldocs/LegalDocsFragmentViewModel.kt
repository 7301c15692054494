/*
 * Turns the document list into row models and carries row taps back out. init must run first: it
 * keeps the data for title lookups and emits the rows on a BehaviorSubject, so later subscribers
 * still get them. Taps arrive through onClickLegalDoc.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class LegalDocsFragmentViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "LegalDocListFragmentVM"
    }

    var currentData : GaltalorData? = null

    val rowsEvent : BehaviorSubject<List<LegalDocRowModel>> =
            BehaviorSubject.create()

    val legalDocClickedEvent : PublishSubject<LorvivikLegalDoc> =
            PublishSubject.create()

    fun init(data: GaltalorData?, legalDocs : List<LorvivikLegalDoc>?) {
        currentData = data

        // A null document list gives an empty row list, so an emission still happens. Each row
        // gets this view model so it can report clicks.
        val rows = legalDocs?.fold(ArrayList<LegalDocRowModel>(legalDocs.size),
                { collectedList, legalDoc ->
                    collectedList.add(LegalDocRowModel(currentData, this, legalDoc))
                    return@fold collectedList
                } ) ?: emptyList()

        this.rowsEvent.onNext(rows)
    }

    fun onClickLegalDoc(legalDoc : LorvivikLegalDoc) {
        // The clicked document goes only to subscribers present now; it is not replayed later.
        this.legalDocClickedEvent.onNext(legalDoc)
    }
}
