/*
 * Header row model whose title and icon resource ids depend on the diagnostic State passed in.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R

class HeaderBlockModel(state: State) : ItemBlockModel() {

    /**
     * These defaults are replaced in init; the icon changes only for DiagBattery.
     */
    val title = ObservableInt(R.string.smokedetector_diag_error_replace)
    val icon = ObservableInt(R.drawable.daaf_test_illustration)

    init {
        // All five State values are covered. For example, DiagBattery sets the batteries title and
        // the battery illustration, while DiagLost keeps the default icon and gets the radio
        // title.
        when (state) {
            State.DiagWeakRadio,
            State.DiagLost -> this.title.set(R.string.smokedetector_testmode_error_radio_title)
            State.DiagBattery -> {
                title.set(R.string.smokedetector_testmode_error_batteries_title)
                icon.set(R.drawable.illustration_daaf_battery)
            }
            State.DiagMasterReplace -> this.title.set(R.string.smokedetector_testmode_error_daafmaster_ko_title)
            State.DiagSlaveReplace -> this.title.set(R.string.smokedetector_testmode_error_daafslave_ko_title)
        }
    }
}
