/*
 * Adds no members; every serialized field comes from its superclass.
 */
package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GaltalorWaterDomesticAlarm : GaltalorDomesticAlarm()
