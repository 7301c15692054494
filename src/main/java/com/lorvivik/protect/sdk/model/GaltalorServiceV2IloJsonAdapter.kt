/*
 * Converts a GaltalorServiceV2Ilo to and from a JSON object, covering its four own fields plus six
 * declared on GaltalorServiceV2. fromJson reads each key once into a local variable, using options
 * to choose the delegate, and copies the locals onto a new model after endObject. toJson writes
 * all ten keys from the model in the order of options. The two bundle fields use nullable
 * delegates plus presence flags, so an explicit JSON null is told apart from a missing key.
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
 * Moshi adapter for GaltalorServiceV2Ilo. bundle_price and bundle_type may be null in JSON; the other
 * fields must not be.
 */
class GaltalorServiceV2IloJsonAdapter(moshi: Moshi) : JsonAdapter<GaltalorServiceV2Ilo>() {
  /**
   * Indexes from selectName match the when branches in fromJson (0 is additional_equipment, 9 is
   * total_price), so this list and those branches must change together. Keys of the CVR variant,
   * such as camera_ids, are not listed and fall through to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additional_equipment",
      "bundle_price", "bundle_type", "included_equipment", "included", "paid_quantity", "price",
      "selected", "status", "total_price")

  private val listOfIloAdditionalDevicesAdapter: JsonAdapter<List<IloAdditionalDevices>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IloAdditionalDevices::class.java),
      emptySet(), "additionalEquipment")

  /**
   * Built from the boxed Integer class so it can carry null for bundle_price, unlike intAdapter
   * below.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      CommonHelpers.adapterWithEmptySet(moshi, Int::class.javaObjectType, "bundlePrice",
      "moshi.adapter(Int::class\u2026mptySet(), \"bundlePrice\")")

  private val nullableBundleTypeAdapter: JsonAdapter<BundleType?> =
      CommonHelpers.adapterWithEmptySet(moshi, BundleType::class.java, "bundleType",
      "moshi.adapter(BundleType\u2026emptySet(), \"bundleType\")")

  private val listOfIloIncludedDevicesAdapter: JsonAdapter<List<IloIncludedDevices>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IloIncludedDevices::class.java),
      emptySet(), "includedEquipment")

  /**
   * Shared by included and selected.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = CommonHelpers.adapterWithEmptySet(moshi, Boolean::class.java,
      "included", "moshi.adapter(Boolean::c\u2026ySet(),\n      \"included\")")

  /**
   * Shared by paid_quantity, price and total_price, although created under the paidQuantity name.
   */
  private val intAdapter: JsonAdapter<Int> = CommonHelpers.adapterWithEmptySet(moshi, Int::class.java,
      "paidQuantity", "moshi.adapter(Int::class\u2026(),\n      \"paidQuantity\")")

  private val statusAdapter: JsonAdapter<GaltalorServiceV2.Status> =
      CommonHelpers.adapterWithEmptySet(moshi, GaltalorServiceV2.Status::class.java,
      "status", "moshi.adapter(GaltalorServi\u2026va, emptySet(), \"status\")")

  override fun toString(): String = "GeneratedJsonAdapter(GaltalorServiceV2Ilo)"

  override fun fromJson(reader: JsonReader): GaltalorServiceV2Ilo {
    reader.beginObject()
    var additionalEquipment: List<IloAdditionalDevices>? = null
    // Presence flag: 0 means the key never appeared, 1 means it appeared even if its value was
    // null. The nullable value alone cannot tell those two cases apart.
    var bundlePriceSet = 0
    var bundlePrice: Int? = null
    var bundleTypeSet = 0
    var bundleType: BundleType? = null
    var includedEquipment: List<IloIncludedDevices>? = null
    var included: Boolean? = null
    var paidQuantity: Int? = null
    var price: Int? = null
    var selected: Boolean? = null
    var status: GaltalorServiceV2.Status? = null
    var totalPrice: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for any non-nullable field stops parsing with a JsonDataException that
        // names the property and the JSON key; a repeated key keeps its last value.
        0 -> additionalEquipment = listOfIloAdditionalDevicesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("additionalEquipment", "additional_equipment", reader)
        1 -> {
          // No null check here: a JSON null is stored, and the flag records that the key was seen.
          bundlePrice = nullableIntAdapter.fromJson(reader)
          bundlePriceSet = 1
        }
        2 -> {
          bundleType = nullableBundleTypeAdapter.fromJson(reader)
          bundleTypeSet = 1
        }
        3 -> includedEquipment = listOfIloIncludedDevicesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("includedEquipment", "included_equipment", reader)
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
          // Discards the unmatched value, nested objects and arrays included, so unknown keys
          // never fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Non-nullable fields fall back to constructor defaults through the elvis, while the bundle
    // fields use their flags. With {"bundle_price": null}, bundlePriceSet is 1 and bundlePrice
    // becomes null; with no bundle_price key it is 0 and the constructor value stays. An absent
    // included_equipment keeps the model's emptyList().
    return GaltalorServiceV2Ilo().apply {
      this.additionalEquipment = additionalEquipment ?: this.additionalEquipment
      this.bundlePrice = if (bundlePriceSet == 0) this.bundlePrice else bundlePrice
      this.bundleType = if (bundleTypeSet == 0) this.bundleType else bundleType
      this.includedEquipment = includedEquipment ?: this.includedEquipment
      this.included = included ?: this.included
      this.paidQuantity = paidQuantity ?: this.paidQuantity
      this.price = price ?: this.price
      this.selected = selected ?: this.selected
      this.status = status ?: this.status
      this.totalPrice = totalPrice ?: this.totalPrice
    }
  }

  override fun toJson(writer: JsonWriter, value: GaltalorServiceV2Ilo?) {
    if (value == null) {
      // A null model is refused; wrap this adapter with nullSafe() to write a JSON null instead.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("additional_equipment")
    listOfIloAdditionalDevicesAdapter.toJson(writer, value.additionalEquipment)
    writer.name("bundle_price")
    // For a null bundlePrice the delegate writes a JSON null; whether the key then appears in the
    // output follows the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value.bundlePrice)
    writer.name("bundle_type")
    nullableBundleTypeAdapter.toJson(writer, value.bundleType)
    writer.name("included_equipment")
    listOfIloIncludedDevicesAdapter.toJson(writer, value.includedEquipment)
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
