/*
 * The view model for FlexibleHeaderAvatarList passes every argument except text to
 * AbstractFlexibleHeaderViewModel, in the base class's order. It keeps text as its own property.
 */
package com.lorvivik.protect.templates.v2.flexibleheaderavatarlist

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.AbstractFlexibleHeaderViewModel

/**
 * text is a string resource id that sits between titleContent and cellList. Positional calls
 * copied from FlexibleHeaderViewModel must therefore insert a value at that spot. The other
 * defaults match FlexibleHeaderViewModel: the progress bar is hidden, and there are no buttons and
 * no separator margin.
 */
class FlexibleHeaderAvatarListViewModel(
    toolbar: ToolbarViewModel,
    @DrawableRes headerBackground: Int,
    @DrawableRes illustration: Int,
    titleContent: TitleContentCellViewModel,
    @StringRes val text: Int,
    cellList: List<AbstractCellViewModel>,
    isProgressBarVisible: Boolean = false,
    primaryButton: PrimaryButtonCellViewModel? = null,
    secondaryButton: SecondaryButtonCellViewModel? = null,
    @DimenRes recyclerSeparatorMargin: Int? = null
) : AbstractFlexibleHeaderViewModel(
        toolbar,
        headerBackground,
        illustration,
        titleContent,
        cellList,
        isProgressBarVisible,
        primaryButton,
        secondaryButton,
        recyclerSeparatorMargin)
