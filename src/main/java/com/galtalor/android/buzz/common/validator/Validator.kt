package com.galtalor.android.buzz.common.validator

import android.view.View
import android.widget.TextView

/**
 * This class aims to validate every Views that attached to it, and show an error on failure.
 */
class Validator(private val validationListener: ValidationListener) {

    private val validationList = ArrayList<Validation>()

    /**
     * Add a validation for the Validator.
     *
     * @param validation a Validation.
     *
     * @see [Validation]
     *
     * @return boolean true (as specified by [java.util.Collection.add])
     */
    fun add(validation: Validation): Boolean {
        return validationList.add(validation)
    }

    /**
     * Validate every Views in the Validator.
     * If a View is not valid then an error message will be displayed.
     */
    fun validate() {
        // Uses each cached valid flag as of the last text change; nothing is re-evaluated here.
        val validationErrors = ArrayList<ValidationError>(validationList.filter { !it.valid }.map { ValidationError(it) })

        // An empty list, including one with no validations added, counts as success.
        if (validationErrors.isEmpty()) {
            validationListener.onValidationSucceeded()
        } else {
            validationListener.onValidationFailed(validationErrors)
        }
    }

    companion object {
        fun displayErrors(rootView: View, errors: List<ValidationError>) {
            // Errors whose id is not found, or is not a TextView, are skipped.
            errors.forEach { e ->
                (rootView.findViewById<View>(e.fieldId) as? TextView)?.let { textView ->
                    textView.error = e.errorMessage
                    // Each error takes focus in turn, so the last one in the list keeps it.
                    textView.requestFocus()
                }
            }
        }
    }
}
