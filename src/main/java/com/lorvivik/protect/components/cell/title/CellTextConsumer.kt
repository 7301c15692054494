/*
 * Pushes each emitted label into a title cell by storing it on the cell's TitleCellViewModel and
 * then writing it into the matching TextView. cell, viewModel and the value are typed loosely and
 * cast on every call, so anything other than a TitleCell, TitleCellViewModel and
 * LabelStringFormats throws ClassCastException.
 */
package com.lorvivik.protect.components.cell.title

import android.widget.TextView
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import io.reactivex.functions.Consumer

// viewType 0 updates the title text, 1 the subtitle text
class CellTextConsumer<T : Any>(val viewType: Int,
                                val cell: Any,
                                val viewModel: Any) : Consumer<T> {

    /**
     * A viewType other than 0 or 1 matches no branch, so the value is dropped silently.
     */
    override fun accept(t: T) {
        when (viewType) {
            0 -> {
                (viewModel as TitleCellViewModel).titleSrc = t as LabelStringFormats
                val titleCell = cell as TitleCell
                val view = titleCell.findViewById<TextView>(R.id.tcTitle)
                titleCell.setTextInTextView(view, viewModel.titleSrc)
            }
            1 -> {
                (viewModel as TitleCellViewModel).subtitleSrc = t as LabelStringFormats
                val titleCell = cell as TitleCell
                val view = titleCell.findViewById<TextView>(R.id.tcSubtitle)
                titleCell.setTextInTextView(view, viewModel.subtitleSrc)
            }
        }
    }
}
