/*
 * Fire-specific domestic alarm, adding no fields or behaviour of its own.
 */
package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GaltalorFireDomesticAlarm : GaltalorDomesticAlarm()
