/*
 * Carries the state, title, icon and subtitle of a title-pending cell and announces its starting
 * values through BehaviorSubjects. Each constructor stores its arguments in the fields and then
 * emits on the subjects. Because a BehaviorSubject replays its latest item, a view that subscribes
 * after construction still receives these initial values. The three constructors differ in which
 * subjects they feed: only the second and third emit subtitle visibility, only the third emits a
 * subtitle format, and iconChanged is fed only by the first two.
 */
package com.lorvivik.protect.components.cell.titlepending

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats

import io.reactivex.subjects.BehaviorSubject

class TitlePendingCellViewModel : AbstractCellViewModel {

    var state: TitlePendingCell.State
        private set

    val stateChanged: BehaviorSubject<TitlePendingCell.State> = BehaviorSubject.create()

    val iconChanged: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * Receives the iconTint argument passed to a constructor; that argument is not stored in the
     * iconTint field below.
     */
    val iconTintEvent: BehaviorSubject<Int> = BehaviorSubject.create()

    val subTitleFormatChanged: BehaviorSubject<FormatStringFormats> = BehaviorSubject.create()

    val subtitleVisibleChanged: BehaviorSubject<Boolean> = BehaviorSubject.create()

    var title: Int = 0
        private set

    @DrawableRes
    var icon: Int = 0
        private set

    @ColorRes
    val iconTint: Int = R.color.primary

    @StringRes
    var subTitle: Int? = null
        private set

    var subTitleFormat: FormatStringFormats? = null
        private set

    var subtitleVisible: Boolean = false
        private set


    constructor(
            @StringRes title: Int,
            state: TitlePendingCell.State,
            @DrawableRes icon: Int = 0,
            @ColorRes iconTint: Int = R.color.primary
    ) : super(ComponentType.TITLE_PENDING_TYPE) {
        this.title = title
        this.state = state
        this.icon = icon

        iconTintEvent.onNext(iconTint)

        stateChanged.onNext(state)

        // Zero stands for no icon, so iconChanged stays empty and its subscribers receive nothing
        // until something emits on it.
        if (icon != 0) {
            iconChanged.onNext(icon)
        }

    }

    constructor(
            @StringRes title: Int,
            state: TitlePendingCell.State,
            @StringRes subTitle: Int? = null,
            @DrawableRes icon: Int = 0,
            @ColorRes iconTint: Int = R.color.primary,
            subtitleVisible: Boolean = false
    ) : super(ComponentType.TITLE_PENDING_TYPE) {
        this.title = title
        this.state = state
        this.subTitle = subTitle
        this.subtitleVisible = subtitleVisible
        this.icon = icon

        iconTintEvent.onNext(iconTint)

        stateChanged.onNext(state)

        if (icon != 0) {
            iconChanged.onNext(icon)
        }

        // The value is emitted even when it is false, so subscribers always get a visibility value
        // from this constructor.
        subtitleVisibleChanged.onNext(subtitleVisible)

    }

    constructor(
            @StringRes title: Int,
            state: TitlePendingCell.State,
            subTitleFormat: FormatStringFormats? = null,
            @DrawableRes icon: Int = 0,
            @ColorRes iconTint: Int = R.color.primary,
            subtitleVisible: Boolean = false
    ) : super(ComponentType.TITLE_PENDING_TYPE) {
        this.title = title
        this.state = state
        this.subTitleFormat = subTitleFormat
        this.subtitleVisible = subtitleVisible
        this.icon = icon

        iconTintEvent.onNext(iconTint)

        stateChanged.onNext(state)

        // A null format is skipped, because the subject's type is non-null and an RxJava subject
        // rejects null items.
        if (subTitleFormat != null) {
            subTitleFormatChanged.onNext(subTitleFormat)
        }

        subtitleVisibleChanged.onNext(subtitleVisible)

    }

}
