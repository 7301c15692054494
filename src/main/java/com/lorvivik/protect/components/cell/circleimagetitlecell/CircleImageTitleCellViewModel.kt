/*
 * Carries the name, icon and optional click action shown by a CircleImageTitleCell. Callers push
 * Behaviour values into a PublishSubject, and the bound cell applies them. On binding, the cell
 * stores a weak reference to its icon view in sharedImageForTransition.
 */
package com.lorvivik.protect.components.cell.circleimagetitlecell

import android.widget.ImageView

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats

import io.reactivex.subjects.PublishSubject

import java.lang.ref.WeakReference

/**
 * @param onClickAction : Action to be evolved after click
 */
class CircleImageTitleCellViewModel(var name: SimpleStringFormats,
                                    var icon: IconFormats,
                                    var onClickAction: (() -> Unit)? = null) : AbstractCellViewModel(ComponentType.CIRCLE_IMAGE_TITLE_CELL){
    enum class Behaviour {
        SELECTED, DISABLED, NOTHING
    }

    var sharedImageForTransition: WeakReference<ImageView>? = null

    /**
     * The cell never reads this field and reacts only to values emitted on changeBehaviourEvent.
     */
    var behaviour: Behaviour = Behaviour.NOTHING
    val changeBehaviourEvent: PublishSubject<Behaviour> = PublishSubject.create()
}
