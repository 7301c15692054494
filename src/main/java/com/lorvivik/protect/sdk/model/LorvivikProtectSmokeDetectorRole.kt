/*
 * Defines four smoke detector roles; constants are lowercase as written.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class LorvivikProtectSmokeDetectorRole {
    isolated,
    coordinator,
    end_device,
    unknown
}
