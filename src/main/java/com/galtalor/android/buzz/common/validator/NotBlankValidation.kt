/*
 * Rejects null and blank text; whitespace-only text such as "  " counts as blank and fails.
 */
package com.galtalor.android.buzz.common.validator

import android.widget.TextView
import com.galtalor.android.buzz.R

/**
 * Check that a given text is not blank.
 */
class NotBlankValidation(field: TextView, errorMessage: String) : Validation(field, errorMessage) {

    override var valid = isValid(field.text.toString())

    /**
     * Uses the mandatory-field string resource as the error message.
     */
    constructor(field: TextView) : this(field, field.context.getString(R.string.err_this_field_mandatory))

    override fun isValid(text: String?) = text != null && !text.isBlank()
}
