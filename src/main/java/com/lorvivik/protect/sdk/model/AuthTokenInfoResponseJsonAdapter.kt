/*
 * Turns JSON objects into AuthTokenInfoResponse and back using Moshi's streaming reader and
 * writer. fromJson collects each known key into a local variable, then builds a fresh object and
 * copies in only the keys that were seen, so absent keys keep the class defaults. toJson writes
 * all five keys in a fixed order.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthTokenInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthTokenInfoResponse>() {

    /**
     * selectName returns a position in this list, so the when branches in fromJson depend on this
     * order: 0 expiresAt, 1 expiresIn, 2 scope, 3 token, 4 userName.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("expiresAt", "expiresIn", "scope", "token", "userName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "expiresAt")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "scope")

    override fun toString(): String = "GeneratedJsonAdapter(AuthTokenInfoResponse)"

    override fun fromJson(reader: JsonReader): AuthTokenInfoResponse {
        var expiresAt: Int? = null
        var expiresIn: Int? = null
        var scope: String? = null
        var token: String? = null
        var userName: String? = null
        // The Set flags record that a string key was present even when its value was null. Because
        // null is also the class default, the result is null in both cases.
        var scopeSet = false
        var tokenSet = false
        var userNameSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either int throws JsonDataException, while an absent key leaves
                // the local null and the field at 0.
                0 -> {
                    expiresAt = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                }
                1 -> {
                    expiresIn = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiresIn", "expiresIn", reader)
                }
                2 -> {
                    scope = nullableStringAdapter.fromJson(reader)
                    scopeSet = true
                }
                3 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    tokenSet = true
                }
                4 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    userNameSet = true
                }
            }
        }
        reader.endObject()
        // Example: {"token":"abc","expiresIn":3600,"extra":1} gives token abc, expiresIn 3600 and
        // expiresAt 0, with scope and userName null.
        val localResult = AuthTokenInfoResponse()
        localResult.expiresAt = expiresAt ?: localResult.expiresAt
        localResult.expiresIn = expiresIn ?: localResult.expiresIn
        localResult.scope = if (scopeSet) scope else localResult.scope
        localResult.token = if (tokenSet) token else localResult.token
        localResult.userName = if (userNameSet) userName else localResult.userName
        return localResult
    }

    /**
     * A null value throws, and wrapping the adapter with nullSafe() writes JSON null instead. Null
     * strings are emitted or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AuthTokenInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiresAt")
        intAdapter.toJson(writer, value.expiresAt)
        writer.name("expiresIn")
        intAdapter.toJson(writer, value.expiresIn)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value.scope)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.endObject()
    }
}
