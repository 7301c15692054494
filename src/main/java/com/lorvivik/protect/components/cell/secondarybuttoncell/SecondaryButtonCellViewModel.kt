/*
 * Holds a secondary button cell's fixed text resource and click action, plus subjects that replay
 * their latest enabled state and replacement text to each subscriber.
 */
package com.lorvivik.protect.components.cell.secondarybuttoncell

import androidx.annotation.StringRes
import com.lorvivik.protect.components.button.ButtonViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import io.reactivex.subjects.BehaviorSubject

class SecondaryButtonCellViewModel(
    @StringRes override val buttonText: Int,
    override var onClickAction: () -> Unit,
    isEnabled: Boolean = true
) : AbstractCellViewModel(ComponentType.SECONDARY_BUTTON_TYPE), ButtonViewModel {
    val enable = BehaviorSubject.create<Boolean>()
    val text = BehaviorSubject.create<Int>()

    init {
        // Seeding enable means a cell binding later still receives the enabled state; text stays
        // unseeded.
        enable.onNext(isEnabled)
    }
}
