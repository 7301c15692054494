/*
 * Holds a description cell's title, title visibility and description, given as formatted text or
 * as a string resource. Each constructor fills one description field and pushes it into the
 * matching BehaviorSubject, leaving the other field null and its subject empty.
 */
package com.lorvivik.protect.components.cell.description

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import io.reactivex.subjects.BehaviorSubject

class DescriptionCellViewModel : AbstractCellViewModel {

    val description: BehaviorSubject<FormatStringFormats> = BehaviorSubject.create()
    val descriptionRes: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * DescriptionCell overwrites this whenever descriptionRes emits.
     */
    var descriptionResource: Int? = null
    @StringRes
    val titleSrc: Int
    val isTitleVisible: Boolean
    var descriptionSrc: FormatStringFormats? = null

    constructor(descriptionSrc: FormatStringFormats, @StringRes titleResource: Int = 0, isTitleVisible: Boolean = true) :
            super(ComponentType.DESCRIPTION_TYPE) {
        this.descriptionSrc = descriptionSrc
        this.titleSrc = titleResource
        this.isTitleVisible = isTitleVisible
        // Because the subject keeps this value, a cell that subscribes later still receives it.
        description.onNext(descriptionSrc)
    }

    constructor(@StringRes descriptionResource: Int, @StringRes titleResource: Int = 0, isTitleVisible: Boolean = true) :
            super(ComponentType.DESCRIPTION_TYPE) {
        this.descriptionResource = descriptionResource
        this.titleSrc = titleResource
        this.isTitleVisible = isTitleVisible
        descriptionRes.onNext(descriptionResource)
    }
}
