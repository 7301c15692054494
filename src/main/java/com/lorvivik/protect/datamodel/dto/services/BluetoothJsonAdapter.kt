/*
 * Converts Bluetooth to and from a JSON object with the keys mac_address, aes_key and
 * ed25519_Pubkey, all read and written through one String adapter. fromJson tracks which keys
 * appeared in a bitmask and builds the object through Kotlin's defaults constructor, cached after
 * its first reflective lookup. toJson writes the three keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BluetoothJsonAdapter(moshi: Moshi) : JsonAdapter<Bluetooth>() {
  /**
   * The index of each name decides the when branch in fromJson and the bit it clears, so both must
   * change with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mac_address", "aes_key",
      "ed25519_Pubkey")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "macAddress")

  @Volatile
  private var constructorRef: Constructor<Bluetooth>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Bluetooth").append(')') }

  override fun fromJson(reader: JsonReader): Bluetooth {
    var macAddress: String? = null
    var aesKey: String? = null
    var ed25519Pubkey: String? = null
    // Bits 0 to 2 are cleared as mac_address, aes_key and ed25519_Pubkey are read; if only aes_key
    // appears the mask is 0xfffffffd and the other two parameters take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          macAddress = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          aesKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          ed25519Pubkey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Any key not in options is skipped along with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The cached constructor is read once; if it is missing, the lookup runs and its result is
    // stored for later calls.
    val localConstructor: Constructor<Bluetooth>? = constructorRef
    return if (localConstructor == null) {
      val constructor = Bluetooth::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
      constructor.newInstance(macAddress, aesKey, ed25519Pubkey, mask0, null)
    } else {
      localConstructor.newInstance(macAddress, aesKey, ed25519Pubkey, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Bluetooth?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still passed to the writer, which omits them unless serializeNulls is
    // enabled.
    writer.beginObject()
    writer.name("mac_address")
    stringAdapter.toJson(writer, value.macAddress)
    writer.name("aes_key")
    stringAdapter.toJson(writer, value.aesKey)
    writer.name("ed25519_Pubkey")
    stringAdapter.toJson(writer, value.ed25519Pubkey)
    writer.endObject()
  }
}
