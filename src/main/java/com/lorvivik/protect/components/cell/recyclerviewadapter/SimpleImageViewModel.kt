/*
 * Cell view model for a simple image cell, holding an image resource id and an optional test
 * identifier string resource, each wrapped in an observable for a bound layout.
 */
package com.lorvivik.protect.components.cell.recyclerviewadapter

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier

class SimpleImageViewModel(imageSrc: Int, @StringRes testId: Int? = null) : AbstractCellViewModel(ComponentType.SIMPLE_IMAGE_TYPE) {
    var icon = ObservableInt(imageSrc)
    /**
     * A null testId is still wrapped in an identifier, so this field starts non-null.
     */
    var testIdentifier = ObservableField(LorvivikViewTestIdentifier(testId))
}
