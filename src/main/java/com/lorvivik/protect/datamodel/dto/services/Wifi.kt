/*
 * Holds six nullable Wi-Fi properties mapped to snake_case JSON keys. update merges another
 * instance into this one, replacing a property only when the incoming value is non-null. A null
 * argument therefore changes nothing, and update can never clear a property back to null.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.SecurityType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Wifi(
  @Json(name="rssi")
  var rssi: Int? = null,
  @Json(name="ssid")
  var ssid: String? = null,
  @Json(name="mac_address")
  var macAddress: String? = null,
  @Json(name="country_zone")
  var countryZone: String? = null,
  @Json(name="security_type")
  var securityType: SecurityType? = null,
  @Json(name="scan_requested")
  var scanRequested: Boolean? = null
) {
  fun update(wifi: Wifi?) : Wifi {
    rssi = wifi?.rssi ?: rssi
    ssid = wifi?.ssid ?: ssid
    macAddress = wifi?.macAddress ?: macAddress
    countryZone = wifi?.countryZone ?: countryZone
    securityType = wifi?.securityType ?: securityType
    scanRequested = wifi?.scanRequested ?: scanRequested

    return this
  }
}
