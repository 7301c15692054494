/*
 * Pairs a title-switch cell model with a description string resource, fixed at construction and
 * read once when the cell binds it.
 */
package com.lorvivik.protect.components.cell.titleswitch

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

class TitleSwitchDescriptionCellViewModel(val titleSwitchCell: TitleSwitchCellViewModel,
                                          @StringRes val description: Int) :
        AbstractCellViewModel(ComponentType.TITLE_SWITCH_DESCRIPTION_CELL)
