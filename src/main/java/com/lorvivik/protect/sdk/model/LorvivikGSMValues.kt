/*
 * Three integer signal readings, each defaulting to zero when not supplied.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LorvivikGSMValues(var rssi: Int = 0,var rsrp: Int = 0, var rsrq: Int = 0)
