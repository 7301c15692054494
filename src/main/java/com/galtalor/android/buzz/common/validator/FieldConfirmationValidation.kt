/*
 * Checks that a field's text equals the text of a second reference TextView, and rechecks when
 * either view changes.
 */
package com.galtalor.android.buzz.common.validator

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class FieldConfirmationValidation(field: TextView,
                                  referenceTextView: TextView,
                                  errorMessage: String) : Validation(field, errorMessage) {

    override var valid = isValid(field.text.toString())
    /**
     * Updated from the reference view's watcher; a null change leaves the previous text in place.
     */
    private var lastReferenceText: String? = null
    /**
     * Kept by onFieldTextChanged so that a change to the reference can revalidate the field
     * without reading the field view.
     */
    private var lastFieldText: String? = null

    init {
        lastReferenceText = referenceTextView.text.toString()
        lastFieldText = field.text.toString()

        referenceTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Revalidates with the stored field text, so changing the reference to "abc" while the
            // field holds "abc" makes it valid.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null) {
                    lastReferenceText = text.toString()
                }
                valid = isValid(lastFieldText)
            }
        })
    }

    override fun isValid(text: String?): Boolean {
        return text != null && text == lastReferenceText
    }

    override fun onFieldTextChanged(text: CharSequence?) {
        if (text != null) {
            lastFieldText = text.toString()
        }
    }
}
