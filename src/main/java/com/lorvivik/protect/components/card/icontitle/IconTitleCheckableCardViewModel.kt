/*
 * Holds the data for a checkable icon-and-title card: the left icon, its tint when unchecked, a
 * title, an optional subtitle, and the selection flag with its change callback. The two
 * constructors differ only in the title: one takes a string resource and the other preformatted
 * text, and each sets the other title field to null, so exactly one of them is non-null. The card
 * writes isSelected back and invokes onSelectedChangeAction on each toggle.
 */
package com.lorvivik.protect.components.card.icontitle

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.card.AbstractCardViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats

class IconTitleCheckableCardViewModel: AbstractCardViewModel {

    @DrawableRes
    val iconLeft: Int
    @ColorRes
    val iconLeftIdleTint: Int

    @StringRes
    val title: Int?
    val titleWithFormats: LabelStringFormats?
    @StringRes
    val subtitle: Int?

    var isSelected: Boolean = false

    /**
     * Receives the new checked value after each user toggle; when it is null, nothing is notified.
     */
    var onSelectedChangeAction: ((Boolean) -> Unit)? = null

    constructor(
            @DrawableRes iconLeft: Int
            ,@ColorRes iconLeftIdleTint: Int = R.color.primary
            ,@StringRes title: Int
            ,@StringRes subtitle: Int? = null
            ,isSelected: Boolean = false
            , onSelectedChangeAction: ((Boolean) -> Unit)? = null
    ): super(ComponentType.ICON_TITLE_CHECKABLE_CARD_TYPE){
        this.iconLeft = iconLeft
        this.iconLeftIdleTint = iconLeftIdleTint
        this.title = title
        this.titleWithFormats = null
        this.subtitle = subtitle
        this.isSelected = isSelected
        this.onSelectedChangeAction = onSelectedChangeAction
    }

    constructor(
            @DrawableRes iconLeft: Int
            ,@ColorRes iconLeftIdleTint: Int = R.color.primary
            ,titleWithFormats: LabelStringFormats
            ,@StringRes subtitle: Int? = null
            ,isSelected: Boolean = false
            , onSelectedChangeAction: ((Boolean) -> Unit)? = null
    ): super(ComponentType.ICON_TITLE_CHECKABLE_CARD_TYPE){
        this.iconLeft = iconLeft
        this.iconLeftIdleTint = iconLeftIdleTint
        this.title = null
        this.titleWithFormats = titleWithFormats
        this.subtitle = subtitle
        this.isSelected = isSelected
        this.onSelectedChangeAction = onSelectedChangeAction
    }
}
