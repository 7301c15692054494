/*
 * The view model for FlexibleHeader, and it adds nothing of its own. Every constructor argument
 * goes unchanged, in the same order, to AbstractFlexibleHeaderViewModel, which holds the state
 * that the view later reads.
 */
package com.lorvivik.protect.templates.v2.flexibleheader

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel

/**
 * With the defaults, the progress bar is hidden and there is no primary button, no secondary
 * button and no separator margin. headerBackground and illustration are drawable ids, and
 * recyclerSeparatorMargin is a dimen id.
 */
class FlexibleHeaderViewModel(
        toolbar: ToolbarViewModel,
        @DrawableRes headerBackground: Int,
        @DrawableRes illustration: Int,
        titleContent: TitleContentCellViewModel,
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
