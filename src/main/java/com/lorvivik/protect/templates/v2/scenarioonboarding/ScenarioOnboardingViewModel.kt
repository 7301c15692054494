/*
 * Carries the content for the onboarding screen; the secondary button and bottom description
 * default to null, which the view treats as absent. The public fields are mutable, but the view
 * reads them once in setViewModel, so later changes appear only after setViewModel is called
 * again.
 */
package com.lorvivik.protect.templates.v2.scenarioonboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentBoldInformationCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel

class ScenarioOnboardingViewModel(
    private val toolbar: ToolbarViewModel,
    @DrawableRes var illustration: Int,
    private val titleContent: TitleContentBoldInformationCellViewModel,
    @StringRes var bottomDescription: Int? = null,
    var primaryButton: PrimaryButtonCellViewModel,
    var secondaryButton: SecondaryButtonCellViewModel? = null
) {

    fun getTitleContent(): TitleContentBoldInformationCellViewModel = titleContent

    fun getToolbar(): ToolbarViewModel = toolbar
}
