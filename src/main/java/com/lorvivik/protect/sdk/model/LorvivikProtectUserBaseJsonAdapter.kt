/*
 * Converts LorvivikProtectUserBase to and from a JSON object with fifteen fixed keys, using one
 * shared string adapter and one shared boolean adapter that are built when the adapter is
 * constructed. fromJson reads each known key into a nullable local, skips unknown keys and rejects
 * an explicit JSON null. It then builds a new instance that takes each key it saw and keeps the
 * class default for each key it did not see. toJson always writes all fifteen keys in the same
 * order as the options list, so every written property can be read back.
 */
package com.lorvivik.protect.sdk.model

import app.common.helpers.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type
import java.util.Objects

class LorvivikProtectUserBaseJsonAdapter<S : LorvivikProtectSite>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<LorvivikProtectUserBase<S>>() {

    init {
        // Exactly one type argument is required, for S; any other count fails at construction with
        // IllegalArgumentException. The ${1} in the message always prints 1.
        if (types.size != 1) {
            throw java.lang.IllegalArgumentException("TypeVariable mismatch: Expecting ${1} type for generic type variables [S], but received ${types.size}")
        }
    }

    /**
     * selectName returns an index into this list, and the when branches in fromJson are numbered
     * to match it. For example, "activated" is index 6, which sets isActivated. Reordering or
     * inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "alexa_selected_site_id", "created_at", "display_name", "firstname", "gender", "invited_by",
        "activated", "is_legacy_hcs", "lastname", "locale", "phone", "photo_id", "type_user", "user_id", "username"
    )

    /**
     * A single String adapter serves all thirteen string fields; the property name and the text
     * argument are passed to the helper exactly as written.
     */
    private val stringAdapter: JsonAdapter<String> = CommonHelpers.moshiAdapterWithEmptySet(moshi, String::class.java, "alexaSelectedSiteId", "moshi.adapter(String::cl\u2026   \"alexaSelectedSiteId\")")
    /**
     * javaPrimitiveType is nullable in Kotlin's type, hence the !!; for Boolean it is the
     * primitive boolean class. The adapter is shared by activated and is_legacy_hcs.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = CommonHelpers.moshiAdapterWithEmptySet(moshi, Boolean::class.javaPrimitiveType!!, "isActivated", "moshi.adapter(Boolean::c\u2026t(),\n      \"isActivated\")")

    override fun toString(): String = "GeneratedJsonAdapter(LorvivikProtectUserBase)"

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: JsonReader): LorvivikProtectUserBase<S> {
        reader.beginObject()
        // A null local means the key has not been seen. Because an explicit JSON null throws
        // below, a null left after the loop can only mean the key was absent.
        var alexaSelectedSiteId: String? = null
        var createdAt: String? = null
        var displayNameField: String? = null
        var firstname: String? = null
        var gender: String? = null
        var invitedBy: String? = null
        var isActivated: Boolean? = null
        var isLegacyHcs: Boolean? = null
        var lastname: String? = null
        var locale: String? = null
        var phone: String? = null
        var photoId: String? = null
        var typeUser: String? = null
        var userId: String? = null
        var username: String? = null
        while (reader.hasNext()) {
            // When a key appears twice, the later value overwrites the earlier one in its local.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // -1 means the name is not in options; both the name and its value must be
                    // consumed, or the next loop pass would read a value where a name is expected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    alexaSelectedSiteId = this.stringAdapter.fromJson(reader)
                    if (alexaSelectedSiteId == null) {
                        // Util.unexpectedNull yields a JsonDataException naming the property, the
                        // JSON key and the reader path. A JSON null for any key fails the whole
                        // parse instead of falling back to the default; every branch below follows
                        // the same rule.
                        throw Util.unexpectedNull("alexaSelectedSiteId", "alexa_selected_site_id", reader)
                    }
                }
                1 -> {
                    createdAt = this.stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                    }
                }
                2 -> {
                    displayNameField = this.stringAdapter.fromJson(reader)
                    if (displayNameField == null) {
                        throw Util.unexpectedNull("displayNameField", "display_name",
                            reader)
                    }
                }
                3 -> {
                    firstname = this.stringAdapter.fromJson(reader)
                    if (firstname == null) {
                        throw Util.unexpectedNull("firstname", "firstname", reader)
                    }
                }
                4 -> {
                    gender = this.stringAdapter.fromJson(reader)
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    }
                }
                5 -> {
                    invitedBy = this.stringAdapter.fromJson(reader)
                    if (invitedBy == null) {
                        throw Util.unexpectedNull("invitedBy", "invited_by", reader)
                    }
                }
                6 -> {
                    // The primitive boolean adapter reads a JSON true or false; a JSON null is
                    // rejected the same way as in the string branches.
                    isActivated = this.booleanAdapter.fromJson(reader)
                    if (isActivated == null) {
                        throw Util.unexpectedNull("isActivated", "activated", reader)
                    }
                }
                7 -> {
                    isLegacyHcs = this.booleanAdapter.fromJson(reader)
                    if (isLegacyHcs == null) {
                        throw Util.unexpectedNull("isLegacyHcs", "is_legacy_hcs",
                            reader)
                    }
                }
                8 -> {
                    lastname = this.stringAdapter.fromJson(reader)
                    if (lastname == null) {
                        throw Util.unexpectedNull("lastname", "lastname", reader)
                    }
                }
                9 -> {
                    locale = this.stringAdapter.fromJson(reader)
                    if (locale == null) {
                        throw Util.unexpectedNull("locale", "locale", reader)
                    }
                }
                10 -> {
                    phone = this.stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw Util.unexpectedNull("phone", "phone", reader)
                    }
                }
                11 -> {
                    photoId = this.stringAdapter.fromJson(reader)
                    if (photoId == null) {
                        throw Util.unexpectedNull("photoId", "photo_id", reader)
                    }
                }
                12 -> {
                    typeUser = this.stringAdapter.fromJson(reader)
                    if (typeUser == null) {
                        throw Util.unexpectedNull("typeUser", "type_user", reader)
                    }
                }
                13 -> {
                    userId = this.stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                }
                14 -> {
                    username = this.stringAdapter.fromJson(reader)
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", reader)
                    }
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any
        // enclosing parse.
        reader.endObject()
        // Always builds the base class itself through its no-arg constructor, never a subclass.
        // Each ?: keeps the property's own default when the key was absent. Example: {} yields
        // isActivated true and empty strings, while {"activated": false} yields false.
        return LorvivikProtectUserBase<S>().apply {
            this.alexaSelectedSiteId = alexaSelectedSiteId ?: this.alexaSelectedSiteId
            this.createdAt = createdAt ?: this.createdAt
            this.displayNameField = displayNameField ?: this.displayNameField
            this.firstname = firstname ?: this.firstname
            this.gender = gender ?: this.gender
            this.invitedBy = invitedBy ?: this.invitedBy
            this.isActivated = isActivated ?: this.isActivated
            this.isLegacyHcs = isLegacyHcs ?: this.isLegacyHcs
            this.lastname = lastname ?: this.lastname
            this.locale = locale ?: this.locale
            this.phone = phone ?: this.phone
            this.photoId = photoId ?: this.photoId
            this.typeUser = typeUser ?: this.typeUser
            this.userId = userId ?: this.userId
            this.username = username ?: this.username
        }
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: JsonWriter, value: LorvivikProtectUserBase<S>?) {
        // Throws NullPointerException with this message for a null value, so past this line value
        // is non-null and the ?. calls below always pass real field values.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Empty strings and defaults are written like any other value. displayName and
        // localeObject are getters with no key, so they are never written.
        writer.name("alexa_selected_site_id")
        stringAdapter.toJson(writer, value?.alexaSelectedSiteId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value?.createdAt)
        writer.name("display_name")
        stringAdapter.toJson(writer, value?.displayNameField)
        writer.name("firstname")
        stringAdapter.toJson(writer, value?.firstname)
        writer.name("gender")
        stringAdapter.toJson(writer, value?.gender)
        writer.name("invited_by")
        stringAdapter.toJson(writer, value?.invitedBy)
        writer.name("activated")
        // Written as a JSON true or false under the same key that fromJson reads back into
        // isActivated.
        booleanAdapter.toJson(writer, value?.isActivated)
        writer.name("is_legacy_hcs")
        booleanAdapter.toJson(writer, value?.isLegacyHcs)
        writer.name("lastname")
        stringAdapter.toJson(writer, value?.lastname)
        writer.name("locale")
        stringAdapter.toJson(writer, value?.locale)
        writer.name("phone")
        stringAdapter.toJson(writer, value?.phone)
        writer.name("photo_id")
        stringAdapter.toJson(writer, value?.photoId)
        writer.name("type_user")
        stringAdapter.toJson(writer, value?.typeUser)
        writer.name("user_id")
        stringAdapter.toJson(writer, value?.userId)
        writer.name("username")
        stringAdapter.toJson(writer, value?.username)
        // Closes the object after the fifteenth key.
        writer.endObject()
    }
}
