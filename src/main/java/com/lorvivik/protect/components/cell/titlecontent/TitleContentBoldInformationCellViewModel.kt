/*
 * Pairs a TitleContentCellViewModel with a string resource id for the bold information line, which
 * TitleContentBoldInformationCell treats as absent when it is 0.
 */
package com.lorvivik.protect.components.cell.titlecontent

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

class TitleContentBoldInformationCellViewModel(
    val titleContentCell: TitleContentCellViewModel,
    @StringRes
    val information: Int
) : AbstractCellViewModel(ComponentType.TITLE_CONTENT_BOLD_INFORMATION_CELL)
