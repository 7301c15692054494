/*
 * Holds a checkout response and an optional plan, both mutable.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GaltalorCheckoutV2 {
    var checkout = GaltalorCheckoutResponseV2()
    var plan: GaltalorPlan? = null
}
