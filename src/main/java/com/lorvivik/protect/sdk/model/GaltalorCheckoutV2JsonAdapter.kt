/*
 * Reads and writes GaltalorCheckoutV2 as a JSON object with keys "checkout" and "plan", passing
 * each value to an adapter obtained from the Moshi instance at construction. fromJson gathers
 * values into locals while scanning keys, then applies them to a new instance, so missing keys
 * keep the class defaults. toJson always writes both keys, checkout first.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GaltalorCheckoutV2JsonAdapter(moshi: Moshi) : JsonAdapter<GaltalorCheckoutV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("checkout", "plan")

  private val galtalorCheckoutResponseV2Adapter: JsonAdapter<GaltalorCheckoutResponseV2> =
      moshi.adapter(GaltalorCheckoutResponseV2::class.java, emptySet(), "checkout")

  private val nullableGaltalorPlanAdapter: JsonAdapter<GaltalorPlan?> =
      moshi.adapter(GaltalorPlan::class.java, emptySet(), "plan")

  override fun toString(): String = "GeneratedJsonAdapter(GaltalorCheckoutV2)"

  override fun fromJson(reader: JsonReader): GaltalorCheckoutV2 {
    var checkoutV2: GaltalorCheckoutResponseV2? = null
    var plan: GaltalorPlan? = null
    // Tracks whether "plan" was present, since an explicit null is a valid value
    var isPlansSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName maps a key to its index in options, or -1 for any other key, whose name and
      // value are then skipped so unknown fields are ignored.
      when (reader.selectName(options)) {
        // A JSON null here throws because checkout is non-null; an absent key leaves checkoutV2
        // null, so the default instance stays.
        0 -> checkoutV2 = galtalorCheckoutResponseV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("checkout", "checkout", reader)

        1 -> {
          plan = nullableGaltalorPlanAdapter.fromJson(reader)
          isPlansSet = true
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GaltalorCheckoutV2().apply {
      checkout = checkoutV2 ?: checkout
      this.plan = if (isPlansSet) plan else this.plan
    }
  }

  override fun toJson(writer: JsonWriter, value: GaltalorCheckoutV2?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkout")
    galtalorCheckoutResponseV2Adapter.toJson(writer, value.checkout)
    writer.name("plan")
    nullableGaltalorPlanAdapter.toJson(writer, value.plan)
    writer.endObject()
  }
}
