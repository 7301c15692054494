/*
 * Marks a TextView valid when its text is empty or matches the platform email pattern, so an empty
 * field passes.
 */
package com.galtalor.android.buzz.common.validator

import android.util.Patterns
import android.widget.TextView

class EmailValidation(field: TextView, errorMessage: String) : Validation(field, errorMessage) {

    override var valid = isValid(field.text.toString())

    override fun isValid(text: String?) = text != null && (text.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(text).matches())
}
