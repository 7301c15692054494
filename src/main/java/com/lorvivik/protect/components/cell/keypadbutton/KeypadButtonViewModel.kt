/*
 * Model for a KeypadButton holding a label or icon, a click action and an enabled flag published
 * through a subject.
 */
package com.lorvivik.protect.components.cell.keypadbutton

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import io.reactivex.subjects.BehaviorSubject

class KeypadButtonViewModel(@StringRes val buttonText: Int? = null,
                            val buttonDrawable: Int? = null,
                            var onClickAction: () -> Unit,
                            isEnabled: Boolean = true)
    : AbstractCellViewModel(ComponentType.KEYPAD_BUTTON_TYPE) {

    enum class Type {
        IMAGE_BUTTON,
        TEXT_BUTTON
    }

    val enable = BehaviorSubject.create<Boolean>()
    /**
     * The type depends only on buttonText: null gives IMAGE_BUTTON even when buttonDrawable is
     * also null, and setting both gives TEXT_BUTTON.
     */
    var type: Type = if (buttonText == null) Type.IMAGE_BUTTON else Type.TEXT_BUTTON

    init {
        // Seeds the subject so the first subscriber gets isEnabled right away.
        enable.onNext(isEnabled)
    }
}
