/*
 * ApiExceptionServer subtype carrying a mutable, initially empty list of untyped data objects.
 */
package com.lorvivik.protect.sdk.model.api.exception

class ApiExceptionUnavailableForLegalReasons : ApiExceptionServer() {
    val data: MutableList<Any> = ArrayList()
}
