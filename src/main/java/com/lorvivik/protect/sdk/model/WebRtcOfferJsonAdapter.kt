/*
 * Converts WebRtcOffer to and from a JSON object that holds only sdp. type is neither read nor
 * written, so a parsed offer always keeps the model's constant. fromJson skips every other key,
 * rejects an explicit null for sdp, and falls back to the empty default when sdp is absent. toJson
 * writes the sdp key on every call.
 */
package com.lorvivik.protect.sdk.model

import app.common.helpers.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WebRtcOfferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebRtcOffer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sdp")

  private val stringAdapter: JsonAdapter<String> =
      CommonHelpers.moshiAdapterWithEmptySet<String>(moshi, String::class.java, "sdp",
      "moshi.adapter(String::cl… emptySet(),\n      \"sdp\")")

  public override fun toString(): String = "GeneratedJsonAdapter(WebRtcOffer)"

  public override fun fromJson(reader: JsonReader): WebRtcOffer {
    var sdp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // sdp
            sdp = stringAdapter.fromJson(reader)
            if (sdp == null) {
                // A null sdp fails the read instead of being stored, because the model field is
                // non-nullable.
                throw Util.unexpectedNull("sdp", "sdp", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebRtcOffer().apply {
      // Example: {"sdp":"v=0"} gives sdp "v=0", while {} keeps the empty string.
      this.sdp = sdp ?: this.sdp
    }
  }

  public override fun toJson(writer: JsonWriter, value: WebRtcOffer?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sdp")
    stringAdapter.toJson(writer, value.sdp)
    writer.endObject()
  }
}
