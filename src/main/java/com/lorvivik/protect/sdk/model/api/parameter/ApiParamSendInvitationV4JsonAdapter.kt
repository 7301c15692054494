/*
 * Converts ApiParamSendInvitationV4 to and from a JSON object with two required keys: profiles as
 * a list of strings and email as a string. fromJson reads the names in any order and skips unknown
 * ones. After endObject it builds the object only if both keys were seen. toJson writes profiles
 * and then email with the same adapters.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import app.common.helpers.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Moshi JsonAdapter for ApiParamSendInvitationV4.
 */
class ApiParamSendInvitationV4JsonAdapter(moshi: Moshi) : JsonAdapter<ApiParamSendInvitationV4>() {
  /**
   * Index 0 is profiles and index 1 is email in the selectName branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profiles", "email")
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "profiles")
  private val stringAdapter: JsonAdapter<String> =
      CommonHelpers.moshiAdapterWithEmptySet<String>(moshi, String::class.java, "email", "moshi.adapter(String::cl…mptySet(),\n      \"email\")")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamSendInvitationV4)"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ApiParamSendInvitationV4 {
    // Both stay null until read, and the checks after endObject turn a missing key into an error.
    var profiles: List<String>? = null
    var email: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Profiles here are plain strings, unlike the GaltalorProfile list in ApiParamSendInvitation;
        // a JSON null list is rejected.
        0 -> profiles = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profiles",
            "profiles", reader)

        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys, such as display_name from the ApiParamSendInvitation shape, are ignored
          // here rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"email":"a"} throws missingProperty for profiles, because profiles is checked
    // before email.
    return ApiParamSendInvitationV4(
        profiles = profiles ?: throw Util.missingProperty("profiles", "profiles", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ApiParamSendInvitationV4?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("profiles")
    listOfStringAdapter.toJson(writer, value.profiles)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
