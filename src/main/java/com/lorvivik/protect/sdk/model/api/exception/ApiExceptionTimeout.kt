/*
 * ApiException subtype with no members of its own, told apart from others only by its type.
 */
package com.lorvivik.protect.sdk.model.api.exception

class ApiExceptionTimeout : ApiException()
