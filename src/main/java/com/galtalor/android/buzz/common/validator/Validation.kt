/*
 * Base for field rules: a text watcher on the field calls the subclass hook, then stores isValid's
 * result in valid.
 */
package com.galtalor.android.buzz.common.validator

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Abstract class who computes a TextView's text for a given rule
 */
abstract class Validation(field: TextView, val errorMessage: String) {

    val fieldId = field.id

    /**
     * Subclasses seed this from the field's current text, and the watcher updates it afterwards.
     */
    internal abstract var valid: Boolean

    init {
        field.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The hook runs first, so subclasses store the text before it is validated.
                onFieldTextChanged(text)
                valid = isValid(text?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    protected abstract fun isValid(text: String?): Boolean

    open fun onFieldTextChanged(text: CharSequence?) {}
}
