/*
 * Holds the data a collapsing-header screen binds: toolbar, header drawables, title content,
 * cells, optional buttons and separator margin. It also exposes two subjects the view subscribes
 * to. isLoading starts with the constructor's value, and shouldForceExpand only carries values
 * pushed after subscription.
 */
package com.lorvivik.protect.templates.v2.flexibleheader

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

abstract class AbstractFlexibleHeaderViewModel(val toolbar: ToolbarViewModel, @DrawableRes val headerBackground: Int, @DrawableRes val illustration: Int, val titleContent: TitleContentCellViewModel,
    val cellList: List<AbstractCellViewModel>, isProgressBarVisible: Boolean = false, val primaryButton: PrimaryButtonCellViewModel? = null, val secondaryButton: SecondaryButtonCellViewModel? = null,
    @DimenRes val recyclerSeparatorMargin: Int? = null
) {
    /**
     * As a BehaviorSubject it replays its latest value, so a view that subscribes late still gets
     * the current loading state.
     */
    val isLoading: BehaviorSubject<Boolean>

    /**
     * As a PublishSubject it replays nothing, so true must be pushed after the view has subscribed
     * to expand the header.
     */
    val shouldForceExpand: PublishSubject<Boolean>

    init {
        this.isLoading = BehaviorSubject.create()
        // Seeding the subject here makes the progress bar's first state match
        // isProgressBarVisible, which is false by default.
        this.isLoading.onNext(isProgressBarVisible)
        shouldForceExpand = PublishSubject.create()
    }
}
