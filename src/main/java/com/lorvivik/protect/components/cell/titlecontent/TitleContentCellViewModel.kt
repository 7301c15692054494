/*
 * Holds a cell's title and content either as string resource ids or as FormatStringFormats,
 * depending on the constructor used. It also holds four subjects that TitleContentCell subscribes
 * to, so later values can replace the text on screen.
 */
package com.lorvivik.protect.components.cell.titlecontent

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import io.reactivex.subjects.BehaviorSubject

class TitleContentCellViewModel : AbstractCellViewModel {

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a value pushed before
     * the cell binds still reaches it.
     */
    val titleRes: BehaviorSubject<Int> = BehaviorSubject.create()
    val titleFormats: BehaviorSubject<FormatStringFormats> = BehaviorSubject.create()

    val contentRes: BehaviorSubject<Int> = BehaviorSubject.create()
    val contentFormats: BehaviorSubject<FormatStringFormats> = BehaviorSubject.create()

    /**
     * Each constructor sets exactly one of title or titleWithFormats; the other stays null.
     */
    @StringRes
    var title: Int? = null

    /**
     * May be null; together with a null contentWithFormats, it makes the cell hide tcContent.
     */
    @StringRes
    var content: Int? = null

    var titleWithFormats: FormatStringFormats? = null

    var contentWithFormats: FormatStringFormats? = null

    constructor(
        @StringRes title: Int,
        @StringRes content: Int? = null
    ) : super(ComponentType.TITLE_CONTENT) {
        this.title = title
        this.content = content
    }

    constructor(
        title: FormatStringFormats,
        content: FormatStringFormats? = null
    ) : super(ComponentType.TITLE_CONTENT) {
        this.titleWithFormats = title
        this.contentWithFormats = content
    }
}
