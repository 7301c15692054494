/*
 * Turns a smoke-detector diagnostic State into the string resource shown in an error body block,
 * held in an ObservableInt for data binding. The text is set once, in the constructor.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R

class BodyBlockModel(state: State) : ItemBlockModel() {
    /**
     * Starts on the master-replace text, so the DiagMasterReplace branch sets the same value
     * again.
     */
    val text = ObservableInt(R.string.smokedetector_testmode_error_daafmaster_ko_text)

    init {
        when (state) {
            State.DiagMasterReplace -> text.set(R.string.smokedetector_testmode_error_daafmaster_ko_text)
            State.DiagSlaveReplace -> text.set(R.string.smokedetector_testmode_error_daafslave_ko_text)
            State.DiagWeakRadio -> text.set(R.string.smokedetector_testmode_error_radio_text)
            // DiagLost deliberately shares the DiagWeakRadio message.
            State.DiagLost -> text.set(R.string.smokedetector_testmode_error_radio_text)
            State.DiagBattery -> text.set(R.string.smokedetector_testmode_error_batteries_text)
        }
    }
}
