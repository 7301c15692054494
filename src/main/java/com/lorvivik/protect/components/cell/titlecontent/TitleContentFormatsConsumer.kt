/*
 * An RxJava Consumer that takes emitted FormatStringFormats and writes them into a
 * TitleContentCell, with kind choosing the title (0) or the content (1). Each value is also stored
 * back into the view model, so its fields match what the cell shows.
 */
package com.lorvivik.protect.components.cell.titlecontent

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import io.reactivex.functions.Consumer

class TitleContentFormatsConsumer<T : Any> : Consumer<T> {

    private val kind: Int
    private val cell: Any
    private val viewModel: Any

    constructor(
        kind: Int,
        cell: Any,
        viewModel: Any
    ) {
        this.kind = kind
        this.cell = cell
        this.viewModel = viewModel
    }

    override fun accept(formats: T) {
        // Kinds other than 0 and 1 do nothing.
        when (this.kind) {
            0 -> {
                (viewModel as TitleContentCellViewModel).titleWithFormats = formats as FormatStringFormats?
                (cell as TitleContentCell).setTextInTextView(cell.findViewById(R.id.tcTitle), formats)
            }
            1 -> {
                (viewModel as TitleContentCellViewModel).contentWithFormats = formats as FormatStringFormats?
                (cell as TitleContentCell).setTextInTextView(cell.findViewById(R.id.tcContent), formats)
                cell.setViewVisible(true, cell.findViewById(R.id.tcContent))
            }
        }

    }

}
