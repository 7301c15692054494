/*
 * Maps Wifi to and from a six-key JSON object with Moshi, delegating each value to an Int, String,
 * SecurityType or Boolean adapter. fromJson accepts the keys in any order and ignores unknown
 * ones. It records the keys present in a bit mask and passes the values and the mask to a cached
 * reflective Wifi constructor, which supplies defaults for the missing ones. toJson writes all six
 * keys in declaration order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.SecurityType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WifiJsonAdapter(moshi: Moshi) : JsonAdapter<Wifi>() {
  /**
   * A key's position in this list is the index selectName returns, so it must line up with the
   * when branches and with the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rssi",
      "ssid", "mac_address", "country_zone", "security_type", "scan_requested")

  private val rssiAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "rssi")

  /**
   * Shared by ssid, mac_address and country_zone, the three String properties.
   */
  private val ssidAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ssid")

  /**
   * How a JSON value maps onto a SecurityType is decided by whatever adapter Moshi supplies for
   * that enum.
   */
  private val securityTypeAdapter: JsonAdapter<SecurityType?> =
      moshi.adapter(SecurityType::class.java, emptySet(), "securityType")

  private val scanRequestedAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "scanRequested")

  // Cached synthetic constructor that applies defaults for fields absent from the JSON.
  @Volatile
  private var constructorRef: Constructor<Wifi>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Wifi)"

  override fun fromJson(reader: JsonReader): Wifi {
    var rssi: Int? = null
    var ssid: String? = null
    var macAddress: String? = null
    var countryZone: String? = null
    var securityType: SecurityType? = null
    var scanRequested: Boolean? = null
    // Branch n clears bit n. A body with only ssid and security_type leaves -1 and ~2 and ~16 =
    // 0xffffffed, so bits 0, 2, 3 and 5 stay set and those four properties take their defaults. A
    // repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rssi = rssiAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          ssid = ssidAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          macAddress = ssidAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          countryZone = ssidAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          securityType = securityTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          scanRequested = scanRequestedAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter list must mirror the order of the Wifi primary constructor, followed by the
    // mask Int and the marker; the trailing null passed to newInstance fills the marker slot.
    val localConstructor: Constructor<Wifi> = this.constructorRef ?:
        Wifi::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, SecurityType::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        rssi,
        ssid,
        macAddress,
        countryZone,
        securityType,
        scanRequested,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Wifi?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rssi")
    rssiAdapter.toJson(writer, value.rssi)
    writer.name("ssid")
    ssidAdapter.toJson(writer, value.ssid)
    writer.name("mac_address")
    ssidAdapter.toJson(writer, value.macAddress)
    writer.name("country_zone")
    ssidAdapter.toJson(writer, value.countryZone)
    writer.name("security_type")
    securityTypeAdapter.toJson(writer, value.securityType)
    writer.name("scan_requested")
    scanRequestedAdapter.toJson(writer, value.scanRequested)
    writer.endObject()
  }
}
