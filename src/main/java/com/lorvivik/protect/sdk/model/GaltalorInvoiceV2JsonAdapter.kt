/*
 * Reads and writes GaltalorInvoiceV2 as a JSON object, using one Int adapter for "amount" and one
 * String adapter for the four text keys. fromJson scans keys into nullable locals, ignoring
 * unknown keys and throwing on any explicit null, then copies the values it found onto a new
 * instance. toJson writes all five keys in a fixed order under their snake_case names.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GaltalorInvoiceV2JsonAdapter(moshi: Moshi) : JsonAdapter<GaltalorInvoiceV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency",
      "download_url", "invoiced_id", "paid_on")

  /**
   * Int::class.javaPrimitiveType is the primitive int class, so Moshi supplies its int adapter;
   * the !! cannot fail for Int.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  override fun toString(): String = "GeneratedJsonAdapter(GaltalorInvoiceV2)"

  override fun fromJson(reader: JsonReader): GaltalorInvoiceV2 {
    var amount: Int? = null
    var currency: String? = null
    var downloadUrl: String? = null
    var invoicedId: String? = null
    var paidOn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)

        1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)

        // unexpectedNull takes the Kotlin property name first and the JSON key second, which
        // differ for the three snake_case fields.
        2 -> downloadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadUrl",
            "download_url", reader)

        3 -> invoicedId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoicedId",
            "invoiced_id", reader)

        4 -> paidOn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidOn",
            "paid_on", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GaltalorInvoiceV2().apply {
      // Each missing key keeps the default; for example, {"amount":500} gives amount 500 with
      // every string field left empty.
      this.amount = amount ?: this.amount
      this.currency = currency ?: this.currency
      this.downloadUrl = downloadUrl ?: this.downloadUrl
      this.invoicedId = invoicedId ?: this.invoicedId
      this.paidOn = paidOn ?: this.paidOn
    }
  }

  override fun toJson(writer: JsonWriter, value: GaltalorInvoiceV2?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("download_url")
    stringAdapter.toJson(writer, value.downloadUrl)
    writer.name("invoiced_id")
    stringAdapter.toJson(writer, value.invoicedId)
    writer.name("paid_on")
    stringAdapter.toJson(writer, value.paidOn)
    writer.endObject()
  }
}
