/*
 * Holds TwoButtonsRowCell input: the start button's string resource and click callback, plus the
 * end button's view model.
 */
package com.lorvivik.protect.components.cell.twobuttonsrow

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel

class TwoButtonsRowCellViewModel(
    @StringRes val startButtonText: Int,
    val onStartButtonClick: () -> Unit,
    val endButtonViewModel: PrimaryButtonCellViewModel
)
