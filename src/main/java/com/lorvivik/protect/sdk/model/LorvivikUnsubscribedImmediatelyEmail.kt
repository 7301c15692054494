package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates LorvivikUnsubscribedImmediatelyEmailJsonAdapter from this annotation.
 */
@JsonClass(generateAdapter = true)
class LorvivikUnsubscribedImmediatelyEmail(val email: Boolean = false)
