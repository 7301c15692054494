/*
 * Holds everything the BigSquareImageTwoButtons template shows: sub-models for its toolbar, text
 * and button row, plus an optional image that is already known at bind time.
 */
package com.lorvivik.protect.templates.v2.bigsquareimagetwobuttons

import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.cell.twobuttonsrow.TwoButtonsRowCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import io.reactivex.subjects.BehaviorSubject

class BigSquareImageTwoButtonsViewModel(
    val toolbar: ToolbarViewModel,
    val bigSquareImage: IconFormats? = null,
    val titleContentCell: TitleContentCellViewModel,
    val twoButtons:TwoButtonsRowCellViewModel
){
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so an image pushed before
     * setViewModel runs still reaches the view.
     */
    val bigSquareImageEvent: BehaviorSubject<IconFormats> = BehaviorSubject.create()
}
