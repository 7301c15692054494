/*
 * Looks up the dictionary string stored under "gdpr.document." plus the given type.
 */
package com.lorvivik.protect.sdk

fun GaltalorData.getLegalDocTypeFromdictionnary(legalDocType: String): String {
    return this.getStringDictionary("gdpr.document.$legalDocType", null)
}
