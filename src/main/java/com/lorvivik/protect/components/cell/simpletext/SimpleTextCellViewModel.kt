/*
 * Holds what a SimpleTextCell shows: a string resource, a formatted label or a string with a
 * drawable, set by whichever constructor is used, plus a Style. Formatted labels also flow through
 * the text subject that the cell subscribes to.
 */
package com.lorvivik.protect.components.cell.simpletext

import androidx.annotation.StringRes

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.DrawableStringFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats

import io.reactivex.subjects.BehaviorSubject

class SimpleTextCellViewModel: AbstractCellViewModel{
    val text: BehaviorSubject<LabelStringFormats> = BehaviorSubject.create()
    var textSrc: Int? = null
        private set
    var textWithFormats: LabelStringFormats? = null
    var textWithDrawable: DrawableStringFormats? = null

    var state: SimpleTextCell.Style
        private set
    constructor(textWithFormats: LabelStringFormats, style: SimpleTextCell.Style = SimpleTextCell.Style.DESCRIPTION_CENTER): super(ComponentType.SIMPLE_TEXT_TYPE) {
        this.textWithFormats = textWithFormats
        this.state = style
        // The cell's later subscription receives this value at once, because a BehaviorSubject
        // replays its latest item to new subscribers.
        text.onNext(textWithFormats)
    }

    constructor(@StringRes text: Int, style: SimpleTextCell.Style = SimpleTextCell.Style.DESCRIPTION_CENTER): super(ComponentType.SIMPLE_TEXT_TYPE) {
        this.textSrc = text
        this.state = style
    }

    constructor(textWithDrawable: DrawableStringFormats) : super(ComponentType.SIMPLE_TEXT_TYPE) {
        this.textWithDrawable = textWithDrawable
        // This constructor takes no style, so drawable text always uses INFORMATION_CENTER.
        this.state = SimpleTextCell.Style.INFORMATION_CENTER
    }
}
