/*
 * Holds the display data for a title-loading cell and pushes later loading changes to whatever
 * renders it. Each constructor fills one pair of text fields. The resource-id constructor sets
 * title and subtitle, and the format constructor sets titleWithFormats and subtitleWithFormats, so
 * exactly one of title and titleWithFormats is non-null. After construction the fields stay fixed,
 * and changes travel only through the three BehaviorSubjects, each fed by the method of the same
 * name. A subscriber that joins late still receives the latest value.
 */
package com.lorvivik.protect.components.cell.titleloading

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats

import io.reactivex.subjects.BehaviorSubject

class TitleLoadingCellViewModel : AbstractCellViewModel {

    @DrawableRes
    var backgroundColor: Int = 0
        private set

    @StringRes
    var title: Int? = null
        private set

    @DrawableRes
    var loadedIcon: Int = 0
        private set

    @StringRes
    var subtitle: Int? = null
        private set

    @ColorRes
    var loadingTint: Int? = null
        private set

    var titleWithFormats: FormatStringFormats? = null
        private set

    var subtitleWithFormats: SimpleStringFormats? = null
        private set

    /**
     * Set only by updateIndefiniteLoading; updateProgress emits progress without touching this
     * flag.
     */
    var isLoading: Boolean = false
        private set

    /**
     * Each item pairs the progress value with an optional subtitle resource; the second slot is
     * null when the caller passes no subtitle.
     */
    val updateProgress: BehaviorSubject<Pair<Int, Int?>> = BehaviorSubject.create()

    val updateIndefiniteLoading: BehaviorSubject<Pair<Boolean, Int?>> = BehaviorSubject.create()

    val updateSubtitle: BehaviorSubject<Int> = BehaviorSubject.create()

    constructor(
        @StringRes title: Int,
        @DrawableRes loadedIcon: Int,
        @StringRes description: Int? = null,
        @ColorRes loadingTint: Int? = R.color.primary,
        @DrawableRes backgroundColor: Int = R.drawable.color_background_cell_pressed_beige_dark
    ) : super(ComponentType.TITLE_LOADING_CELL) {
        this.backgroundColor = backgroundColor
        this.title = title
        this.loadedIcon = loadedIcon
        this.subtitle = description
        this.loadingTint = loadingTint
    }

    constructor(
            title: FormatStringFormats,
            @DrawableRes loadedIcon: Int,
            description: SimpleStringFormats? = null,
            @ColorRes loadingTint: Int? = R.color.primary,
            @DrawableRes backgroundColor: Int = R.drawable.color_background_cell_pressed_beige_dark
    ) : super(ComponentType.TITLE_LOADING_CELL) {
        this.backgroundColor = backgroundColor
        this.loadedIcon = loadedIcon
        this.titleWithFormats = title
        this.subtitleWithFormats = description
        this.loadingTint = loadingTint
    }

    /**
     * The flag is recorded before emitting, so anyone who reads isLoading from a subscriber
     * callback sees the value that was just sent.
     */
    fun updateIndefiniteLoading(loading: Boolean, subtitle: Int? = null) {
        this.isLoading = loading
        updateIndefiniteLoading.onNext(loading to subtitle)
    }

    fun updateProgress(progress: Int, @StringRes subtitle: Int? = null) {
        updateProgress.onNext(progress to subtitle)
    }

    fun updateSubtitle(@StringRes subtitle: Int) {
        updateSubtitle.onNext(subtitle)
    }
}
