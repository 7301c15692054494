/*
 * Carries a delete button's string resource label and click action, typed as DELETE_BUTTON_TYPE,
 * with the action open to replacement after construction.
 */
package com.lorvivik.protect.components.cell.deletebutton

import androidx.annotation.StringRes
import com.lorvivik.protect.components.button.ButtonViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

class DeleteButtonCellViewModel(
    @StringRes override val buttonText: Int,
    override var onClickAction: () -> Unit
) : AbstractCellViewModel(ComponentType.DELETE_BUTTON_TYPE), ButtonViewModel
