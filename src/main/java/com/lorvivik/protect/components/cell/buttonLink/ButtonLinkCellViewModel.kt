package com.lorvivik.protect.components.cell.buttonLink

import androidx.annotation.StringRes

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

/**
 * @param onBtnClickAction action to be evolved after click on button
 * @param onLinkClickAction action to be evolved  after click on text link
 */
class ButtonLinkCellViewModel(
    @StringRes val btnRes: Int,
    @StringRes val linkRes: Int,
    var onBtnClickAction: () -> Unit,
    var onLinkClickAction: () -> Unit,
    @StringRes val errorRes: Int? = null,
    val isErrorVisible: Boolean = false,

) : AbstractCellViewModel(ComponentType.BUTTON_LINK_CELL_TYPE)
