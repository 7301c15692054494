/*
 * Holds amount, currency, download URL, id and payment date, defaulting to 0 or empty; @Json maps
 * three snake_case keys.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class GaltalorInvoiceV2 {
    var amount = 0
    var currency = ""
    @Json(name = "download_url") var downloadUrl = ""
    @Json(name = "invoiced_id") var invoicedId = ""
    @Json(name = "paid_on") var paidOn = ""
}
