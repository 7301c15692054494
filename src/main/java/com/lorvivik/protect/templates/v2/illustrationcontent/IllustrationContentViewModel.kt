/*
 * Holds the content for the illustration screen, plus a loading flag that the view observes as a
 * stream.
 */
package com.lorvivik.protect.templates.v2.illustrationcontent

import androidx.annotation.DrawableRes
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import io.reactivex.subjects.BehaviorSubject

class IllustrationContentViewModel(
    @DrawableRes val illustration: Int,
    private val titleContentCellViewModel: TitleContentCellViewModel,
    primaryButtonCellViewModel: PrimaryButtonCellViewModel,
    private val toolbarViewModel: ToolbarViewModel,
    secondaryButtonCellViewModel: SecondaryButtonCellViewModel? = null,
    isLoading: Boolean = false
) {
    val primaryButton = primaryButtonCellViewModel
    val secondaryButton = secondaryButtonCellViewModel

    /**
     * A BehaviorSubject keeps the latest flag, so a view that subscribes after construction still
     * gets the current state. Callers toggle loading by calling onNext on the subject that
     * isLoading returns.
     */
    private val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    fun getTitleContentCellViewModel(): TitleContentCellViewModel = this.titleContentCellViewModel

    fun getToolbarViewModel(): ToolbarViewModel {
        return toolbarViewModel
    }

    /**
     * This block must stay below the subject's declaration, because Kotlin runs property
     * initializers and init blocks in source order, and otherwise the subject would not exist yet.
     */
    init {
        this.loadingSubject.onNext(isLoading)
    }

    fun isLoading(): BehaviorSubject<Boolean> {
        return this.loadingSubject
    }
}
