/*
 * A view model with no data of its own, tagged only with the circular loading cell component type.
 */
package com.lorvivik.protect.components.cell.circularloadingcell

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

class CircularLoadingCellViewModel : AbstractCellViewModel(ComponentType.CIRCULAR_LOADING_CELL)
