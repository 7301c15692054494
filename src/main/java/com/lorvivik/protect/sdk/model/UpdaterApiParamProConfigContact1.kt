/*
 * Model wrapping a single contact1 value that Kotlin declares non-null.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdaterApiParamProConfigContact1(var contact1: GaltalorServiceV2SotelContact)
