/*
 * Holds a cell's title, subtitle and checked state as BehaviorSubjects seeded in init, plus a
 * fixed switch tint and an optional change action. A BehaviorSubject replays its latest value, so
 * a cell that subscribes after construction still gets the current state at once.
 */
package com.lorvivik.protect.components.cell.titleswitch

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import io.reactivex.subjects.BehaviorSubject

class TitleSwitchCellViewModel(@StringRes title: Int,
                               @StringRes subTitle: Int? = null,
                               @ColorRes val switchTint: Int? = null,
                               checked: Boolean = false,
                               val onCheckedChangeAction: ((Boolean) -> Unit)? = null
                               ) : AbstractCellViewModel(ComponentType.TITLE_SWITCH_CELL) {

    private val checkedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val titleSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    private val subtitleSubject: BehaviorSubject<Int> = BehaviorSubject.create()


    val checked: BehaviorSubject<Boolean>
        get() = checkedSubject

    val title: BehaviorSubject<Int>
        get() = titleSubject

    val subtitle: BehaviorSubject<Int>
        get() = subtitleSubject

    init {
        checkedSubject.onNext(checked)
        titleSubject.onNext(title)
        // A missing subtitle is stored as 0, which the cell treats as hidden.
        subtitleSubject.onNext(subTitle ?: 0)
    }
}
