/*
 * Device mount types, each mapped by Moshi to the lowercase JSON string in its annotation.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json

enum class LorvivikDeviceMountType {
    @Json(name = "undefined")
    UNDEFINED,

    @Json(name = "screwed")
    SCREWED,

    @Json(name = "glued")
    GLUED,

    @Json(name = "furniture")
    FURNITURE,
}
