/*
 * Builds the row list for the error screen from a State: a header and a body, plus presentation
 * cells for low battery.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import com.galtalor.android.buzz.activity.LorvivikViewModel
import io.reactivex.subjects.BehaviorSubject

class ErrorSmokeDetectorActivityViewModel : LorvivikViewModel(TAG) {
    val rowsAddedEvent: BehaviorSubject<List<ItemBlockModel>> = BehaviorSubject.create()

    companion object {
        const val TAG = "ErrorSmokeDetectorActivityVM"
    }

    fun configure(state: State) {
        val rows = ArrayList<ItemBlockModel>()
        rows.add(HeaderBlockModel(state))
        rows.add(BodyBlockModel(state))
        // DiagBattery yields six rows (header, body, cells 1 to 4), and every other State yields
        // two.
        if (state == State.DiagBattery) {
            for (id in 1..4) {
                rows.add(PresentationCellModel(id))
            }
        }
        rowsAddedEvent.onNext(rows)
    }
}
