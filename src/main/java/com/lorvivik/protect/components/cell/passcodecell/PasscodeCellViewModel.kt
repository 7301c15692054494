package com.lorvivik.protect.components.cell.passcodecell

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class PasscodeCellViewModel : AbstractCellViewModel {

    enum class Type {
        PASSCODE_4_DIGIT, PASSCODE_6_DIGIT
    }

    /**
     * Carries a string resource id per key press. As a PublishSubject it does not replay an
     * earlier key to a new subscriber.
     */
    val addKeyEvent: PublishSubject<Int> = PublishSubject.create()
    val removeKeyEvent: PublishSubject<Any> = PublishSubject.create()
    val newPasscodeEvent: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Set to match passcodeType; PasscodeCell does not read it and limits input by type alone.
     */
    var maxLength: Int = 6
    var passcodeType = Type.PASSCODE_6_DIGIT
        private set

    /**
     * Defaults to six digits, matching the passcodeType initializer.
     */
    constructor() : super(ComponentType.PASSCODE_CELL_TYPE) {
        maxLength = 6
    }

    constructor(type: Type) : super(ComponentType.PASSCODE_CELL_TYPE) {
        passcodeType = type
        maxLength = when (type) {
            Type.PASSCODE_4_DIGIT -> 4
            Type.PASSCODE_6_DIGIT -> 6
        }
    }
}
