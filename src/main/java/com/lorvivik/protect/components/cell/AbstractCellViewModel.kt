/*
 * Abstract cell view model that exposes its ComponentType as cellType and hands it to the parent.
 */
package com.lorvivik.protect.components.cell

import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.helper.ComponentType

abstract class AbstractCellViewModel(val cellType: ComponentType) : AbstractComponentViewModel(cellType)
