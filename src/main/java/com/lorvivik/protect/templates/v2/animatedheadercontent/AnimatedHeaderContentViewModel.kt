/*
 * Carries every value AnimatedHeaderContent.setViewModel binds. The toolbar, illustration,
 * animation file and title content are required. The two button view models and the transition
 * default to null, which hides the button cells and the secondary image. An illustration of 0 or
 * an empty file name leaves that view unchanged.
 */
package com.lorvivik.protect.templates.v2.animatedheadercontent

import androidx.annotation.DrawableRes
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.AnimationTransition
import com.lorvivik.protect.components.toolbar.ToolbarViewModel

class AnimatedHeaderContentViewModel(
    val toolbar: ToolbarViewModel,
    @DrawableRes val illustration: Int,
    val animationFile: String,
    val titleContent: TitleContentCellViewModel,
    val primaryButton: PrimaryButtonCellViewModel? = null,
    val secondaryButton: SecondaryButtonCellViewModel? = null,
    val transition: AnimationTransition? = null
)
