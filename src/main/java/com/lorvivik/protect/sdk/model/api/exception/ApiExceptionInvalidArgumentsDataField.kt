/*
 * Moshi-mapped entry for one invalid argument, with helpers that choose a value to display and
 * resolve the reason through the LorvivikProtect dictionary.
 */
package com.lorvivik.protect.sdk.model.api.exception

import com.lorvivik.protect.sdk.LorvivikProtect
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiExceptionInvalidArgumentsDataField {
    var field = ""

    @Json(name = "invalid_value")
    var invalidValue = ""
    var reason = ""

    /**
     * Provide the field or invalidValue
     */
    fun getValueOrField(): String {
        // Treats the literal text "null" like empty, e.g. field "email" with invalidValue "null"
        // gives "email".
        return if (invalidValue.isEmpty() || invalidValue == "null") {
            field
        } else {
            invalidValue
        }
    }

    fun getLocalizedReason(): String? {
        val reason = reason
        if (reason.isNullOrEmpty()) {
            return null
        } else {
            var newReason: String = reason
            // The reason acts as a dictionary key; when no entry exists the raw reason is returned
            // unchanged.
            if (LorvivikProtect.getData().hasDictionaryString(newReason)) {
                newReason = LorvivikProtect.getData().getStringDictionary(newReason, null)
            }
            return newReason
        }
    }
}
