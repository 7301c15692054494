/*
 * Card ViewModel base that exposes its type as cardType and passes it up as componentType.
 */
package com.lorvivik.protect.components.card

import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.helper.ComponentType

abstract class AbstractCardViewModel(
    val cardType: ComponentType
) : AbstractComponentViewModel(cardType)
