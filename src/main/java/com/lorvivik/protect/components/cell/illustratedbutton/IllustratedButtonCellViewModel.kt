/*
 * Immutable data for an IllustratedButtonCell: a drawable and a string resource plus the click
 * action, tagged with the illustrated button component type.
 */
package com.lorvivik.protect.components.cell.illustratedbutton

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

class IllustratedButtonCellViewModel(@DrawableRes val illustration: Int,
                                     @StringRes val title: Int,
                                     val onClickAction: () -> Unit)
    : AbstractCellViewModel(ComponentType.ILLUSTRATED_BUTTON_TYPE)
