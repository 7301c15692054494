/*
 * Converts GaltalorServiceV2 to and from a JSON object with snake_case keys, using Moshi. fromJson
 * reads the keys in any order into local holders, then builds a fresh GaltalorServiceV2() and
 * overwrites only the properties whose keys appeared, so absent keys keep the class defaults.
 * toJson always writes all six keys. The nested adapters are fetched once from the Moshi instance
 * at construction and reused for every call.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for GaltalorServiceV2. Every field is non-null here: a JSON null for any known key
 * throws rather than being stored.
 */
public class GaltalorServiceV2JsonAdapter(moshi: Moshi) : JsonAdapter<GaltalorServiceV2>() {
  /**
   * The position of each name here is the case number that selectName returns in fromJson, so
   * reordering these names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("included", "paid_quantity",
      "price", "selected", "status", "total_price")

  /**
   * One adapter serves both included and selected.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "included")

  /**
   * Shared by paid_quantity, price and total_price.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "paidQuantity")

  private val statusAdapter: JsonAdapter<GaltalorServiceV2.Status> =
      moshi.adapter(GaltalorServiceV2.Status::class.java, emptySet(), "status")

  public override fun toString(): String = "GeneratedJsonAdapter(GaltalorServiceV2)"

  public override fun fromJson(reader: JsonReader): GaltalorServiceV2 {
    // A null holder means only "key not seen", because a JSON null throws; so unlike the
    // nullable-field adapters, no separate set flags are needed.
    var includedValue: Boolean? = null
    var paidQuantityValue: Int? = null
    var priceValue: Int? = null
    var selectedValue: Boolean? = null
    var statusValue: GaltalorServiceV2.Status? = null
    var totalPriceValue: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1.
      when (reader.selectName(options)) {
        0 -> {
          includedValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("included",
              "included", reader)
        }
        1 -> {
          paidQuantityValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidQuantity",
              "paid_quantity", reader)
        }
        2 -> {
          priceValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        }
        3 -> {
          selectedValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
        }
        4 -> {
          statusValue = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
        5 -> {
          totalPriceValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
              "total_price", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so extra keys
          // from the server don't break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"price": 5} yields price 5, and every other property keeps what
    // GaltalorServiceV2() initialises it to.
    return GaltalorServiceV2().apply {
      included = includedValue ?: included
      paidQuantity = paidQuantityValue ?: paidQuantity
      price = priceValue ?: price
      selected = selectedValue ?: selected
      status = statusValue ?: status
      totalPrice = totalPriceValue ?: totalPrice
    }
  }

  public override fun toJson(writer: JsonWriter, value: GaltalorServiceV2?) {
    // Nullable values must go through nullSafe(), which writes JSON null instead of calling this
    // method.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, none skipped, in the same order as options.
    writer.beginObject()
    writer.name("included")
    booleanAdapter.toJson(writer, value.included)
    writer.name("paid_quantity")
    intAdapter.toJson(writer, value.paidQuantity)
    writer.name("price")
    intAdapter.toJson(writer, value.price)
    writer.name("selected")
    booleanAdapter.toJson(writer, value.selected)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("total_price")
    intAdapter.toJson(writer, value.totalPrice)
    writer.endObject()
  }
}
