/*
 * Reads and writes LorvivikProtectUser as a JSON object with Moshi. fromJson matches each key to
 * its index in options, reads the value with one of three shared adapters, and skips keys it does
 * not know. It then builds a default LorvivikProtectUser and overwrites only the properties whose
 * keys were present. toJson writes all sixteen keys in the same order as options. That order must
 * stay in step with the when branches in fromJson.
 */
package com.lorvivik.protect.sdk.model

import app.common.helpers.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LorvivikProtectUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LorvivikProtectUser>() {
  /**
   * selectName returns a name's position in this list, and branches 0 to 15 in fromJson rely on
   * it. Inserting a name here shifts every later index, so each branch after it would read into
   * the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sites",
      "alexa_selected_site_id", "created_at", "display_name", "firstname", "gender", "invited_by",
      "activated", "is_legacy_hcs", "lastname", "locale", "phone", "photo_id", "type_user",
      "user_id", "username")

  /**
   * Built with MutableList as the raw type, so one adapter serves the List<LorvivikProtectSite>
   * property.
   */
  private val sitesAdapter: JsonAdapter<List<LorvivikProtectSite>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, LorvivikProtectSite::class.java),
          emptySet(), "sites")

  /**
   * This one adapter reads and writes every string-valued key, not only alexa_selected_site_id.
   */
  private val stringAdapter: JsonAdapter<String> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, String::class.java, "alexaSelectedSiteId",
          "moshi.adapter(String::cl…   \"alexaSelectedSiteId\")")

  /**
   * This adapter is shared by "activated" and "is_legacy_hcs".
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, Boolean::class.java, "isActivated",
          "moshi.adapter(Boolean::c…t(),\n      \"isActivated\")")

  override fun toString(): String = "GeneratedJsonAdapter(LorvivikProtectUser)"

  override fun fromJson(reader: JsonReader): LorvivikProtectUser {
    reader.beginObject()
    // Each local stays null until its key is read, so null after the loop means the key was
    // absent.
    var sites: List<LorvivikProtectSite>? = null
    var alexaSelectedSiteId: String? = null
    var createdAt: String? = null
    var displayName: String? = null
    var firstname: String? = null
    var gender: String? = null
    var invitedBy: String? = null
    var activated: Boolean? = null
    var isLegacyHcs: Boolean? = null
    var lastname: String? = null
    var locale: String? = null
    var phone: String? = null
    var photoId: String? = null
    var typeUser: String? = null
    var userId: String? = null
    var username: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key throws instead of keeping the default. For
        // example, {"phone":null} fails, while leaving phone out keeps the constructor's value.
        0 -> sites = sitesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sites", "sites", reader)
        1 -> alexaSelectedSiteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alexaSelectedSiteId",
            "alexa_selected_site_id", reader)
        2 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        // The first argument is the Kotlin property name displayNameField, and the second is the
        // JSON key; both feed the error message.
        3 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayNameField",
            "display_name", reader)
        4 -> firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname",
            "firstname", reader)
        5 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
            "gender", reader)
        6 -> invitedBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitedBy",
            "invited_by", reader)
        7 -> activated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActivated",
            "activated", reader)
        8 -> isLegacyHcs = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLegacyHcs", "is_legacy_hcs", reader)
        9 -> lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname", "lastname",
            reader)
        10 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale",
            reader)
        11 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
        12 -> photoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoId", "photo_id",
            reader)
        13 -> typeUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeUser",
            "type_user", reader)
        14 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        15 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so the loop resumes at the next key
          // of this object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties whose keys were absent keep whatever the no-argument constructor gave them,
    // because of the elvis fallbacks to this.
    return LorvivikProtectUser().apply {
      // toMutableList copies the decoded list, so the user holds its own list rather than the one
      // the adapter returned.
      this.sites = sites?.toMutableList() ?: this.sites
      this.alexaSelectedSiteId = alexaSelectedSiteId ?: this.alexaSelectedSiteId
      this.createdAt = createdAt ?: this.createdAt
      this.displayNameField = displayName ?: this.displayNameField
      this.firstname = firstname ?: this.firstname
      this.gender = gender ?: this.gender
      this.invitedBy = invitedBy ?: this.invitedBy
      // The JSON key "activated" maps to the property isActivated.
      this.isActivated = activated ?: this.isActivated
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

  override fun toJson(writer: JsonWriter, value: LorvivikProtectUser?) {
    if (value == null) {
      // Only a non-null user can be written directly by this adapter.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sites")
    // Every key is written on each call, even when the input that produced the user left some keys
    // out, so a round trip adds the defaults to the output.
    sitesAdapter.toJson(writer, value.sites)
    writer.name("alexa_selected_site_id")
    stringAdapter.toJson(writer, value.alexaSelectedSiteId)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("display_name")
    stringAdapter.toJson(writer, value.displayNameField)
    writer.name("firstname")
    stringAdapter.toJson(writer, value.firstname)
    writer.name("gender")
    stringAdapter.toJson(writer, value.gender)
    writer.name("invited_by")
    stringAdapter.toJson(writer, value.invitedBy)
    writer.name("activated")
    booleanAdapter.toJson(writer, value.isActivated)
    writer.name("is_legacy_hcs")
    booleanAdapter.toJson(writer, value.isLegacyHcs)
    writer.name("lastname")
    stringAdapter.toJson(writer, value.lastname)
    writer.name("locale")
    stringAdapter.toJson(writer, value.locale)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("photo_id")
    stringAdapter.toJson(writer, value.photoId)
    writer.name("type_user")
    stringAdapter.toJson(writer, value.typeUser)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.endObject()
  }
}
