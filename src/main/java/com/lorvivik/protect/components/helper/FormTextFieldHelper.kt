/*
 * Returns true when the field's value breaks a requested rule, so true means invalid, not valid.
 */
package com.lorvivik.protect.components.helper

import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCell

// Only the mandatory and digits-only validity types are checked here.
fun FormTextFieldCell.checkValidityForType(validityTypes: List<FormTextfieldValidityType>): Boolean {
    var isClassNotValid = false
    if (validityTypes.contains(FormTextfieldValidityType.MANDATORY) && value.isEmpty()) isClassNotValid = true
    // The digit check runs only if MANDATORY has not already failed, and one non-digit character
    // is enough to fail.
    if (validityTypes.contains(FormTextfieldValidityType.DIGITS_ONLY) && !isClassNotValid) isClassNotValid = !value.all { it.isDigit() }
    return isClassNotValid
}
