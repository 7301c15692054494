/*
 * Groups the legal-document constants: a signature value that is either 1 or null, and an enum
 * that maps each document type to its string, with UNKNOWN holding the empty string.
 */
package com.lorvivik.protect.sdk.model

object LorvivikLegalDocHelper {
    const val QUERY_SIGNATURE_REQUIRED = 1
    val QUERY_SIGNATURE_NOT_REQUIRED: Int? = null

    enum class LorvivikLegalDocType(val type: String) {
        UNKNOWN(""),
        CREDITS("credits"),
        INTELLECTUAL_PROPERTY("protection_of_intellectual_property_rights"),
        TERMS_OF_USE("terms_of_use_of_the_application"),
        PRECAUTION_OF_USE("precaution_of_use"),
        PRIVACY_POLICY("privacy_policy"),
        OPEN_SOURCE_SOFTWARE("open_source_software")
    }
}
