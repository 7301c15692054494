/*
 * Exposes the pager screen's state as BehaviorSubjects, so a view that subscribes late still gets
 * the latest value of each. Initialisation seeds buttonVisible and a selected position of 0. pages
 * is seeded only when a list is passed. isLoading starts empty, so its subscribers receive nothing
 * until a value is pushed.
 */
package com.lorvivik.protect.templates.v2.contentpager

import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel

import io.reactivex.subjects.BehaviorSubject

class ContentPagerViewModel(toolbarViewModel: ToolbarViewModel,
                            val primaryButton: PrimaryButtonCellViewModel,
                            pages: List<ContentPageItem>? = null,
                            buttonVisible: Boolean = false) {
    val toolbar = toolbarViewModel
    val pages: BehaviorSubject<List<ContentPageItem>> = BehaviorSubject.create()
    val selectedPagePosition: BehaviorSubject<Int> = BehaviorSubject.create()
    val buttonVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val isLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        pages?.let {
            this.pages.onNext(it)
        }
        this.buttonVisible.onNext(buttonVisible)
        this.selectedPagePosition.onNext(0)
    }
}
