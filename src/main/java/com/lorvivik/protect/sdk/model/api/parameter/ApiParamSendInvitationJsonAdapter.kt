/*
 * Converts ApiParamSendInvitation to and from a JSON object with the keys profiles, email,
 * display_name and photo_id. fromJson stores each value in a local, chosen by its index in
 * options. After endObject it constructs the object, throwing for any of the three required keys
 * that never appeared. toJson writes all four keys in a fixed order through the same adapters, so
 * reading and writing share one type mapping per field.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import app.common.helpers.CommonHelpers
import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Moshi JsonAdapter for ApiParamSendInvitation.
 */
class ApiParamSendInvitationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParamSendInvitation>() {
  /**
   * The order sets the indices 0 to 3 matched in fromJson, so changing it means changing those
   * branches too.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("profiles", "email", "display_name", "photo_id")
  private val listOfGaltalorProfileAdapter: JsonAdapter<List<GaltalorProfile>> =
      moshi.adapter<List<GaltalorProfile>>(Types.newParameterizedType(List::class.java, GaltalorProfile::class.java),
          emptySet(), "profiles")
  /**
   * Shared by email and display_name, both of which reject JSON null.
   */
  private val stringAdapter: JsonAdapter<String> =
      CommonHelpers.moshiAdapterWithEmptySet<String>(moshi, String::class.java, "email", "moshi.adapter(String::cl…mptySet(),\n      \"email\")")
  private val nullableStringAdapter: JsonAdapter<String?> =
      CommonHelpers.moshiAdapterWithEmptySet<String?>(moshi, String::class.java, "photo_id", "moshi.adapter(String::cl…  emptySet(), \"photo_id\")")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamSendInvitation)"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ApiParamSendInvitation {
    var profiles: List<GaltalorProfile>? = null
    var email: String? = null
    var display_name: String? = null
    var photo_id: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> profiles = listOfGaltalorProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "profiles", "profiles", reader)

        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)

        2 -> display_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "display_name", "display_name", reader)

        // photo_id is optional: a null value or an absent key both leave it null without error.
        3 -> photo_id = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"profiles":[],"email":"a"} finishes the loop but throws missingProperty here for
    // display_name.
    return ApiParamSendInvitation(
        profiles = profiles ?: throw Util.missingProperty("profiles", "profiles", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        display_name = display_name ?: throw Util.missingProperty("display_name", "display_name", reader),
        photo_id = photo_id
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ApiParamSendInvitation?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("profiles")
    listOfGaltalorProfileAdapter.toJson(writer, value.profiles)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("display_name")
    stringAdapter.toJson(writer, value.display_name)
    // When photo_id is null, whether the key is emitted depends on the writer's serializeNulls
    // setting.
    writer.name("photo_id")
    nullableStringAdapter.toJson(writer, value.photo_id)
    writer.endObject()
  }
}
