/*
 * Cell view model for an information text cell; a bound layout sees a new string resource through
 * information's set, not by reassigning the field.
 */
package com.lorvivik.protect.components.cell.recyclerviewadapter

import androidx.annotation.StringRes
import androidx.databinding.ObservableInt

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

class InformationTextViewModel(@StringRes information: Int) : AbstractCellViewModel(ComponentType.INFORMATION_TEXT_TYPE) {
    var information = ObservableInt(information)
}
