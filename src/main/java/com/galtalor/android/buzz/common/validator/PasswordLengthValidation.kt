/*
 * Passes when the text has at least length characters, with null counting as zero: with length 6,
 * "abc" fails.
 */
package com.galtalor.android.buzz.common.validator

import android.widget.TextView

class PasswordLengthValidation(field: TextView,
                               errorMessage: String,
                               private val length: Int) : Validation(field, errorMessage) {

    override var valid = isValid(field.text.toString())

    override fun isValid(text: String?) = length <= (text?.length ?: 0)
}
