/*
 * Server-side business error whose message is one of the string keys below; the factory builds an
 * instance and sets its message to the empty-body key before returning it.
 */
package com.lorvivik.protect.sdk.model.api.exception

class ApiBusinessException : ApiExceptionServerJson() {
    companion object {
        const val EMPTY_BODY = "error.empty.body"
        const val LINK_ALREADY_INSTALLED = "error.install.box.already_in_use"
        const val INVALID_PUSH_ID = "error.invalid.push_id"
        const val USER_NOT_FOUND = "error.user.not_found"
        const val ROOM_DUPLICATE = "error.room.duplicate"

        /**
         * Fresh instance on each call, so callers can throw it without sharing state.
         */
        fun newEmptyBodyError(): ApiBusinessException {
            val e = ApiBusinessException()
            e.setMessage(EMPTY_BODY)
            return e
        }
    }
}
