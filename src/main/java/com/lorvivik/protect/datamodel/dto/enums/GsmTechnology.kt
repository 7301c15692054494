/*
 * With no @Json names, Moshi uses the constant names "GT2G" and "GTLteM" verbatim.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class GsmTechnology { GT2G, GTLteM }
