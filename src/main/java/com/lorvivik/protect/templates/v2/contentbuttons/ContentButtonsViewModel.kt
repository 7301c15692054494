/*
 * Holds the display state for a screen with a toolbar, a title-content cell, optional button data
 * and either a drawable illustration or an animation file. The two constructors differ only in
 * which of illustration and animationFile they set; the other is left null, so a reader can pick
 * the media by checking which one is non-null. The two PublishSubjects pass one-off animation
 * events to subscribers. PublishSubject keeps no history, so an event sent before a subscriber
 * attaches is never delivered to it.
 */
package com.lorvivik.protect.templates.v2.contentbuttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.AnimationTag
import com.lorvivik.protect.components.toolbar.ToolbarViewModel

import io.reactivex.subjects.PublishSubject

/**
 * Content buttons template model
 */
class ContentButtonsViewModel {
    val setAnimationEvent: PublishSubject<String> = PublishSubject.create()
    val goToTagAnimationEvent: PublishSubject<AnimationTag> = PublishSubject.create()
    val toolbar: ToolbarViewModel
    /**
     * Both media fields are mutable, so the one-or-the-other rule set by the constructors holds
     * only until a caller reassigns them.
     */
    @DrawableRes var illustration: Int?
    var animationFile: String?
    val titleContent: TitleContentCellViewModel
    /**
     * The button model, start text and click callback all default to null, so callers must handle
     * each being absent.
     */
    var primaryButton: PrimaryButtonCellViewModel?
    @StringRes var startButtonText: Int?
    var onStartButtonClick: (() -> Unit)?
    var hasCircularLoadingCell: Boolean

    /**
     * Illustration constructor
     */
    constructor(toolbarViewModel: ToolbarViewModel,
                @DrawableRes illustration: Int,
                titleContent: TitleContentCellViewModel,
                primaryButton: PrimaryButtonCellViewModel? = null,
                @StringRes startButtonText: Int? = null,
                onStartButtonClick: (() -> Unit)? = null,
                hasCircularLoadingCell: Boolean = false) {
        this.toolbar = toolbarViewModel
        this.illustration = illustration
        // Null marks this instance as illustration-based; the animation constructor does the
        // opposite.
        this.animationFile = null
        this.titleContent = titleContent
        this.primaryButton = primaryButton
        this.startButtonText = startButtonText
        this.onStartButtonClick = onStartButtonClick
        this.hasCircularLoadingCell = hasCircularLoadingCell
    }

    /**
     * Animation constructor
     */
    constructor(toolbarViewModel: ToolbarViewModel,
                animationFile: String,
                titleContent: TitleContentCellViewModel,
                primaryButton: PrimaryButtonCellViewModel? = null,
                @StringRes startButtonText: Int? = null,
                onStartButtonClick: (() -> Unit)? = null,
                hasCircularLoadingCell: Boolean = false) {
        this.toolbar = toolbarViewModel
        // Null marks this instance as animation-based, mirroring the illustration constructor.
        this.illustration = null
        this.animationFile = animationFile
        this.titleContent = titleContent
        this.primaryButton = primaryButton
        this.startButtonText = startButtonText
        this.onStartButtonClick = onStartButtonClick
        this.hasCircularLoadingCell = hasCircularLoadingCell
    }

}
