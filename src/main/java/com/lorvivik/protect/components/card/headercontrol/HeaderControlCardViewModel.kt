package com.lorvivik.protect.components.card.headercontrol

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.card.AbstractCardViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import io.reactivex.subjects.BehaviorSubject

/**
 * Card that display logo and two button up down.
 *
 */
class HeaderControlCardViewModel : AbstractCardViewModel {

    /**
     * Subscribe to this subject to know if a loading should be display.
     */
    var isLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Logo shown on the left
     */
    @DrawableRes var iconLeft: Int? = null
        private set
    /**
     * The tint is a resource id in both constructors and applies to whichever left icon form is
     * set.
     */
    @ColorRes var iconLeftTint: Int? = null
        private set

    /**
     * Title of the card
     */
    @StringRes var title: Int? = null
        private set

    /**
     * Subtitle of the card
     */
    @StringRes var description: Int? = null
        private set

    /**
     * String of top button
     */
    @StringRes var btnUpRes: Int? = null
        private set
    /**
     * String of bottom button
     */
    @StringRes var btnDownRes: Int? = null
        private set
    /**
     * Icon of the icon button
     */
    @DrawableRes var iconBtn: Int? = null
        private set

    /**
     * Called when top button is pressed
     */
    var onUpClickAction: () -> Unit
        private set
    /**
     * Called when bottom button is pressed
     */
    var onDownClickAction: () -> Unit
        private set
    /**
     * Called when icon button is pressed
     */
    var onIconClickAction: (() -> Unit)? = null
        private set

    /**
     * These are the formatted counterparts of iconLeft, title, description and iconBtn. The
     * formats constructor fills these and leaves the resource ids null, and the other constructor
     * does the reverse.
     */
    var iconLeftWithFormats: IconFormats? = null
        private set
    var titleWithFormats: LabelStringFormats? = null
        private set
    var descriptionWithFormats: LabelStringFormats? = null
        private set
    var iconBtnWithFormats: IconFormats? = null
        private set

    /**
     * Constructor taking resource ids for the icons and strings.
     */
    constructor(@DrawableRes iconLeft: Int,
                @ColorRes iconLeftTint: Int? = null,
                @StringRes title: Int,
                @StringRes description: Int? = null,
                @StringRes btnUpRes: Int,
                @StringRes btnDownRes: Int,
                @DrawableRes iconBtn: Int? = null,
                onUpClickAction: () -> Unit,
                onDownClickAction: () -> Unit,
                onIconClickAction: (() -> Unit)? = null
    )
            : super(ComponentType.HEADER_CONTROL_CARD_TYPE) {
        // This fills the resource-id fields only, and the WithFormats fields stay null for the
        // card to skip. isLoading starts without a value, so a bound card changes no visibility
        // until the first emission. The card reads the subject once, in setViewModel.
        this.iconLeft = iconLeft
        this.iconLeftTint = iconLeftTint
        this.title = title
        this.description = description
        this.btnUpRes = btnUpRes
        this.btnDownRes = btnDownRes
        this.iconBtn = iconBtn
        this.onUpClickAction = onUpClickAction
        this.onDownClickAction = onDownClickAction
        this.onIconClickAction = onIconClickAction
    }

    /**
     * Constructor taking formatted icons and labels.
     */
    constructor(
        iconLeftWithFormats: IconFormats,
        @ColorRes iconLeftTint: Int? = null,
        titleWithFormats: LabelStringFormats,
        descriptionWithFormats: LabelStringFormats? = null,
        @StringRes btnUpRes: Int,
        @StringRes btnDownRes: Int,
        iconBtnWithFormats: IconFormats? = null,
        onUpClickAction: () -> Unit,
        onDownClickAction: () -> Unit,
        onIconClickAction: (() -> Unit)? = null
    ) : super(ComponentType.HEADER_CONTROL_CARD_TYPE) {
        // This fills the formatted fields only, and iconLeft, title, description and iconBtn stay
        // null. The button labels and tint are resource ids in both constructors.
        this.iconLeftWithFormats = iconLeftWithFormats
        this.iconLeftTint = iconLeftTint
        this.titleWithFormats = titleWithFormats
        this.descriptionWithFormats = descriptionWithFormats
        this.btnUpRes = btnUpRes
        this.btnDownRes = btnDownRes
        this.iconBtnWithFormats = iconBtnWithFormats
        this.onUpClickAction = onUpClickAction
        this.onDownClickAction = onDownClickAction
        this.onIconClickAction = onIconClickAction
    }
}
