/*
 * Adds nothing to the base device class and asks Moshi to generate its JSON adapter.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class HkpDevice : LorvivikProtectDevice() {}
