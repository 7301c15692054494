/*
 * Pairs a plain icon-and-title model with a starting state and a stream for later state changes.
 */
package com.lorvivik.protect.components.card.icontitle

import com.lorvivik.protect.components.card.AbstractCardViewModel
import com.lorvivik.protect.components.helper.ComponentType
import io.reactivex.subjects.BehaviorSubject

class IconTitleStateCardViewModel(val iconTitleCardViewModel: IconTitleCardViewModel, val initialState: IconTitleStateCard.State = IconTitleStateCard.State.NONE): AbstractCardViewModel(ComponentType.ICON_TITLE_STATE_CARD_TYPE) {
    /**
     * Replays its latest state to each new subscriber.
     */
    val stateEvent: BehaviorSubject<IconTitleStateCard.State> = BehaviorSubject.create()
}
