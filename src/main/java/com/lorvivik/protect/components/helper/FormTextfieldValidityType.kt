/*
 * Lists the rules that checkValidityForType can check; NONE matches no check there.
 */
package com.lorvivik.protect.components.helper

enum class FormTextfieldValidityType(val type: Int) {
    NONE(0),
    MANDATORY(1),
    DIGITS_ONLY(2)
}
