/*
 * Wraps a brand identifier read from the brand_id JSON key and answers which known brand it is by
 * comparing it with the BrandValue strings.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Brand {
    @get:JvmName("isSP")
    val isSP: Boolean
        get() = brandId == BrandValue.SP.value

    @get:JvmName("isToon")
    val isToon: Boolean
        get() = brandId == BrandValue.TOON.value

    @get:JvmName("isIlo")
    val isIlo: Boolean
        get() = brandId == BrandValue.ILO.value

    @get:JvmName("isHKP")
    val isHKP: Boolean
        get() = brandId == BrandValue.HKP.value

    /**
     * The default matches none of the four BrandValue strings, so every is-check is false until a
     * value is set.
     */
    @Json(name = "brand_id")
    var brandId: String = ""

    enum class BrandValue(var value: String) {
        SP("lorvivik_protect"),
        TOON("toon"),
        ILO("ilo"),
        HKP("home_keeper")
    }
}
