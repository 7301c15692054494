/*
 * Converts Mqtt to and from a JSON object with seven snake_case keys. fromJson walks the object,
 * decodes each known key with a type adapter and clears that key's bit in a mask. It then passes
 * the values plus the mask to Kotlin's default-argument constructor, found by reflection and
 * cached in constructorRef. toJson writes all seven keys in the same fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import app.common.helpers.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MqttJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Mqtt>() {
  /**
   * A key's index in this list is what selectName returns, and it must match the when branches and
   * mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_connected", "ping_interval",
      "last_online", "last_offline", "cloud_test_delay", "pub_key", "mac_address")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, Boolean::class.javaObjectType, "isConnected", "moshi.adapter(Boolean::c\u2026mptySet(), \"isConnected\")") 

  /**
   * This one Int adapter serves all four Int fields, and stringAdapter below serves both pubKey
   * and macAddress; the name argument is that of the first field using each adapter.
   */
  private val intAdapter: JsonAdapter<Int?> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, Int::class.javaObjectType, "pingInterval", "moshi.adapter(Int::class\u2026ptySet(), \"pingInterval\")") 

  private val stringAdapter: JsonAdapter<String?> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, String::class.java, "pubKey", "moshi.adapter(String::cl\u2026    emptySet(), \"pubKey\")") 

  /**
   * Filled in lazily on the first fromJson call; volatile so other threads see it, and a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Mqtt>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Mqtt").append(')')
  }

  override fun fromJson(reader: JsonReader): Mqtt {
    var isConnected: Boolean? = null
    var pingInterval: Int? = null
    var lastOnline: Int? = null
    var lastOffline: Int? = null
    var cloudTestDelay: Int? = null
    var pubKey: String? = null
    var macAddress: String? = null
    // A bit stays set for each absent key, telling the constructor to use that parameter's
    // default. Example: if only ping_interval and mac_address are present, bits 2 and 0x40 are
    // cleared, giving -1 - 66 = -67.
    var `mask0` = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isConnected = booleanAdapter.fromJson(reader)
          `mask0` = `mask0` and 1.inv()

        }
        1 -> {
          pingInterval = intAdapter.fromJson(reader)
          `mask0` = `mask0` and 2.inv()
        }
        2 -> {
          lastOnline = intAdapter.fromJson(reader)
          `mask0` = `mask0` and 4.inv()

        }
        3 -> {
          lastOffline = intAdapter.fromJson(reader)
          `mask0` = `mask0` and 8.inv()

        }
        4 -> {
          cloudTestDelay = intAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x10.inv()

        }
        5 -> {
          pubKey = stringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x20.inv()

        }
        6 -> {
          macAddress = stringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x40.inv()

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var constructor = constructorRef
    if (constructor == null) {
      // The parameter list is the seven properties, followed by the Int mask and the marker type
      // that select the default-argument constructor.
      constructor = Mqtt::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    }
    // mask0 carries which values were actually read, and the trailing null goes to the marker
    // parameter.
    return constructor!!.newInstance(
      isConnected,
      pingInterval,
      lastOnline,
      lastOffline,
      cloudTestDelay,
      pubKey,
      macAddress,
      `mask0`, 
      null 
    )
  }

  override fun toJson(writer: JsonWriter, value: Mqtt?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("is_connected")
    booleanAdapter.toJson(writer, value.isConnected)
    writer.name("ping_interval")
    intAdapter.toJson(writer, value.pingInterval)
    writer.name("last_online")
    intAdapter.toJson(writer, value.lastOnline)
    writer.name("last_offline")
    intAdapter.toJson(writer, value.lastOffline)
    writer.name("cloud_test_delay")
    intAdapter.toJson(writer, value.cloudTestDelay)
    writer.name("pub_key")
    stringAdapter.toJson(writer, value.pubKey)
    writer.name("mac_address")
    stringAdapter.toJson(writer, value.macAddress)
    writer.endObject()
  }
}
