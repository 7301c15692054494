/*
 * Shows or hides one TitleCell icon for each Boolean it receives: viewType 1 is the chevron, 0 the
 * right icon, and any other value is ignored.
 */
package com.lorvivik.protect.components.cell.title

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.common.TintableImageView
import io.reactivex.functions.Consumer

// viewType 0 toggles the right icon, 1 the chevron
class CellVisibilityConsumer<T : Any>(val viewType: Int, val cell: Any) : Consumer<T> {

    override fun accept(visibility: T) {
        when (viewType) {
            1 -> {
                val isVisible = visibility as Boolean
                val titleCell = cell as TitleCell
                // Only the chevron call passes a third argument, false; the right-icon call leaves
                // it at setViewVisible's default.
                titleCell.setViewVisible(isVisible, titleCell.findViewById<TintableImageView>(R.id.tcChevron), false)
            }
            0 -> {
                val isVisible = visibility as Boolean
                val titleCell = cell as TitleCell
                titleCell.setViewVisible(isVisible, titleCell.findViewById<TintableImageView>(R.id.tcIconRight))
            }
        }
    }
}
