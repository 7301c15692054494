/*
 * Groups GSM values and thresholds with a MAC and a success flag, each defaulting when it is not
 * passed.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LorvivikGSMSignalMetrics(
    var values: LorvivikGSMValues? = null,
    var thresholds: LorvivikGSMValues? = null,
    var mac: String = "",
    var success: Boolean = false
)
