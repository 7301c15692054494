/*
 * Carries the settings for SmallHeaderKeypad: toolbar, header and delete-key drawables, subtitle,
 * child view models and keypad Type, plus a loading-state stream.
 */
package com.lorvivik.protect.templates.v2.smallheaderkeypad

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.passcodecell.PasscodeCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import io.reactivex.subjects.BehaviorSubject

class SmallHeaderKeypadViewModel(val toolbar: ToolbarViewModel,
                                 @DrawableRes val headerBackground: Int,
                                 @StringRes val subTitle: Int? = null,
                                 val passcodeCellViewModel: PasscodeCellViewModel?,
                                 val primaryButton: PrimaryButtonCellViewModel? = null,
                                 @DrawableRes val buttonDeleteBackground: Int,
                                 val type: Type = Type.ALPHANUMERIC) {

    enum class Type {
        ALPHANUMERIC,
        NUMERIC
    }

    /**
     * The BehaviorSubject replays its latest value to new subscribers, so the view sees the
     * current loading state as soon as it subscribes.
     */
    private val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        loadingSubject.onNext(false)
    }

    /**
     * Returns the subject itself, so callers can push true or false to toggle the spinner.
     */
    fun isLoading(): BehaviorSubject<Boolean> {
        return loadingSubject
    }

}
