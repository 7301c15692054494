package com.lorvivik.protect.sdk.model

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

/**
 * Type of the cart - checkout or upsell.
 */
class GaltalorCartType {

    /**
     * Kept at runtime so the marker can be found by reflection; it constrains nothing at compile
     * time.
     */
    @Retention(RetentionPolicy.RUNTIME)
    annotation class Type

    /**
     * Values are the wire strings for the cart type: "checkout" or "upsell".
     */
    companion object {
        const val CHECKOUT = "checkout"
        const val UPSELL = "upsell"
    }

}
