package com.galtalor.android.buzz.common.validator

/**
 * For clients implementing this interface, you can be notified at various stages of a validation
 * and perform various operations when validation is successful or fails.
 */
interface ValidationListener {
    /**
     * Called when validation has completed successfully.
     */
    fun onValidationSucceeded()

    /**
     * Called when validation fails.
     *
     * @param validationErrors   A list of [ValidationError] objects.
     */
    fun onValidationFailed(validationErrors: List<ValidationError>)
}
