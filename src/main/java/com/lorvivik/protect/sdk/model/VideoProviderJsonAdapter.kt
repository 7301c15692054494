/*
 * Converts VideoProvider to and from a JSON object with the keys access_token, error, provider and
 * refresh_token. Each key is handled by its own adapter, taken from the Moshi instance at
 * construction. fromJson reads the keys in any order and skips unknown ones. It then applies what
 * it read onto a fresh VideoProvider, so absent keys keep the model's defaults. toJson writes all
 * four keys on every call.
 */
package com.lorvivik.protect.sdk.model

import app.common.helpers.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VideoProviderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoProvider>() {
  /**
   * The order of this list fixes the indexes matched in fromJson: 0 access_token, 1 error, 2
   * provider, 3 refresh_token. Reordering it without changing the when branches would send values
   * to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "error",
      "provider", "refresh_token")

  private val stringAdapter: JsonAdapter<String> =
      CommonHelpers.moshiAdapterWithEmptySet<String>(moshi, String::class.java, "accessToken",
      "moshi.adapter(String::cl…t(),\n      \"accessToken\")")

  private val nullableErrorAdapter: JsonAdapter<VideoProvider.Error?> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, VideoProvider.Error::class.java,
      "error", "moshi.adapter(VideoProvi…ava, emptySet(), \"error\")")

  private val nullableProviderAdapter: JsonAdapter<VideoProvider.Provider?> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, VideoProvider.Provider::class.java,
      "provider", "moshi.adapter(VideoProvi…, emptySet(), \"provider\")")

  private val nullableStringAdapter: JsonAdapter<String?> =
      CommonHelpers.moshiAdapterWithEmptySet<String?>(moshi, String::class.java, "refreshToken",
      "moshi.adapter(String::cl…ptySet(), \"refreshToken\")")

  public override fun toString(): String = "GeneratedJsonAdapter(VideoProvider)"

  public override fun fromJson(reader: JsonReader): VideoProvider {
    // accessToken needs no specified flag. It can never be stored as null, so null at the end of
    // the loop only means the key was absent.
    var accessToken: String? = null
    var error: VideoProvider.Error? = null
    // These flags separate an explicit JSON null, which overwrites the default, from a missing
    // key, which keeps it.
    var errorSpecified = false
    var provider: VideoProvider.Provider? = null
    var providerSpecified2 = false
    var refreshToken: String? = null
    var refreshTokenSpecified = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // access_token
            accessToken = stringAdapter.fromJson(reader)
            // A JSON null for access_token fails the whole read instead of being stored, because
            // the model field is non-nullable.
            if (accessToken == null) {
                throw Util.unexpectedNull("accessToken", "access_token", reader)
            }
        }
        1 -> {
            // error
            error = nullableErrorAdapter.fromJson(reader)
            errorSpecified = true
        }
        2 -> {
            // provider
            provider = nullableProviderAdapter.fromJson(reader)
            providerSpecified2 = true
        }
        3 -> {
            // refresh_token
            refreshToken = nullableStringAdapter.fromJson(reader)
            refreshTokenSpecified = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoProvider().apply {
      // Example: input {"error":null,"foo":1} skips foo and leaves accessToken as the empty
      // string. It sets error to null through its flag and keeps provider and refreshToken at
      // their null defaults.
      this.accessToken = accessToken ?: this.accessToken
      this.error = if (errorSpecified) error else this.error
      this.provider = if (providerSpecified2) provider else this.provider
      this.refreshToken = if (refreshTokenSpecified) refreshToken else this.refreshToken
    }
  }

  public override fun toJson(writer: JsonWriter, value: VideoProvider?) {
    if (value == null) {
      // Only non-null values are accepted here. Callers that may pass null must use the nullSafe
      // wrapper.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("error")
    nullableErrorAdapter.toJson(writer, value.error)
    writer.name("provider")
    nullableProviderAdapter.toJson(writer, value.provider)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }
}
