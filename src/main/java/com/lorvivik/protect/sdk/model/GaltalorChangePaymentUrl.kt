/*
 * Holds a single payment-change URL, empty until set or deserialized.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class GaltalorChangePaymentUrl {
	var url = ""
}
