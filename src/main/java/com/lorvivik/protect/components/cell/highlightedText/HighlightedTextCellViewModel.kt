/*
 * A read-only model for a highlighted text cell, built either from string resource ids or from
 * formatter objects. The setters are private, so the chosen constructor fixes every value.
 * Whichever group the constructor does not fill keeps its default: null for the formatters and
 * highlightedTextSrc, 0 for the before and after resource ids.
 */
package com.lorvivik.protect.components.cell.highlightedText

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats

class HighlightedTextCellViewModel : AbstractCellViewModel {
    /**
     * Nullable so that the formatter constructor can leave it unset; the before and after ids use
     * 0 instead.
     */
    @StringRes var highlightedTextSrc: Int? = null
        private set
    @StringRes var beforeTextSrc: Int = 0
        private set
    @StringRes var afterTextSrc: Int = 0
        private set

    var highlightedText: SimpleStringFormats? = null
        private set
    var beforeText: FormatStringFormats? = null
        private set
    var afterText: FormatStringFormats? = null
        private set

    // Resource constructor
    constructor(
            @StringRes highlightedTextSrc: Int,
            @StringRes beforeTextSrc: Int = 0,
            @StringRes afterTextSrc: Int = 0
    ) : super(ComponentType.HIGHLIGHTED_TEXT_TYPE) {
        this.highlightedTextSrc = highlightedTextSrc
        this.beforeTextSrc = beforeTextSrc
        this.afterTextSrc = afterTextSrc
    }

    /**
     * The highlighted formatter is required, while the before and after formatters may be null.
     */
    constructor(
            highlightedText: SimpleStringFormats,
            beforeText: FormatStringFormats? = null,
            afterText: FormatStringFormats? = null
    ) : super(ComponentType.HIGHLIGHTED_TEXT_TYPE) {
        this.highlightedText = highlightedText
        this.beforeText = beforeText
        this.afterText = afterText
    }
}
