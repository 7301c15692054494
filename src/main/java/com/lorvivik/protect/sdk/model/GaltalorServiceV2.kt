package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class is open so that GaltalorServiceV2Cvr can extend it, inheriting these fields and their
 * JSON names.
 */
@JsonClass(generateAdapter = true)
open class GaltalorServiceV2 {
    /** API values for this field. */
    enum class Status {
        /**
         * The constant names are the exact wire strings, so renaming any of them changes which
         * JSON values are accepted.
         */
        active,
        inactive,
        subscribing,
        cancelling,
        pending_delete,
        incomplete,
    }

    /** Whether is included in plan. */
    var included: Boolean = false

    /** The billed quantity for this service. */
    @Json(name = "paid_quantity")
    var paidQuantity: Int = 0

    /** Price of service. */
    var price: Int = 0

    /** Whether it is selected. */
    var selected: Boolean = false

    /** Total price of the services. */
    @Json(name = "total_price")
    var totalPrice: Int = 0

    /** Subscription status. */
    var status: Status = Status.active
}
