/*
 * Converts a GaltalorServiceV2Cvr to and from a JSON object. fromJson walks the object's keys
 * once, matches each against options, and decodes its value with one of four delegate adapters
 * built from the given Moshi in the constructor. Decoded values wait in local nullable variables
 * and are copied onto a newly constructed model only after endObject. toJson runs the same
 * delegates the other way, writing keys in a fixed order, and no state is kept between calls apart
 * from the delegates.
 */
package com.lorvivik.protect.sdk.model

import app.common.helpers.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for GaltalorServiceV2Cvr that maps the snake_case JSON keys to the model's properties
 * and writes all ten keys back on output.
 */
class GaltalorServiceV2CvrJsonAdapter(moshi: Moshi) : JsonAdapter<GaltalorServiceV2Cvr>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson are
   * numbered by that position, so reordering or inserting a name here without renumbering them
   * would route values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("camera_ids",
      "camera_ids_unchangeable", "discount_price", "included_camera", "included", "paid_quantity",
      "price", "selected", "status", "total_price")

  /**
   * One list-of-strings adapter serves both camera_ids and camera_ids_unchangeable.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "cameraIds")

  /**
   * Shared by all four integer fields, although it is created under the discountPrice name.
   */
  private val intAdapter: JsonAdapter<Int> = CommonHelpers.adapterWithEmptySet(moshi, Int::class.java,
      "discountPrice", "moshi.adapter(Int::class\u2026),\n      \"discountPrice\")")

  private val booleanAdapter: JsonAdapter<Boolean> = CommonHelpers.adapterWithEmptySet(moshi, Boolean::class.java,
      "included", "moshi.adapter(Boolean::c\u2026ySet(),\n      \"included\")")

  private val statusAdapter: JsonAdapter<GaltalorServiceV2.Status> =
      CommonHelpers.adapterWithEmptySet(moshi, GaltalorServiceV2.Status::class.java,
      "status", "moshi.adapter(GaltalorServi\u2026va, emptySet(), \"status\")")

  override fun toString(): String = "GeneratedJsonAdapter(GaltalorServiceV2Cvr)"

  override fun fromJson(reader: JsonReader): GaltalorServiceV2Cvr {
    reader.beginObject()
    var cameraIds: List<String>? = null
    var cameraIdsUnchangeable: List<String>? = null
    var discountPrice: Int? = null
    var includedCamera: Int? = null
    var included: Boolean? = null
    var paidQuantity: Int? = null
    var price: Int? = null
    var selected: Boolean? = null
    var status: GaltalorServiceV2.Status? = null
    var totalPrice: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each decoded key overwrites its local, so a repeated key keeps its last value; an
        // explicit JSON null for any field here throws a JsonDataException naming both the
        // property and the JSON key.
        0 -> cameraIds = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cameraIds", "camera_ids", reader)
        1 -> cameraIdsUnchangeable = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cameraIdsUnchangeable", "camera_ids_unchangeable", reader)
        2 -> discountPrice = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("discountPrice", "discount_price", reader)
        3 -> includedCamera = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("includedCamera", "included_camera", reader)
        4 -> included = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("included", "included", reader)
        5 -> paidQuantity = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paidQuantity", "paid_quantity", reader)
        6 -> price = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("price", "price", reader)
        7 -> selected = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("selected", "selected", reader)
        8 -> status = statusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        9 -> totalPrice = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalPrice", "total_price", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unmatched value whatever its shape, including nested objects or arrays,
          // so extra keys do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only keys present in the JSON override the model; an absent key leaves the value the
    // no-argument constructor gave that property. For example, {"price": 5} yields price 5 with
    // every other property at its default.
    return GaltalorServiceV2Cvr().apply {
      this.cameraIds = cameraIds ?: this.cameraIds
      this.cameraIdsUnchangeable = cameraIdsUnchangeable ?: this.cameraIdsUnchangeable
      this.discountPrice = discountPrice ?: this.discountPrice
      this.includedCamera = includedCamera ?: this.includedCamera
      this.included = included ?: this.included
      this.paidQuantity = paidQuantity ?: this.paidQuantity
      this.price = price ?: this.price
      this.selected = selected ?: this.selected
      this.status = status ?: this.status
      this.totalPrice = totalPrice ?: this.totalPrice
    }
  }

  override fun toJson(writer: JsonWriter, value: GaltalorServiceV2Cvr?) {
    if (value == null) {
      // A null model is refused here; to write a JSON null, wrap this adapter with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as options, each followed by its delegate's output, so
    // fromJson can read the result back.
    writer.beginObject()
    writer.name("camera_ids")
    listOfStringAdapter.toJson(writer, value.cameraIds)
    writer.name("camera_ids_unchangeable")
    listOfStringAdapter.toJson(writer, value.cameraIdsUnchangeable)
    writer.name("discount_price")
    intAdapter.toJson(writer, value.discountPrice)
    writer.name("included_camera")
    intAdapter.toJson(writer, value.includedCamera)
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
