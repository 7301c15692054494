/*
 * Holds GSM-related fields read from JSON: a connection flag, imei and iccid strings, firmware and
 * operator strings, technology and antenna enum values, and three signal integers. Every field is
 * nullable and null by default, so a payload may carry any subset. update merges such a partial
 * object into an existing one field by field.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AntennaPosition
import com.lorvivik.protect.datamodel.dto.enums.GsmTechnology
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Gsm(
    @Json(name = "is_connected")
    var isConnected: Boolean? = null,

    @Json(name = "imei")
    var imei: String? = null,

    @Json(name = "iccid")
    var iccid: String? = null,

    @Json(name = "fw_version")
    var fwVersion: String? = null,

    @Json(name = "net_operator")
    var netOperator: String? = null,

    @Json(name = "is_full_gsm")
    var isFullGsm: Boolean? = null,

    @Json(name = "gsm_technology")
    var gsmTechnology: GsmTechnology? = null,

    @Json(name = "antenna_position")
    var antennaPosition: AntennaPosition? = null,

    @Json(name = "rssi_2g")
    var rssi2G: Int? = null,

    @Json(name = "rsrp_4g")
    var rsrp4G: Int? = null,

    @Json(name = "rsrq_4g")
    var rsrq4G: Int? = null,

    @Json(name = "preferred_gsm_technology")
    var preferredGsmTechnology: GsmTechnology? = null
) {
    /**
     * Each non-null field of gsm overwrites the matching field here, while null fields leave the
     * current values unchanged, and a null gsm changes nothing. Example: if gsm holds only rsrp4G
     * = -95, rsrp4G becomes -95 and the other eleven fields stay as they were. This method cannot
     * reset a field to null. It returns this, so the result can be chained or assigned.
     */
    fun update(gsm: Gsm?): Gsm {
        gsm?.let {
            it.isConnected?.let { value -> isConnected = value }
            it.imei?.let { value -> imei = value }
            it.iccid?.let { value -> iccid = value }
            it.fwVersion?.let { value -> fwVersion = value }
            it.netOperator?.let { value -> netOperator = value }
            it.isFullGsm?.let { value -> isFullGsm = value }
            it.gsmTechnology?.let { value -> gsmTechnology = value }
            it.antennaPosition?.let { value -> antennaPosition = value }
            it.rssi2G?.let { value -> rssi2G = value }
            it.rsrp4G?.let { value -> rsrp4G = value }
            it.rsrq4G?.let { value -> rsrq4G = value }
            it.preferredGsmTechnology?.let { value -> preferredGsmTechnology = value }
        }
        return this
    }
}
