/*
 * Cell view model for a header image cell; icon holds the image resource id in an ObservableInt a
 * bound layout can observe.
 */
package com.lorvivik.protect.components.cell.recyclerviewadapter

import androidx.databinding.ObservableInt

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

class HeaderImageViewModel(imageSrc: Int) : AbstractCellViewModel(ComponentType.HEADER_IMAGE_TYPE) {
    var icon = ObservableInt(imageSrc)
}
