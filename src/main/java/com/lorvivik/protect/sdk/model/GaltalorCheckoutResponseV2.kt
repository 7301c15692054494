/*
 * Carries a checkout status string and a URL. The companion holds four known status strings that
 * callers can compare status against.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GaltalorCheckoutResponseV2 {

	companion object {
		val CHECKOUT_STATUS_IMM_NEW = "immediate_new"
		val CHECKOUT_STATUS_IMM_UPD = "immediate_update"
		val CHECKOUT_STATUS_PPD_UPD = "postponed_update"
		val CHECKOUT_STATUS_PPD_DEL = "postponed_delete"
	}

	var status = ""
	var url = ""
}
