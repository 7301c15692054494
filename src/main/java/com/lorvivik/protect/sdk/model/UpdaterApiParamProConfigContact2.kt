/*
 * Model wrapping an optional contact2 value that may be null.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdaterApiParamProConfigContact2(var contact2: GaltalorServiceV2SotelContact?)
