/*
 * Holds the fields of an auth token reply. AuthTokenInfoResponseJsonAdapter fills them through
 * internal setters, so code outside the module can read them but not change them.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthTokenInfoResponse{
    var token: String? = null
        internal set

    var userName: String? = null
        internal set

    var scope: String? = null
        internal set

    /**
     * Both ints default to 0, which is the value the adapter leaves when the JSON lacks their
     * keys.
     */
    @get:JvmName("getExpiresIn")
    var expiresIn = 0
        internal set

    var expiresAt = 0
        internal set

    override fun toString(): String {
        return StringBuilder("AuthTokenInfoResponse{")
            .append("token='").append(token).append('\'')
            .append(", userName='").append(userName).append('\'')
            .append(", scope='").append(scope).append('\'')
            .append(", expires_in=").append(expiresIn)
            .append(", expiresAt=").append(expiresAt).append('}')
            .toString()
    }
}
