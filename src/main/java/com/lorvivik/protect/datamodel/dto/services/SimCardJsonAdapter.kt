/*
 * Converts SimCard to and from a JSON object with the keys iccid, pin_code and is_inserted through
 * Moshi. fromJson accepts the keys in any order and skips unknown ones. It notes in a bit mask
 * which keys it saw, then passes the values and the mask to a cached reflective constructor that
 * fills in defaults for the rest. toJson writes all three keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimCardJsonAdapter(moshi: Moshi) : JsonAdapter<SimCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("iccid",
      "pin_code", "is_inserted")

  /**
   * Used for both String properties, iccid and pin code.
   */
  private val iccidAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "iccid")

  private val isInsertedAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isInserted")

  // Cached synthetic constructor that applies defaults for fields absent from the JSON.
  @Volatile
  private var constructorRef: Constructor<SimCard>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SimCard)"

  override fun fromJson(reader: JsonReader): SimCard {
    var iccid: String? = null
    var pinCode: String? = null
    var isInserted: Boolean? = null
    // Each key read clears its bit (iccid bit 0, pin_code bit 1, is_inserted bit 2), even when its
    // JSON value is null; bits still set make the constructor use the default. With only iccid and
    // is_inserted present, the mask ends as 0xfffffffa.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iccid = iccidAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pinCode = iccidAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isInserted = isInsertedAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Found once on the first decode and reused afterwards; the null passed last to newInstance
    // fills the marker slot.
    val localConstructor: Constructor<SimCard> = this.constructorRef ?:
        SimCard::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        iccid,
        pinCode,
        isInserted,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SimCard?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iccid")
    iccidAdapter.toJson(writer, value.iccid)
    writer.name("pin_code")
    iccidAdapter.toJson(writer, value.pinCode)
    writer.name("is_inserted")
    isInsertedAdapter.toJson(writer, value.isInserted)
    writer.endObject()
  }
}
