package com.galtalor.android.buzz.common.validator

/**
 * Status of a unique field validation
 */
class ValidationError(validation: Validation) {

    /**
     * Copied when the error is created, so later edits do not change it.
     */
    val fieldId = validation.fieldId
    val errorMessage = validation.errorMessage
}
