/*
 * Presentation-cell row model that chooses one of four battery error texts from a number.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R

class PresentationCellModel(numberDesc: Int) : ItemBlockModel() {

    val text = ObservableInt(R.string.smokedetector_testmode_error_batteries_text_1)

    /**
     * The values 1, 2 and 3 map to texts 1 to 3; any other value, such as 0 or 7, gets text 4.
     */
    init {
        text.set(
            when (numberDesc) {
                1 -> R.string.smokedetector_testmode_error_batteries_text_1
                2 -> R.string.smokedetector_testmode_error_batteries_text_2
                3 -> R.string.smokedetector_testmode_error_batteries_text_3
                else -> R.string.smokedetector_testmode_error_batteries_text_4
            }
        )
    }
}
